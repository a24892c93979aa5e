package app.dispatch;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Only the final int is kept; the event time, string and both longs are dropped.
 */
public final class TaggedCallback implements ListenerSet.Event {
    public final int kind;
    public TaggedCallback(AnalyticsListener.EventTime instance, String s, long l, long j, int i) {
        this.kind = i;
    }

    @Override
    public void invoke(Object listener) {
        // Both branches only cast the listener to AnalyticsListener, so kind has no visible effect.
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
