/*
 * Animator callback whose only effect depends on kind: for any kind other than 0, the end of an
 * animation calls BaseDialog.finishAnimation on the host. Start and cancel, and every callback for
 * kind 0, run only the adapter's default, which does nothing.
 */
package app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    /**
     * Not read for kind 0, so only non-zero kinds need a real dialog.
     */
    final BaseDialog host;

    @Override
    public final void onAnimationCancel(Animator animation) {
        int num = this.kind;
        switch (num) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationCancel(animation);
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationCancel(animation);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int num = this.kind;
        BaseDialog host = this.host;
        switch (num) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationEnd(animation);
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationEnd(animation);
                BaseDialog.finishAnimation(host);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        int num = this.kind;
        switch (num) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationStart(animation);
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationStart(animation);
                return;
        }
    }

    /**
     * The kind cannot change later; use 0 for a listener that ignores the end of the animation.
     */
    public AnimatorListener(BaseDialog host, int i) {
        super();
        this.kind = i;
        this.host = host;
    }
}
