/*
 * Iterates over the lines of a LineSequence's reader. hasNext reads one line ahead, and next hands
 * that line over.
 */
package io.walk;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    final LineSequence lineSequence;
    private String nextLine;
    private boolean done;

    LineIterator(LineSequence lineSequence) {
        this.lineSequence = lineSequence;
    }

    @Override
    public final boolean hasNext() {
        try {
            // A line is read only when none is buffered and the end has not yet been seen. Once
            // readLine returns null, done stops later calls from reading again.
            if (!(this.nextLine != null || this.done || (this.nextLine = LineSequence.getReader(this.lineSequence).readLine()) != null)) {
                this.done = true;
            }
            return this.nextLine != null;
        } catch (Throwable throwable) {
            // An IOException from readLine passes out unchanged, even though hasNext cannot
            // declare it.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        Object object = this.nextLine;
        // Clearing the buffer makes the following hasNext read a fresh line.
        this.nextLine = null;
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
        return object;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
