/*
 * Forwards media-player events to another fo listener held only through a weak reference, so this
 * forwarder does not keep that listener reachable. Each media event method first passes a tag and
 * an event text with the index to fd.Code, then relays the same arguments to the target if it
 * still exists. Once the target has been collected, events are dropped without error.
 */
package com.huawei.openalliance.ad.views;

import com.huawei.hms.ads.fd;
import com.huawei.hms.ads.fo;

import java.lang.ref.WeakReference;

final class ChipSpacingDecoration implements fo {
    @Override
    public final void Code(int i, int i2) {
        // get() returns null after the referent is garbage collected, so every forward checks for
        // null before calling.
        fo listener = (fo) this.listenerRef.get();
        if (listener != null) {
            listener.Code(i, i2);
        }
    }

    @Override
    public final void Code(MediaPlayer2.MediaSource mediaSource, int i) {
        int i2 = MediaPlayerView.ID;
        fd.Code("\u172a", "onMediaStart " + i);
        fo listener = (fo) this.listenerRef.get();
        if (listener != null) {
            listener.Code(mediaSource, i);
        }
    }

    @Override
    public final void I(MediaPlayer2.MediaSource mediaSource, int i) {
        int i2 = MediaPlayerView.ID;
        fd.Code("\u172a", "onMediaStop " + i);
        fo listener = (fo) this.listenerRef.get();
        if (listener != null) {
            listener.I(mediaSource, i);
        }
    }

    @Override
    public final void V(MediaPlayer2.MediaSource mediaSource, int i) {
        int i2 = MediaPlayerView.ID;
        fd.Code("\u172a", "onMediaPause " + i);
        fo listener = (fo) this.listenerRef.get();
        if (listener != null) {
            listener.V(mediaSource, i);
        }
    }

    @Override
    public final void Z(MediaPlayer2.MediaSource mediaSource, int i) {
        int i2 = MediaPlayerView.ID;
        fd.Code("\u172a", "onMediaCompletion " + i);
        fo listener = (fo) this.listenerRef.get();
        if (listener != null) {
            listener.Z(mediaSource, i);
        }
    }

    ChipSpacingDecoration(fo listener) {
        listenerRef = new WeakReference(listener);
    }

    /**
     * Raw WeakReference set once by the constructor; each method casts its referent back to fo.
     */
    private WeakReference listenerRef;
}
