/*
 * Supplies Android Handlers bound to the main thread's Looper, which the static initializer
 * resolves once. It offers one shared Handler without a callback, plus fresh Handlers that route
 * messages to a caller's callback.
 */
package app.stats;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public abstract class MainThreadHandler {
    private static final Looper mainLooper;
    private static final Handler mainHandler;

    /**
     * Each call builds a new Handler, so messages sent through it are delivered to the given
     * callback on the main thread.
     */
    public static Handler newHandler(Handler.Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return new Handler(mainLooper, callback);
    }

    static {
        Looper mainLooper2 = Looper.getMainLooper();
        Intrinsics.checkNotNullExpressionValue(mainLooper2, "getMainLooper()");
        mainLooper = mainLooper2;
        mainHandler = new Handler(mainLooper);
    }

    /**
     * Shared instance with no callback, suited to posting Runnables.
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }
}
