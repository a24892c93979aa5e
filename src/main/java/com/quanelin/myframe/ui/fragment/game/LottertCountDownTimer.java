/*
 * Drives a LottertFragment's betting countdown once per second while its activity is alive. Each
 * tick writes mm:ss to tvCountdown and enables the orange bet button while the round is open;
 * otherwise it shows the closed label and disables the greyed-out button. When time runs out it
 * shows the closed state and posts a DelayedRunnable of type 0, which runs five seconds later so
 * the presenter requests the next countdown.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.CountDownTimer;
import android.os.Handler;

import app.client.main.R;

final class LottertCountDownTimer extends CountDownTimer {
    /**
     * Whole seconds left at the latest tick, truncated, e.g. 125400 ms gives 125.
     */
    private int secondsLeft;

    @Override
    public final void onTick(long millisUntilFinished) {
        // All view work is skipped once the fragment is detached or its activity is finishing,
        // since the views and resources come from that activity.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            this.secondsLeft = (int) (millisUntilFinished / 1000L);
            if (secondsLeft > 0) {
                // Open only while the time left is within fragment.maxOpenSeconds and does not
                // exceed totalSeconds; any other case counts as closed.
                if (secondsLeft <= fragment.maxOpenSeconds && this.totalSeconds - this.secondsLeft >= 0) {
                    int s = secondsLeft % 60;
                    // E.g. 125 seconds gives m 2 and s 5, shown as 02:05; the % 60 drops whole
                    // hours.
                    int m = secondsLeft / 60 % 60;
                    String formatTime = String.format("%02d:%02d", m, s);
                    if (formatTime != null) this.fragment.tvCountdown.setText(formatTime);
                    fragment.btnBet.setClickable(true);
                    fragment.btnBet.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
                } else {
                    this.fragment.tvCountdown.setText("封盘中");
                    fragment.btnBet.setClickable(false);
                    fragment.btnBet.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
                }

            } else {
                this.fragment.tvCountdown.setText("封盘中");
                fragment.btnBet.setClickable(false);
                fragment.btnBet.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
            }

        }

    }

    @Override
    public final void onFinish() {
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            fragment.tvCountdown.setText("封盘中");
            fragment.btnBet.setClickable(false);
            fragment.btnBet.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
            // The no-argument Handler posts to the looper of the thread running onFinish.
            android.os.Handler handler = new Handler();
            handler.postDelayed((Runnable)(new DelayedRunnable(this,0)), 5000L);
        }
    }

    /**
     * Ticks every 1000 ms; totalSeconds is the upper bound used in onTick's open check.
     */
    LottertCountDownTimer(LottertFragment fragment, long millisInFuture, int totalSeconds) {
        super(millisInFuture, 1000L);
        this.fragment = fragment;
        this.totalSeconds = totalSeconds;
    }

    final LottertFragment fragment;
    final int totalSeconds;
}
