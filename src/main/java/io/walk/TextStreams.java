/*
 * Static helpers for text readers: reading everything into a String, viewing lines as a sequence,
 * and closing a resource while keeping a pending exception.
 */
package io.walk;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

public abstract class TextStreams {
    public static final String readAll(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        // Reads in 8192-char chunks until read returns -1, so an empty reader yields an empty
        // string.
        char[] cArray = new char[8192];
        int n = reader.read(cArray);
        while (n >= 0) {
            stringWriter.write(cArray, 0, n);
            n = reader.read(cArray);
        }
        String string = stringWriter.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "buffer.toString()");
        return string;
    }

    public static final kotlin.sequences.Sequence lines(BufferedReader bufferedReader) {
        kotlin.sequences.Sequence sequence = new LineSequence(bufferedReader);
        // A new LineSequence is never a ConstrainedOnceSequence, so it is always wrapped. A second
        // iterator() call then fails instead of sharing the reader.
        return !(sequence instanceof kotlin.sequences.ConstrainedOnceSequence) ? new kotlin.sequences.ConstrainedOnceSequence(sequence) : sequence;
    }

    public static final void closeFinally(Closeable closeable, Throwable throwable) {
        try {
            if (closeable != null) {
                if (throwable == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable throwable2) {
                        // The identity check matters because Throwable.addSuppressed rejects
                        // adding an exception to itself.
                        if (throwable != throwable2) {
                            kotlin.ExceptionsKt.addSuppressed(throwable, throwable2);
                        }
                    }
                }
            }
        } catch (Throwable throwable3) {
            throw rethrow(throwable3);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T erases to Throwable, so this cast never fails at runtime.
        throw (T) thrown;
    }
}
