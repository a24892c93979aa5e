package toast;

import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * Application-wide toasts. Every call may come from any thread; the toast is shown on the main
 * thread and replaces the one still showing.
 */
public final class ToastUtil {
    /**
     * The toast shown last; only weakly held.
     */
    static WeakReference<Toast> toastRef;

    private ToastUtil() {
    }

    public static void show(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        show(AppUtils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    /**
     * Cancels the toast still showing, if any.
     */
    public static void reset() {
        ThreadUtils.runOnMainThread(ToastUtil::cancel);
    }

    private static void show(final CharSequence text, final int duration) {
        ThreadUtils.runOnMainThread(() -> {
            cancel();
            Toast toast = Toast.makeText(AppUtils.getApp(), text, duration);
            toastRef = new WeakReference<>(toast);
            toast.show();
        });
    }

    private static void cancel() {
        Toast toast = toastRef != null ? toastRef.get() : null;
        if (toast != null) {
            toast.cancel();
        }
        toastRef = null;
    }
}
