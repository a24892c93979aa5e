package popup;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup shown over a parent view; while shown it dims its activity's window to the builder's
 * alpha, and restores it on dismiss.
 */
public class PopupDialogHandle extends PopupWindow {
    private Activity activity;
    private float alpha = 1.0f;

    public PopupDialogHandle(View content, int width, int height, boolean focusable, Activity activity, float alpha) {
        super(content, width, height, focusable);
        this.activity = activity;
        this.alpha = alpha;
    }

    public void show(View parent, int gravity) {
        showAtLocation(parent, gravity, 0, 0);
        setWindowAlpha(alpha);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1.0f);
    }

    private void setWindowAlpha(float value) {
        if (activity != null && alpha < 1.0f) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = value;
            activity.getWindow().setAttributes(params);
        }
    }
}
