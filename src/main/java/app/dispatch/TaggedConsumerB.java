package app.dispatch;

import util.ListenerEvent;

/**
 * Keeps only the kind; the playback info and string are dropped, and both branches only cast the
 * listener.
 */
public final class TaggedConsumerB implements ListenerEvent {
    
    public final int kind;
    public TaggedConsumerB(PlaybackInfo playbackInfo, String s, int i) {
        this.kind = i;
    }

    @Override
    public void invoke(Object listener) {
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
