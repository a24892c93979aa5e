/*
 * Repeats a task on the main looper. postDelayed clears any earlier schedule and posts the tick
 * after the delay. The tick reschedules itself and then runs the task, so runs fall at delay,
 * 2×delay, and so on; with 1000 ms that is 1 s, 2 s, 3 s. Calling stop clears the task and removes
 * the pending tick, which ends the cycle.
 */
package util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task again and again, its delay apart, from postDelayed until stop.
 */
public class TaskTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable task;
    private long delay;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Reads the task into a local, so a tick that fires after stop sees null and does not
            // repost itself.
            Runnable current = task;
            if (current == null) {
                return;
            }
            // The next tick is posted before the task runs. A stop() called inside the task
            // therefore removes that tick, and the chain ends.
            handler.postDelayed(this, delay);
            current.run();
        }
    };

    public boolean isRunning() {
        return task != null;
    }

    public void postDelayed(Runnable runnable, long delay) {
        // Stops any earlier schedule first, so only one chain of ticks exists at a time.
        stop();
        this.task = runnable;
        this.delay = delay;
        handler.postDelayed(tick, delay);
    }

    public void stop() {
        task = null;
        handler.removeCallbacks(tick);
    }
}
