/*
 * Listener that hands control from the check screen's progress animation to navigation once each
 * animation finishes.
 */
package com.quanelin.myframe.ui.activity.start;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimationEndListener extends AnimatorListenerAdapter {
    final CheckActivity activity;

    AnimationEndListener(CheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        CheckActivity activity = this.activity;

        // Navigates only while views are still bound and the bar is full; 120 is the max that
        // initialize sets.
        if (null != activity.checkPro && null != activity.unbinder2 && activity.checkPro.getProgress() >= 120) {
            //  跳转到下一个界面
            CheckActivity.navigateNext(activity, CheckActivity.isLoggedIn(activity));
        }
    }
}
