/*
 * Reads a whole file into a String as UTF-8 with TextStreams.readAll, and closes the reader on
 * both the normal path and the error path.
 */
package io.walk;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public abstract class FileTextUtils extends TextStreamsBase {
    public static String readText(File file) throws IOException {
        Charset charset = kotlin.text.Charsets.UTF_8;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charset, "charset");
        InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
        String text;
        try {
            text = TextStreams.readAll(reader);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                // Closing in the finally block with the pending throwable attaches any close
                // failure to it as suppressed. The read error is then the one that propagates.
                TextStreams.closeFinally(reader, throwable);
            }
        }
        TextStreams.closeFinally(reader, null);
        return text;
    }
}
