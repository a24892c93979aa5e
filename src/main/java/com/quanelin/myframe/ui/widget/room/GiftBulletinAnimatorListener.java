/*
 * Drives a RoomGiftBulletinViewC through a two-stage animation, picking its behaviour from mode.
 * With mode 0 it prepares the view when the animation starts, and when it ends it schedules
 * RoomTaskRunnable kind 1 on the shared app handler. With any other mode, the end of the animation
 * cancels the view's animation, resets its position and then calls clearQueued on the view.
 */
package com.quanelin.myframe.ui.widget.room;

final class GiftBulletinAnimatorListener extends android.animation.AnimatorListenerAdapter {
    public final int mode;
    final RoomGiftBulletinViewC bulletinView;

    public GiftBulletinAnimatorListener(RoomGiftBulletinViewC giftBulletinViewC, int mode) {
        this.mode = mode;
        this.bulletinView = giftBulletinViewC;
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
                // The delay here is 2000 ms, far shorter than the 10 s and 8 s used by the car and
                // wheel bulletins.
                handler.AppHandlerHolder.getHandler().postDelayed(new RoomTaskRunnable(1, this), 2000L);
                return;
            default:
                RoomGiftBulletinViewC view = this.bulletinView;
                app.util.AnimationUtils2.cancelAnimation(view);
                app.util.AnimationUtils2.resetPosition(view);
                RoomGiftBulletinViewC.clearQueued(view);
                return;
        }
    }
}
