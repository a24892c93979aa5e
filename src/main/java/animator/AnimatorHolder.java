package animator;

import android.animation.Animator;

import app.dialog.DialogHolder;

/**
 * Holds the animation running on a dialog, and the holder of the dialog's controller it was
 * attached to.
 */
public abstract class AnimatorHolder {
    private Animator current;
    private DialogHolder holder;

    public final void attach(DialogHolder holder) {
        this.holder = holder;
    }

    public final Animator getCurrent() {
        return this.current;
    }

    public final void setCurrent(Animator animator) {
        this.current = animator;
    }

    /** Cancels the running animation; it stays current until reset. */
    public final void cancelAnimations() {
        if (this.current != null) {
            this.current.cancel();
        }
    }

    public final void resetAnimations() {
        this.current = null;
    }
}
