/*
 * Wraps an optional V2TIMCallback and passes each onError code and message, and each onSuccess,
 * straight to it; when the wrapped callback is null both calls do nothing.
 */
package com.quanelin.im;

import com.tencent.imsdk.v2.V2TIMCallback;

final class ForwardingCallback implements V2TIMCallback {
    final V2TIMCallback callback;

    @Override
    public void onError(int i, String s) {
        if (callback != null) {
            callback.onError(i, s);
        }
    }

    @Override
    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    ForwardingCallback(V2TIMCallback callback) {
        this.callback = callback;
    }
}
