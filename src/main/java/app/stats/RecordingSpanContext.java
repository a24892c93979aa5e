package app.stats;

import app.tracing.SpanContext;

/**
 * A span context that says whether it is still recording; contexts no longer recording are not
 * current.
 */
public interface RecordingSpanContext extends SpanContext {
    boolean isRecording();
}
