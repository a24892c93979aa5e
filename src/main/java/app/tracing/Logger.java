/*
 * Three-level logging contract; DEFAULT routes each call to the replaceable process-wide delegate.
 */
package app.tracing;

public interface Logger {
    void info(String msg);

    void debug(String msg);

    void error(String msg, Throwable t);

    LoggerDelegate DEFAULT = LoggerDelegate.INSTANCE;
}
