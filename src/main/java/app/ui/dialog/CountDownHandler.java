/*
 * Drives a CountDownTimer2. Each message with what 1 adds the real time since the last tick to
 * elapsed. It then either finishes or reports the time left and queues the next message. All of
 * this runs under the timer's own lock, which start, resume and cancel also take, so a tick never
 * runs halfway through one of those calls.
 */
package app.ui.dialog;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

final class CountDownHandler extends Handler {
    final CountDownTimer2 timer;

    CountDownHandler(CountDownTimer2 owner) {
        super();
        this.timer = owner;
    }

    @Override
    public void handleMessage(final Message message) {
        synchronized (timer) {
            // Messages already queued before cancel are dropped here.
            if (timer.cancelled) {
                return;
            }
            long previousTick = timer.lastTick;
            timer.lastTick = SystemClock.elapsedRealtime();
            // elapsedRealtime counts time in deep sleep and ignores wall-clock changes, so the
            // delta is real time passed.
            long delta = timer.lastTick - previousTick;
            timer.elapsed = timer.elapsed + delta;
            if (timer.millisInFuture <= timer.elapsed) {
                // Clears any other queued tick, such as one posted by a second start or resume, so
                // onFinish is not followed by further ticks.
                removeMessages(1);
                timer.onFinish();
            } else {
                long remaining = timer.millisInFuture - timer.elapsed;
                timer.onTick(remaining);
                // Align the next tick to the interval boundary
                if (remaining > timer.countDownInterval) {
                    // Example: interval 1000, elapsed 2300, and onTick took 5 ms. The result is
                    // lastTick + 1000 - (lastTick + 5) - 300 = 695, so the next tick lands at
                    // elapsed 3000.
                    remaining = timer.lastTick + timer.countDownInterval - SystemClock.elapsedRealtime() - timer.elapsed % timer.countDownInterval;
                }
                // A negative delay means onTick ran longer than the interval; adding whole
                // intervals skips the missed ticks. When 1000 or less remains, that value is used
                // unchanged, so the last message lands at millisInFuture.
                while (remaining < 0L) {
                    remaining += timer.countDownInterval;
                }
                sendMessageDelayed(obtainMessage(1), remaining);
            }
            return;
        }
    }
}
