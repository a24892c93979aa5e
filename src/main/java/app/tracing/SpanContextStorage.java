/*
 * Keeps a stack of weak references to span contexts, newest first, taken on each call from the
 * SpanContextStack behind threadLocalStack. currentContext reads the top, discarding entries whose
 * context was collected or has stopped recording, and falls back to a shared no-op context.
 * popContext removes the top only when it refers to the given context, so a mismatched pop leaves
 * the stack as it was.
 */
package app.tracing;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Deque;

import app.stats.RecordingSpanContext;
import app.stats.SpanContextStack;

import kotlin.jvm.internal.Intrinsics;

public final class SpanContextStorage {
    static final SpanContextStorage INSTANCE;
    private static final SpanContextStackHolder threadLocalStack;
    private static final NoopSpanContext NOOP_CONTEXT;

    private SpanContextStorage() { }

    public static Deque getStack() {
        return ((SpanContextStack) threadLocalStack.get()).getStack();
    }

    public static NoopSpanContext getNoopContext() {
        return NOOP_CONTEXT;
    }

    /**
     * Mutates the stack while reading. Example: with a cleared reference, then an ended
     * RecordingSpanContext, then a live one, the first two are removed and the live one is
     * returned. A context that is not a RecordingSpanContext always counts as recording.
     */
    public static SpanContext currentContext() {
        Deque stack = getStack();
        Object obj;

        while (true) {
            if (stack.isEmpty()) {
                obj = null;
                break;
            }

            SpanContext spanContext = null;
            WeakReference weakReference = (WeakReference)stack.peekFirst();
            if (weakReference != null) {
                spanContext = (SpanContext)weakReference.get();
            }
            if (spanContext != null) {
                RecordingSpanContext recordingSpanContext = null;
                boolean recording = true;
                if (spanContext instanceof RecordingSpanContext) {
                    recordingSpanContext = (RecordingSpanContext)spanContext;
                }
                if (recordingSpanContext != null) {
                    recording = recordingSpanContext.isRecording();
                }
                if (recording) {
                    obj = spanContext;
                    break;
                }
            }
            // cleared references and contexts no longer recording are dropped from the stack
            stack.removeFirst();
        }

        // Never returns null: an emptied stack yields the no-op context.
        if (obj == null) {
            obj = NOOP_CONTEXT;
        }

        return (SpanContext)obj;
    }

    /**
     * Only the top entry is examined. A cleared top reference never matches, so it is pushed back
     * as well. On an empty stack nothing happens.
     */
    public static void popContext(SpanContext spanContext) {
        Intrinsics.checkNotNullParameter(spanContext, "spanContext");
        Deque deque = getStack();
        Reference reference = (WeakReference) deque.pollFirst();
        if (reference != null) {
            if (!Intrinsics.areEqual(reference.get(), spanContext)) {
                deque.push(reference);
                return;
            } else {
                return;
            }
        }
    }

    static {
        INSTANCE = new SpanContextStorage();
        threadLocalStack = new SpanContextStackHolder();
        NOOP_CONTEXT = new NoopSpanContext();
    }
}
