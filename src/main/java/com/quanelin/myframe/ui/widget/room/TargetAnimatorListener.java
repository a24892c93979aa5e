/*
 * Runs an action when an animation ends, chosen by mode: mode 0 does nothing. Any other mode casts
 * target to RoomCardView and dismisses it, so target must be a RoomCardView.
 */
package com.quanelin.myframe.ui.widget.room;

final class TargetAnimatorListener extends android.animation.AnimatorListenerAdapter {
    public TargetAnimatorListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(android.animation.Animator animation) {
        switch (this.mode) {
            case 0:
                break;
            default:
                RoomCardView.dismiss((RoomCardView) this.target);
                break;
        }
    }

    public final int mode;
    final Object target;

}
