package app.dispatch;

import androidx.media3.common.Timeline;

/**
 * What the playback sessions share: a window and a period to read timelines into, and the lowest
 * window sequence number a session may still take.
 */
final class Window2 {
    final Timeline.Window currentWindow = new Timeline.Window();
    final Timeline.Period currentPeriod = new Timeline.Period();
    private long lastRemovedSequenceNumber = -1L;

    final long minSequenceNumber() {
        return this.lastRemovedSequenceNumber + 1;
    }
}
