/*
 * Listens to an animation on a RoomCaipiaoZJViewC, with behaviour chosen by type. For type 0, the
 * start hands the view to AnimationUtils2.startAnimation, and the end posts a RoomTaskRunnable on
 * the shared app handler after 2000 ms. For any other type, the end resets the view's translation
 * and alpha and then clears its queued state.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

import app.util.AnimationUtils2;
import handler.AppHandlerHolder;

final class RoomAnimatorListener extends AnimatorListenerAdapter {

    final RoomCaipiaoZJViewC view;
    public final int type;

    public RoomAnimatorListener(RoomCaipiaoZJViewC caipiaoZJView, int type) {
        super();
        this.type = type;
        this.view = caipiaoZJView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (type) {
            case 0:
                AnimationUtils2.startAnimation(this.view);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (type) {
            case 0:
                Handler handler = AppHandlerHolder.getHandler();
                // This listener is passed to the runnable together with task type 0.
                handler.postDelayed(new RoomTaskRunnable(0, this), 2000L);
                break;
            default:
                RoomCaipiaoZJViewC caipiaoZJViewC = view;
                AnimationUtils2.resetTranslation(caipiaoZJViewC);
                AnimationUtils2.resetAlpha(caipiaoZJViewC);
                RoomCaipiaoZJViewC.clearQueued(caipiaoZJViewC);
                break;
        }
    }
}
