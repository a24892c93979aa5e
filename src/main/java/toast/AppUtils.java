/*
 * Static access to the application object held by MyApplication, and to values read from its
 * resources.
 */
package toast;

import android.app.Application;

import com.quanelin.myframe.MyApplication;

public final class AppUtils {
    private AppUtils() {
    }

    public static Application getApp() {
        return MyApplication.application;
    }

    /**
     * Screen height in pixels.
     */
    public static int getScreenHeight() {
        // Reads the display metrics on every call, so the value follows the current configuration.
        return getApp().getResources().getDisplayMetrics().heightPixels;
    }
}
