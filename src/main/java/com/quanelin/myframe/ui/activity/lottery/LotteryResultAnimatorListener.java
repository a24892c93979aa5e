/*
 * Listener that runs when a card flip animation ends. It swaps the two card faces, marks the
 * selected card, applies the round result with the winnings amount or zero, and then detaches
 * itself from the animator.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.List;

final class LotteryResultAnimatorListener implements Animator.AnimatorListener {
    final DreamLotteryActivity activity;

    final View hideView;

    final View showView;

    final String text;

    final List list;

    final ObjectAnimator animator;

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // hideView becomes INVISIBLE, so it keeps its layout space while showView takes its place.
        this.hideView.setVisibility(View.INVISIBLE);
        this.showView.setVisibility(View.VISIBLE);
        DreamLotteryActivity activity = this.activity;
        activity.cardAdapter.setSelectedIndex(activity.selectedPosition);
        boolean joined = activity.isPlaying;
        List list = this.list;
        String text = this.text;
        // Money is passed only when the user is playing and the click result status is 1. Every
        // other case applies 0.0F.
        if (joined && activity.clickResult.getData().getStatus().intValue() == 1) {
            activity.applyRoundResult(text, activity.clickResult.getData().getLotteryMoney(), list);
        } else {
            activity.applyRoundResult(text, 0.0F, list);
        }
        // resultShown is set on the first completed flip and stays true, so later flips skip this
        // block.
        if (!activity.resultShown) {
            if (activity.cardAdapter != null) {
                activity.cardAdapter.setSelectedIndex(activity.selectedPosition);
            }
            activity.resultShown = true;
        }
        // Removing all listeners stops this listener from running again if the same animator is
        // started later.
        this.animator.removeAllListeners();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    LotteryResultAnimatorListener(DreamLotteryActivity activity, View hideView, View showView, String text, List list, ObjectAnimator animator) {
        this.activity = activity;
        this.hideView = hideView;
        this.showView = showView;
        this.text = text;
        this.list = list;
        this.animator = animator;
    }
}
