// Stand-in for the Huawei ads SDK's logger.
package com.huawei.hms.ads;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
