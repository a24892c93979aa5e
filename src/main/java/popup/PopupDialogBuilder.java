package popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Builds an ActionCallback (a popup window) around a content view. Cancelable popups close on
 * back and on an outside tap; the others only through their own buttons. create and build both
 * make the popup from the settings made so far.
 */
public final class PopupDialogBuilder {
    private final Context context;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean cancelable = true;
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    /**
     * Alpha of the activity behind while the popup shows; 1 leaves it as it is.
     */
    private float alpha = 1.0f;

    public PopupDialogBuilder(Context context) {
        this.context = context;
    }

    public final void setView(View view) {
        this.contentView = view;
    }

    public final void setContentView(View view) {
        this.contentView = view;
    }

    /**
     * Wrap-content size, focusable, closed by an outside tap.
     */
    public final void setDefaults() {
        width = ViewGroup.LayoutParams.WRAP_CONTENT;
        height = ViewGroup.LayoutParams.WRAP_CONTENT;
        focusable = true;
        outsideTouchable = true;
    }

    public final void setWindowDefaults() {
        setDefaults();
    }

    public final void setup() {
        setDefaults();
    }

    public final void prepare() {
        setDefaults();
    }

    public final void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public final void setCancelable() {
        setCancelable(true);
    }

    public final void setFocusable() {
        this.focusable = true;
    }

    public final void setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
    }

    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final void size(int width, int height) {
        setSize(width, height);
    }

    /**
     * Dims the screen behind the popup by this amount, as a dialog's dim amount (0 to 1).
     */
    public final void setDimAmount(float dimAmount) {
        this.alpha = 1.0f - dimAmount;
    }

    /**
     * The alpha of the screen behind the popup (0 to 1).
     */
    public final void setBgDarkAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final void setDimAlpha(float alpha) {
        setBgDarkAlpha(alpha);
    }

    public final void enableBackgroundDark() {
        if (alpha >= 1.0f) {
            alpha = 0.5f;
        }
    }

    public final ActionCallback create() {
        ActionCallback popup = new ActionCallback(contentView, width, height, cancelable && focusable,
                context instanceof Activity ? (Activity) context : null, alpha);
        // A background is what lets the window see outside taps.
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(cancelable && outsideTouchable);
        return popup;
    }

    public final ActionCallback build() {
        return create();
    }
}
