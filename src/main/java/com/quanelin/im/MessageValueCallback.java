/*
 * Wraps an optional value callback for a group custom-message send and forwards only the onError
 * code and text to it; a null wrapped callback receives nothing.
 */
package com.quanelin.im;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

final class MessageValueCallback implements V2TIMValueCallback<V2TIMMessage> {

    final V2TIMValueCallback callback;
    @Override
    public void onError(int i, String s) {
        if (callback != null) {
            callback.onError(i, s);
        }
    }

    @Override
    public void onSuccess(V2TIMMessage v2TIMMessage) {

    }

    MessageValueCallback(V2TIMValueCallback callback) {
        this.callback = callback;
    }
}
