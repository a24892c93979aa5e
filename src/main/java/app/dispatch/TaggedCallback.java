package app.dispatch;

import util.ListenerEvent;

/**
 * Only the final int is kept; the playback info, string and both longs are dropped.
 */
public final class TaggedCallback implements ListenerEvent {
    public final int kind;
    public TaggedCallback(PlaybackInfo instance, String s, long l, long j, int i) {
        this.kind = i;
    }

    @Override
    public void invoke(Object listener) {
        // Both branches only cast the listener to BaseActivity, so kind has no visible effect.
        switch (this.kind) {
            case 0:
                ((BaseActivity) listener).getClass();
                return;
            default:
                ((BaseActivity) listener).getClass();
                return;
        }
    }
}
