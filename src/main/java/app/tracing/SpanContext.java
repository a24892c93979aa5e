/*
 * Identifies a span by its trace UUID and a numeric span id.
 */
package app.tracing;

import java.util.UUID;

public interface SpanContext {
    UUID getTraceId();

    long getSpanId();

    public static final SpanContextStorage INVALID = SpanContextStorage.INSTANCE;
}
