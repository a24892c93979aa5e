/*
 * Span context that is also Closeable, so it can sit in try-with-resources.
 */
package app.tracing;

import java.io.Closeable;

public interface ClosableSpanContext extends SpanContext, Closeable {
}
