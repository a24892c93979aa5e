package app.dispatch;

import util.ListenerEvent;

public final class IntConsumer implements ListenerEvent {

    public final int kind;
    /**
     * Kind comes from the third argument; the playback info and second int are not stored.
     */
    public IntConsumer(PlaybackInfo playbackInfo, int i, int i2) {
        this.kind = i2;
    }

    @Override
    public void invoke(Object listener) {
        // Every kind only null-checks the listener and casts it to BaseActivity.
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
            case 3:
                ((BaseActivity) listener).getClass();
                return;
            default:
                ((BaseActivity) listener).getClass();
        }
    }
}
