package app.dispatch;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Listener event that keeps only the kind; the event time and exception passed in are not
 * stored.
 */
public final class TaggedConsumer implements ListenerSet.Event {

    public final int kind;
    public TaggedConsumer(AnalyticsListener.EventTime eventTime, Exception error, int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        // Every kind, unknown ones included, only casts the listener to AnalyticsListener and calls
        // getClass, so a null listener throws NullPointerException.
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
            default:
                ((AnalyticsListener) listener).getClass();
                return;
        }
    }
}
