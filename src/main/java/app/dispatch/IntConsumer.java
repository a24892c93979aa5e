package app.dispatch;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class IntConsumer implements ListenerSet.Event {

    public final int kind;
    /**
     * Kind comes from the third argument; the event time and second int are not stored.
     */
    public IntConsumer(AnalyticsListener.EventTime eventTime, int value, int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        // Every kind only null-checks the listener and casts it to AnalyticsListener.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).getClass();
                return;
            case 1:
                ((AnalyticsListener) listener).getClass();
                return;
            case 2:
                ((AnalyticsListener) listener).getClass();
                return;
            case 3:
                ((AnalyticsListener) listener).getClass();
                return;
            default:
                ((AnalyticsListener) listener).getClass();
        }
    }
}
