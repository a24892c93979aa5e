/*
 * Runs a single Android CountDownTimer with one-second ticks. Each tick's remaining time becomes
 * hours, minutes and seconds for a CountdownCallback, and the callback is told when the countdown
 * ends.
 */
package app.common.ui;

import android.os.CountDownTimer;

import common.CountdownCallback;

/**
 * One countdown at a time, ticking each second; a new start cancels the running one.
 */
public final class CountDownHelper {
    private CountDownTimer timer;

    public void start3(long millis, CountdownCallback callback) {
        cancel();
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                // The remaining millis are cut down to whole seconds before they are split:
                // 3723500 ms gives 3723 s, which is reported as 1 h, 2 min, 3 s.
                long seconds = left / 1000;
                callback.onCountdownTick(seconds / 3600, seconds % 3600 / 60, seconds % 60);
            }

            @Override
            public void onFinish() {
                callback.onCountdownFinish();
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
