package app.tracing;

import java.util.ArrayDeque;

import app.stats.SpanContextStack;

/**
 * Each thread's own stack of span contexts, made empty on first use.
 */
final class SpanContextStackHolder extends ThreadLocal {
    @Override
    protected Object initialValue() {
        return SpanContextStack.of(new ArrayDeque());
    }
}
