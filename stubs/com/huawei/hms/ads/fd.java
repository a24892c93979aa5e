// Stand-in for the Huawei ads SDK's logger (obfuscated name kept as the callers use it): Code = debug, V = info, I = warning, Z = error.
package com.huawei.hms.ads;

import android.util.Log;

public final class fd {
    private fd() {
    }

    public static boolean Code() {
        return Log.isLoggable("HiAd", Log.DEBUG);
    }

    public static void Code(String tag, String message) {
        Log.d(tag, message);
    }

    public static void Code(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    public static void V(String tag, String message) {
        Log.i(tag, message);
    }

    public static void V(String tag, String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public static void I(String tag, String message) {
        Log.w(tag, message);
    }

    public static void Z(String tag, String message) {
        Log.e(tag, message);
    }
}
