package app.tracing;

import java.util.UUID;

/**
 * The context when no span is current: an all-zero trace id and span id.
 */
public final class NoopSpanContext implements SpanContext {
    private static final UUID ZERO = new UUID(0L, 0L);

    @Override
    public UUID getTraceId() {
        return ZERO;
    }

    @Override
    public long getSpanId() {
        return 0L;
    }
}
