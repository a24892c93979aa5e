package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A main-thread handler whose cancel drops everything still pending on it.
 */
public class DelayHandler extends Handler {
    public DelayHandler() {
        super(Looper.getMainLooper());
    }

    public void cancel() {
        removeCallbacksAndMessages(null);
    }
}
