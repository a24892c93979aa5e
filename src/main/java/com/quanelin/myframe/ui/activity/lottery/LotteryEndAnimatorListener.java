/*
 * When an animation it listens to ends, starts a ten-second MultiTypeCountdownTimer built with
 * this listener and type 0.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animation：UI 动画
 * */
final class LotteryEndAnimatorListener extends AnimatorListenerAdapter {

    final DreamLotteryActivity  lotteryActivity;

    LotteryEndAnimatorListener(DreamLotteryActivity  activity)
    {
        lotteryActivity = activity;
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        // 10*1000 is in milliseconds, giving a ten-second countdown.
        final MultiTypeCountdownTimer resultCountdownTimer  =  new MultiTypeCountdownTimer(this,10*1000,0);
        resultCountdownTimer.start();
        super.onAnimationEnd(animation);
    }

}
