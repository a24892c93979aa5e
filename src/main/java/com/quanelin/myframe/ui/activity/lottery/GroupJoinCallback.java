/*
 * Tencent IM callback that logs the outcome. On failure it counts errors in the activity's
 * joinRetryCount until a limit is passed, after which each failure shows a toast.
 */
package com.quanelin.myframe.ui.activity.lottery;

import com.tencent.imsdk.v2.V2TIMCallback;

import app.common.ui.AppHelper;
import toast.ToastUtil;

final class GroupJoinCallback implements V2TIMCallback {
    final DreamLotteryActivity activity;

    @Override
    public void onError(int code, String desc) {
        AppHelper.log("\u53d1\u9001\u52a0\u5165\u6d88\u606f===", "\u52a0\u5165\u623f\u95f4\u5931\u8d25");
        DreamLotteryActivity activity = this.activity;
        int retryCount = activity.joinRetryCount;
        // The counter grows only while it is at most 20. Starting from 0, the 21st failure sets it
        // to 21 and the 22nd failure shows the toast.
        if (retryCount <= 20) {
            retryCount++;
            activity.joinRetryCount = retryCount;
        } else {
            ToastUtil.show("\u52a0\u5165\u804a\u5929\u7ec4\u5931\u8d25,\u8bf7\u9000\u51fa\u76f4\u64ad\u95f4\u91cd\u65b0\u8fdb\u5165");
        }
    }

    @Override
    public void onSuccess() {
        AppHelper.log("\u53d1\u9001\u52a0\u5165\u6d88\u606f===",
                "\u6211\u771f\u7684\u53d1\u9001\u4e86\u52a0\u5165\u623f\u95f4\u6d88\u606f");
    }

    GroupJoinCallback(DreamLotteryActivity activity) {
        this.activity = activity;
    }
}
