package util;

import android.os.SystemClock;

/**
 * Drops a repeated click: isFastClick is true when the previous accepted click is less than the
 * given time ago.
 */
public final class StateHelper {
    private long lastClickTime = -1L;

    public boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
