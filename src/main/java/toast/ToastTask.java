/*
 * Runnable that builds and shows one toast. It picks a display strategy from the notification
 * setting, SDK level and overlay permission, and stores it in ToastUtil's shared weak reference.
 * It then fills in either a custom view or the text and shows it for the stored duration.
 */
package toast;

import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import notification.NotificationHelper;

final class ToastTask implements Runnable {

	final ToastUtil utils;

	final View view;

	final CharSequence text;

	final int duration;

	@Override
	public final void run() {
		ThreadUtils.runOnUiThread(new PlaybackInfo(1));
		OffloadSupportResult result;
		boolean isSystemNotify = NotificationHelper.from(GuardItemClickListener.getApp()).isEnabled();
		// With notifications enabled, a plain toast is used unless overlays may be drawn
		if (isSystemNotify && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
				|| !Settings.canDrawOverlays(GuardItemClickListener.getApp()))) {
			result = new ApiResult(utils);
		} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
			// Before N_MR1, a window of toast type is added directly through the window manager.
			result = new WindowToast(utils, WindowManager.LayoutParams.TYPE_TOAST);
		} else if (Settings.canDrawOverlays(GuardItemClickListener.getApp())) {
			int t;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				t = 2038; // WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
			} else {
				t = 2002; // WindowManager.LayoutParams.TYPE_PHONE;
			}
			result = new WindowToast(utils, t);
		} else {
			// Without overlay permission on N_MR1 or later, this strategy is the fallback.
			result = new ChipSpacingDecoration(utils);
		}
		// The reference is stored before show, so other code can reach the current toast; being
		// weak, it does not keep the toast alive.
		ToastUtil.toastRef = new WeakReference<>(result);
		if (view != null) {
			result.view = view;
			result.toast.setView(view);
		} else {
			result.setText(text);
		}
		// For a WindowToast, duration 0 means 2000 ms on screen and any other value 3500 ms.
		result.show(duration);
	}

	ToastTask(int duration, ToastUtil utils, CharSequence text) {
		this.utils = utils;
		view = null;
		this.text = text;
		this.duration = duration;
	}
}
