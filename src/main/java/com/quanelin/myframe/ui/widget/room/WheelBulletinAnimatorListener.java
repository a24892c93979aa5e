/*
 * Drives a RoomWheelBulletinViewC through a two-stage animation, picking its behaviour from mode.
 * With mode 0 it prepares the view when the animation starts, and when it ends it schedules
 * RoomTaskRunnable kind 3 on the shared app handler. With any other mode, the end of the animation
 * cancels the view's animation, resets its position and then calls clearBusy on the view.
 */
package com.quanelin.myframe.ui.widget.room;

final class WheelBulletinAnimatorListener extends android.animation.AnimatorListenerAdapter {
    public final int mode;
    final RoomWheelBulletinViewC bulletinView;

    public WheelBulletinAnimatorListener(RoomWheelBulletinViewC wheelBulletinViewC, int mode) {
        this.mode = mode;
        this.bulletinView = wheelBulletinViewC;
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
                // The follow-up task runs 8000 ms (8 s) after this animation ends and is handed
                // this listener.
                handler.AppHandlerHolder.getHandler().postDelayed(new RoomTaskRunnable(3, this), 8000L);
                return;
            default:
                RoomWheelBulletinViewC view = this.bulletinView;
                app.util.AnimationUtils2.cancelAnimation(view);
                app.util.AnimationUtils2.resetPosition(view);
                RoomWheelBulletinViewC.clearBusy(view);
                return;
        }
    }
}
