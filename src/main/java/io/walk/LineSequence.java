/*
 * Wraps a BufferedReader as a sequence of lines. Every iterator shares the one reader, so two
 * iterators would split the lines between them.
 */
package io.walk;

import java.io.BufferedReader;
import java.util.Iterator;

final class LineSequence implements kotlin.sequences.Sequence {
    private final BufferedReader reader;

    public LineSequence(BufferedReader bufferedReader) {
        this.reader = bufferedReader;
    }

    public static final BufferedReader getReader(LineSequence lineSequence) {
        return lineSequence.reader;
    }

    @Override
    public final Iterator iterator() {
        return new LineIterator(this);
    }
}
