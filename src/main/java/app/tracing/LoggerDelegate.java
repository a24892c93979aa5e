/*
 * Holds one shared instance and a static target logger. Each logging method rejects a null message
 * and passes the call straight on, so swapping the target redirects every holder of the instance.
 */
package app.tracing;

import app.stats.DefaultLogger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide logger that forwards every call to a replaceable delegate. The delegate starts as
 * DefaultLogger.INSTANCE.
 */
public final class LoggerDelegate implements Logger {
    static final LoggerDelegate INSTANCE = new LoggerDelegate();
    private static Logger delegate = DefaultLogger.INSTANCE;

    @Override
    public void debug(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        delegate.debug(str);
    }

    @Override
    public void info(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        delegate.info(str);
    }

    @Override
    public void error(String str, Throwable th) {
        Intrinsics.checkNotNullParameter(str, "msg");
        delegate.error(str, th);
    }

    private LoggerDelegate() { }

    /**
     * Because the target is static, the replacement takes effect for every caller, Logger.DEFAULT
     * included; a null logger is rejected with an exception.
     */
    public static void setDelegate(Logger logger) {
        Intrinsics.checkNotNullParameter(logger, "<set-?>");
        delegate = logger;
    }
}
