/*
 * Shows a countdown's remaining time in the betting activity's timeStamp text view, rewriting it
 * on each tick and resetting it on finish.
 */
package com.quanelin.myframe.ui.activity.welverio;

import java.util.Locale;

import common.CountdownCallback;

final class CountdownListener implements CountdownCallback {
    final LiuHeiCaiBettingActivity activity;

    CountdownListener(LiuHeiCaiBettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountdownTick(long hour, long minute, long second) {
        // Each part is zero-padded to two digits, so 1, 5, 9 gives "01:05:09".
        String timeText = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        activity.timeStamp.setText(timeText);
    }

    @Override
    public void onCountdownFinish() {
        activity.timeStamp.setText("00:00:00");
    }
}
