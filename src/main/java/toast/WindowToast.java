/*
 * Toast strategy that adds the toast's view straight to a WindowManager as its own window and
 * schedules its own removal. show copies gravity, offsets and margins from the underlying toast
 * into the layout params, adds the view, and posts a hide runnable. hide removes the view at once
 * and clears the manager, so a later hide skips the removal. One constructor takes a given manager
 * with a fixed window type; the other fetches the app's window service with a type chosen by the
 * caller.
 */
package toast;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewManager;
import android.view.WindowManager;

final class WindowToast extends OffloadSupportResult {

	private WindowManager.LayoutParams params = new WindowManager.LayoutParams();

	private WindowManager windowManager;

	@Override
	public final void show(int duration) {
		// Without an underlying toast, nothing is added and no hide is scheduled.
		if (toast == null) {
			return;
		}
		final WindowManager.LayoutParams params = this.params;
		params.height = -2;
		params.width = -2;
		params.format = -3;
		params.windowAnimations = android.R.style.Animation_Toast;
		params.setTitle("ToastWithoutNotification");
		params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		params.packageName = GuardItemClickListener.getApp().getPackageName();
		params.gravity = toast.getGravity();
		final int gravity = params.gravity;
		// Fill gravity on an axis gets weight 1, so the window stretches along that axis.
		if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.FILL_HORIZONTAL) {
			params.horizontalWeight = 1.0f;
		}
		if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.FILL_VERTICAL) {
			params.verticalWeight = 1.0f;
		}
		params.x = toast.getXOffset();
		params.y = toast.getYOffset();
		params.horizontalMargin = toast.getHorizontalMargin();
		params.verticalMargin = toast.getVerticalMargin();
		// A failed addView is swallowed, but the hide below is still scheduled.
		try {
			ViewManager wm = windowManager;
			if (wm != null) {
				wm.addView(view, params);
			}
		} catch (Exception e) { }
		// Duration 0 maps to 2000 ms, and any other value to 3500 ms.
		ThreadUtils.runOnUiThreadDelayed(new ToastHideRunnable(this, 1), (duration == 0) ? 2000L : 3500L);
	}

	@Override
	public final void hide() {
		try {
			if (windowManager != null) {
				windowManager.removeViewImmediate(view);
				// Clearing the manager makes a repeated hide skip removeViewImmediate.
				windowManager = null;
			}
		} catch (Exception e) { }
		// The base hide runs whether or not the removal succeeded.
		super.hide();
	}


	WindowToast(ToastUtil utils, WindowManager windowManager) {
		super(utils);
		this.windowManager = windowManager;
		params.type = 99;
	}

	WindowToast(ToastUtil utils, int windowType) {
		super(utils);
		this.windowManager = (WindowManager) GuardItemClickListener.getApp().getSystemService(Context.WINDOW_SERVICE);
		params.type = windowType;
	}
}
