package app.tracing;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/**
 * Turns each entry of the trace propagation list into the pattern that URLs are matched with.
 */
final class TraceUrlFilter implements Function1 {
    static final TraceUrlFilter INSTANCE = new TraceUrlFilter();

    private TraceUrlFilter() {
    }

    @Override
    public Object invoke(Object entry) {
        return Pattern.compile((String) entry);
    }
}
