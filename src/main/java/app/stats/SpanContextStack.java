/*
 * Wraps a deque of span contexts in a value-style holder whose equality, hash and text all come
 * from that deque. Instances are made only through of, and getStack exposes the same deque, so
 * changes to it are seen by every holder.
 */
package app.stats;

import java.util.ArrayDeque;
import java.util.Deque;

import kotlin.jvm.internal.Intrinsics;

public final class SpanContextStack {
    private final Deque stack;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // ArrayDeque does not override equals, so two holders are equal only when they wrap the
        // very same deque object.
        return (obj instanceof SpanContextStack) && Intrinsics.areEqual(this.stack, ((SpanContextStack) obj).stack);
    }

    private SpanContextStack(ArrayDeque stack) {
        this.stack = stack;
    }

    public static final SpanContextStack of(ArrayDeque arrayDeque) {
        return new SpanContextStack(arrayDeque);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.stack.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SpanContextStack(stack=" + this.stack + ')';
    }

    /**
     * Returns the live deque, not a copy.
     */
    public final Deque getStack() {
        return this.stack;
    }
}
