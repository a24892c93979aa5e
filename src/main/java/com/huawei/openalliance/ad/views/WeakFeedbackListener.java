/*
 * Forwards media events to a listener held only by a weak reference, so this wrapper does not keep
 * that listener alive.
 */
package com.huawei.openalliance.ad.views;

import com.huawei.hms.ads.MediaEventListener;

import java.lang.ref.WeakReference;

final class WeakFeedbackListener implements MediaEventListener {
    private WeakReference listenerRef;

    WeakFeedbackListener(MediaEventListener listener) {
        this.listenerRef = new WeakReference(listener);
    }

    @Override
    public final void onMediaEvent(MediaPlayer2.MediaSource dataSource, int i, int i2, int i3) {
        MediaEventListener listener = (MediaEventListener) this.listenerRef.get();
        // Once the listener has been garbage-collected, events are dropped silently.
        if (listener != null) {
            listener.onMediaEvent(dataSource, i, i2, i3);
        }
    }
}
