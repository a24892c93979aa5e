package app.dispatch;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Keeps only the kind; the event time and string are dropped, and both branches only cast the
 * listener.
 */
public final class TaggedConsumerB implements ListenerSet.Event {
    
    public final int kind;
    public TaggedConsumerB(AnalyticsListener.EventTime eventTime, String s, int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).getClass();
                return;
            default:
                ((AnalyticsListener) listener).getClass();
                return;
        }
    }
}
