/*
 * Animator callbacks that pass animation events on to room widgets, with the action code fixed at
 * construction choosing the behaviour. Each callback first runs the parent behaviour. It then
 * casts the target to the widget type that code expects. Codes 0, 1 and 2 drive a gift-play view,
 * and any other code ends a pop-message hide. Code 1 runs a step on start and again on each
 * repeat. On end it closes the step and then starts the next round.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.Animator;
import android.widget.LinearLayout;

import app.animation2.ViewAnimatorListener;

final class RoomAnimatorListener2 extends ViewAnimatorListener {
    final LinearLayout target;
    /**
     * Selects the branch in every callback; each cast throws ClassCastException if target is not
     * the widget type that branch expects.
     */
    public final int action;

    public RoomAnimatorListener2(LinearLayout linearLayout, int action) {
        this.action = action;
        this.target = linearLayout;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (action) {
            case 1:
                super.onAnimationStart(animator);
                RoomGiftPlayViewC.animateStep((RoomGiftPlayViewC) target);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = action;
        LinearLayout target = this.target;
        switch (i) {
            case 0:
                super.onAnimationEnd(animator);
                ((RoomGiftPlayViewC) target).playNumber();
                return;
            case 1: {
                super.onAnimationEnd(animator);
                RoomGiftPlayViewC c = (RoomGiftPlayViewC) target;
                // The step is closed before nextRound starts, so the finished step is wrapped up
                // first.
                RoomGiftPlayViewC.onStepEnd(c);
                RoomGiftPlayViewC.nextRound(c);
                return;
            }
            case 2:
                super.onAnimationEnd(animator);
                RoomGiftPlayViewC.finishRound((RoomGiftPlayViewC) target);
                return;
            default:
                super.onAnimationEnd(animator);
                RoomPopMsgViewC.onHideFinished((RoomPopMsgViewC) target);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (action) {
            case 1: {
                super.onAnimationRepeat(animator);
                RoomGiftPlayViewC c = (RoomGiftPlayViewC) target;
                // Incremented before animateStep, so the count already includes this repeat when
                // the step runs.
                c.repeatCount += 1;
                RoomGiftPlayViewC.animateStep(c);
                return;
            }
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
