/*
 * Handles the result of ImGroupManager.quitGroup. Success marks the quit done, resets
 * quitRetryCount to 1 and calls onQuitGroupReset. A failure starts the retry task only while the
 * count is still 1.
 */
package com.quanelin.im;

import com.tencent.imsdk.v2.V2TIMCallback;

final class QuitGroupResultCallback  implements V2TIMCallback {

    final ImGroupManager manager;

    @Override
    public void onError(int code, String msg) {
        // Failures during a running retry series are ignored, because quitRetryCount is then above
        // 1 and the task reposts itself.
        if (manager.quitRetryCount == 1){
            manager.quitHandler.post(manager.quitTask);
        }
    }

    @Override
    public void onSuccess() {
        manager.mIsQuitGroupSuccess = true;
        manager.quitRetryCount = 1;
        manager.onQuitGroupReset();
    }

    QuitGroupResultCallback(ImGroupManager manager) {
        this.manager = manager;
    }
}
