/*
 * Passes a stored int kind to a listener: invoke casts the listener to CountdownPopup and calls
 * onStateChanged with kind.
 */
package app.dispatch;

import androidx.media3.common.Player.PositionInfo;

import util.ListenerEvent;

public final class IndexedConsumer implements ListenerEvent {

    public final int kind;
    /**
     * Only i is kept; both positions and the playback info are dropped.
     */
    public IndexedConsumer(int i, PositionInfo oldPosition, PositionInfo newPosition, PlaybackInfo playbackInfo) {
        this.kind = i;
    }

    @Override
    public void invoke(Object event) {
        BaseActivity listener = (BaseActivity) event;
        listener.getClass();
        ((CountdownPopup) listener).onStateChanged(this.kind);
    }
}
