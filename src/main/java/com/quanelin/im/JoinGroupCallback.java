/*
 * Handles the result of a group join started by ImManager.joinOnlineGroup. A failure rejoins by
 * calling joinOnlineGroup again, which attaches a new JoinGroupCallback. The rejoin happens at
 * once when IMLoginSucceed is true, otherwise after one second on a Handler. Success goes to the
 * wrapped callback.
 */
package com.quanelin.im;

import android.os.Handler;

import com.tencent.imsdk.v2.V2TIMCallback;

import app.common.ui.AppHelper;
import toast.ToastUtil;

/**
 * Retries a failed group join, counted by the static ImManager.onlineGroupJoinRetryCount. The
 * caller sees the error only once that count exceeds 20.
 */
final class JoinGroupCallback implements V2TIMCallback {

    final V2TIMCallback callback;
    final String groupId;
    final String reason;

    @Override
    public void onError(int code, String desc) {


        if (ImManager.IMLoginSucceed){
            AppHelper.logLong("IM初始化===", "FAIL...1");
            // The count starts at 1 and rises after each rejoin, so 20 rejoins are made and the
            // 21st failure, seeing 21, passes the error on.
            if (ImManager.onlineGroupJoinRetryCount > 20) {
                ToastUtil.show("正在重试连接...");
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }else {
                ImManager.joinOnlineGroup(groupId,reason,callback);
                ImManager.onlineGroupJoinRetryCount++;
            }
        }else {
            AppHelper.logLong("IM初始化===", "FAIL...2");
            if (ImManager.onlineGroupJoinRetryCount > 20){
                ToastUtil.show("正在重试连接...");
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }else {
                // new Handler() binds to the calling thread's Looper and throws if that thread has
                // none.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    ImManager.joinOnlineGroup(groupId,reason,callback);
                    // The count rises only when the delayed rejoin actually runs.
                    ImManager.onlineGroupJoinRetryCount++;
                }, 1000L);
            }

        }



    }

    @Override
    public void onSuccess() {
        // The success log is written only when a callback was given; LoginCallback passes null.
        if (callback != null) {
            callback.onSuccess();
            AppHelper.logLong("IM初始化===", "SUCESS..." + groupId);
        }
    }

    JoinGroupCallback(final V2TIMCallback callback, final String groupId, final String reason) {
        this.callback = callback;
        this.groupId = groupId;
        this.reason = reason;
    }
}
