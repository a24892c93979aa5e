package com.quanelin.im;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * Joins and quits one room group at a time. A failed join or quit starts a retry round every
 * 500 ms (JoinGroupRetryTask, QuitGroupRetryTask); a success ends it.
 */
public final class ImGroupManager {

    int joinRetryCount = 1;
    String groupId;
    V2TIMCallback listener;
    final Handler joinHandler = new Handler(Looper.getMainLooper());
    final Runnable joinRetryTask = new JoinGroupRetryTask(this);

    int quitRetryCount = 1;
    String mGroupId;
    boolean mIsQuitGroupSuccess = false;
    final Handler quitHandler = new Handler(Looper.getMainLooper());
    final Runnable quitTask = new QuitGroupRetryTask(this);

    public boolean isLoginSuccess() {
        return ImManager.IMLoginSucceed;
    }

    /**
     * Every result, retries included, also goes to the listener.
     */
    public void joinGroup(String groupId, V2TIMCallback listener) {
        this.groupId = groupId;
        this.listener = listener;
        V2TIMManager.getInstance().joinGroup(groupId, "apply join android", new JoinGroupResultCallback(this));
    }

    public void quitGroup(String groupId) {
        mGroupId = groupId;
        mIsQuitGroupSuccess = false;
        V2TIMManager.getInstance().quitGroup(groupId, new QuitGroupResultCallback(this));
    }

    // A quit that succeeded ends the retry round.
    void onQuitGroupReset() {
        quitHandler.removeCallbacks(quitTask);
    }
}
