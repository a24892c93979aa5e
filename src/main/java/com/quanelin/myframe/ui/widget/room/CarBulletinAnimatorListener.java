/*
 * Drives a RoomLotteryView through a two-stage animation, picking its behaviour from mode. With
 * mode 0 it prepares the view when the animation starts, and when it ends it schedules
 * RoomTaskRunnable kind 2 on the shared app handler. With any other mode, the end of the animation
 * cancels the view's animation, resets its position and clears its loading flag.
 */
package com.quanelin.myframe.ui.widget.room;

final class CarBulletinAnimatorListener extends android.animation.AnimatorListenerAdapter {
    public final int mode;
    final RoomLotteryView bulletinView;

    public CarBulletinAnimatorListener(RoomLotteryView roomLotteryViewC, int mode) {
        this.mode = mode;
        this.bulletinView = roomLotteryViewC;
    }

    @Override
    public final void onAnimationStart(android.animation.Animator animation) {
        switch (this.mode) {
            case 0:
                app.util.AnimationUtils2.prepareAnimation(this.bulletinView);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(android.animation.Animator animation) {
        switch (this.mode) {
            case 0:
                // The runnable runs 10000 ms (10 s) after this animation ends and is handed this
                // listener as its argument.
                handler.AppHandlerHolder.getHandler().postDelayed(new RoomTaskRunnable(2, this), 10000L);
                return;
            default:
                RoomLotteryView view = this.bulletinView;
                app.util.AnimationUtils2.cancelAnimation(view);
                app.util.AnimationUtils2.resetPosition(view);
                // Runs only after the cancel and the reset, so loading goes false once the view is
                // back in place.
                view.loading = false;
                return;
        }
    }
}
