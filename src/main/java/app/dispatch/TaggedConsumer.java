package app.dispatch;

import util.ListenerEvent;

/**
 * Listener event that keeps only the kind; the playback info and exception passed in are not
 * stored.
 */
public final class TaggedConsumer implements ListenerEvent {

    public final int kind;
    public TaggedConsumer(PlaybackInfo playbackInfo, Exception exc, int i) {
        this.kind = i;
    }

    @Override
    public void invoke(Object listener) {
        // Every kind, unknown ones included, only casts the listener to BaseActivity and calls
        // getClass, so a null listener throws NullPointerException.
        switch (this.kind) {
            case 0:
                ((BaseActivity) listener).getClass();
                return;
            case 1:
                ((BaseActivity) listener).getClass();
                return;
            case 2:
                ((BaseActivity) listener).getClass();
                return;
            default:
                ((BaseActivity) listener).getClass();
                return;
        }
    }
}
