/*
 * Countdown used by MyBetFragment only for its end: ticks do nothing, and when time runs out with
 * the activity still alive it posts a type 1 DelayedRunnable that calls MyBetFragment.refreshList
 * five seconds later.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.CountDownTimer;
import android.os.Handler;

final class MyBetCountDownTimer extends CountDownTimer {
    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            android.os.Handler handler = new Handler();
            handler.postDelayed((Runnable)(new DelayedRunnable(this, 1)), 5000L);
        }

    }

    MyBetCountDownTimer(MyBetFragment fragment, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.fragment = fragment;
    }

  final MyBetFragment fragment;
}
