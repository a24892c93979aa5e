/*
 * Takes log messages at a java.util.logging Level, with or without a Throwable.
 */
package logs;

import java.util.logging.Level;

public interface LogSink {
    void log(Level level, String message);

    void log(Level level, String message, Throwable throwable);
}
