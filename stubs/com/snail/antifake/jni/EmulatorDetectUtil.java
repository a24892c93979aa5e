// Stand-in for AntiFake's emulator check: tells an emulator by the build traits that mark one (no native probe).
package com.snail.antifake.jni;

import android.os.Build;

public final class EmulatorDetectUtil {
    private EmulatorDetectUtil() {
    }

    public static boolean isEmulator() {
        return has(Build.FINGERPRINT, "generic", "emulator", "vbox", "test-keys")
                || has(Build.MODEL, "google_sdk", "Emulator", "Android SDK built for")
                || has(Build.HARDWARE, "goldfish", "ranchu", "vbox86")
                || "sdk".equals(Build.PRODUCT) || "google_sdk".equals(Build.PRODUCT)
                || has(Build.PRODUCT, "sdk_gphone", "vbox86p", "emulator", "simulator")
                || has(Build.MANUFACTURER, "Genymotion")
                || (has(Build.BRAND, "generic") && has(Build.DEVICE, "generic"));
    }

    private static boolean has(String value, String... traits) {
        if (value == null) {
            return false;
        }
        for (String trait : traits) {
            if (value.contains(trait)) {
                return true;
            }
        }
        return false;
    }
}
