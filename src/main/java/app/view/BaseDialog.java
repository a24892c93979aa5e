package app.view;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import app.loader.Cacheable;
import app.loader.Releasable;
import app.ui.lottery.DialogKeyListener;

/**
 * Shows a BaseDialogView over its activity on a dimmed full-screen layer. The view sits at the set
 * gravity (centre by default) inside the set margins. A tap on the dimmed layer goes to the dialog
 * listener; it and the back key cancel the dialog while it is cancelable, and cancelling calls the
 * cancel listener's release.
 */
public class BaseDialog implements Cacheable {
    private final Activity activity;
    private final BaseDialogView content;
    private final FrameLayout layer;
    private final FrameLayout.LayoutParams contentParams;
    private boolean showing;
    private boolean cancelable = true;
    private int windowAnimations;
    private View.OnClickListener dialogListener;
    private Releasable cancelListener;
    private Object callback;

    public BaseDialog(BaseDialogView content) {
        this.activity = (Activity) content.getContext();
        this.content = content;
        layer = new FrameLayout(activity);
        // 0x99000000 is black at 60% opacity.
        layer.setBackgroundColor(0x99000000);
        layer.setFocusableInTouchMode(true);
        layer.setOnClickListener(this::onOutsideClick);
        layer.setOnKeyListener(new DialogKeyListener(this));
        // A clickable content view keeps its own taps from reaching the layer.
        content.setClickable(true);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        contentParams = params != null ? new FrameLayout.LayoutParams(params) : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        contentParams.gravity = Gravity.CENTER;
        layer.addView(content, contentParams);
        BaseDialogView.setHost(content, this);
        content.configureWindow(this);
    }

    public final Activity getActivity() {
        return activity;
    }

    public final boolean isShowing() {
        return showing;
    }

    /**
     * Adds the layer over the activity on the first call; later calls show it again after hide.
     */
    public void show() {
        if (layer.getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(layer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The enter animation starts once the layer is laid out.
            layer.post(new DelayedAction(this, 0));
        }
        layer.setVisibility(View.VISIBLE);
        layer.requestFocus();
        showing = true;
    }

    public final void showDialog() {
        show();
    }

    /**
     * Hides the layer but keeps it in place, so show brings the same dialog back.
     */
    public void hide() {
        layer.setVisibility(View.GONE);
        showing = false;
    }

    /**
     * Removes the dialog for good.
     */
    public void close() {
        showing = false;
        finishAnimation(this);
    }

    public final void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public final void setGravity(int gravity) {
        contentParams.gravity = gravity;
        content.setLayoutParams(contentParams);
    }

    public final void setMargins(int left, int top, int right, int bottom) {
        contentParams.setMargins(left, top, right, bottom);
        content.setLayoutParams(contentParams);
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        layer.setPadding(left, top, right, bottom);
    }

    /**
     * A window animation style; its enter animation runs when the dialog is first shown. 0 means
     * none.
     */
    public final void setWindowAnimations(int windowAnimations) {
        this.windowAnimations = windowAnimations;
    }

    public final void setDialogListener(View.OnClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public final void setCancelListener(Releasable cancelListener) {
        this.cancelListener = cancelListener;
    }

    public final void setCallback(Object callback) {
        this.callback = callback;
    }

    private void onOutsideClick(View view) {
        if (dialogListener != null) {
            dialogListener.onClick(view);
        }
        cancel();
    }

    public static boolean handleKey(BaseDialog dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Back is consumed even when the dialog may not be cancelled.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            dialog.cancel();
        }
        return true;
    }

    private void cancel() {
        if (!cancelable || !showing) {
            return;
        }
        close();
        if (cancelListener != null) {
            cancelListener.release();
        }
    }

    public static void show(BaseDialog dialog) {
        dialog.show();
    }

    public static void hide(BaseDialog dialog) {
        dialog.hide();
    }

    /**
     * Starts the enter animation of the dialog's window animation style, if one is set.
     */
    public static void runPending(BaseDialog dialog) {
        if (dialog.windowAnimations == 0) {
            return;
        }
        TypedArray array = dialog.activity.obtainStyledAttributes(dialog.windowAnimations, new int[]{android.R.attr.windowEnterAnimation});
        int anim = array.getResourceId(0, 0);
        array.recycle();
        if (anim != 0) {
            dialog.content.startAnimation(AnimationUtils.loadAnimation(dialog.activity, anim));
        }
    }

    public static void resetWindow(BaseDialog dialog) {
        dialog.setPadding(0, 0, 0, 0);
        dialog.setWindowAnimations(0);
    }

    /**
     * Takes the layer off the activity.
     */
    public static void finishAnimation(BaseDialog dialog) {
        ViewParent parent = dialog.layer.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(dialog.layer);
        }
    }
}
