package com.quanelin.im;

import com.tencent.imsdk.v2.V2TIMCallback;

/**
 * On a join failure, a retry round starts only when the count is 1, meaning none is running.
 * Success ends the round and resets the count.
 */
final class JoinGroupResultCallback implements V2TIMCallback {

    final ImGroupManager manager;

    @Override
    public void onError(int code, String msg) {
        if (manager.listener != null) {
            manager.listener.onError(code, msg);
        }
        if (manager.joinRetryCount == 1) {
            manager.joinHandler.post(manager.joinRetryTask);
        }
    }

    @Override
    public void onSuccess() {
        manager.joinHandler.removeCallbacks(manager.joinRetryTask);
        manager.joinRetryCount = 1;
        if (manager.listener != null) {
            manager.listener.onSuccess();
        }
    }

    JoinGroupResultCallback(ImGroupManager manager) {
        this.manager = manager;
    }
}
