package log;

import android.util.Log;

/**
 * Debug log lines of the room's views.
 */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void print(String msg) {
        Log.d(TAG, msg);
    }
}
