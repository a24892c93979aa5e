package app.stats;

import app.tracing.SpanContext;

/**
 * A span context that says whether it is done with; such contexts are no longer current.
 */
public interface RecordingSpanContext extends SpanContext {
    boolean isRecording();
}
