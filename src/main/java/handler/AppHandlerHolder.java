package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * One handler on the main thread shared by the room's views; cancel removes only what was posted
 * through it.
 */
public final class AppHandlerHolder {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private AppHandlerHolder() {
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    public static Handler getMainHandler() {
        return HANDLER;
    }

    public static void postOnUi(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void cancel(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }
}
