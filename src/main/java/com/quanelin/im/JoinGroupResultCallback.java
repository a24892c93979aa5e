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
        if (manager.ImconnetedCount == 1) {
            manager.handler.post(manager.task);
        }
    }

    @Override
    public void onSuccess() {
        manager.handler.removeCallbacks(manager.task);
        manager.ImconnetedCount = 1;
        if (manager.listener != null) {
            manager.listener.onSuccess();
        }
    }

    JoinGroupResultCallback(ImGroupManager manager) {
        this.manager = manager;
    }
}
