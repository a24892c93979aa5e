/*
 * Countdown timer that can pause with cancel and continue with resume, keeping the time already
 * counted. Subclasses supply onTick and onFinish, which CountDownHandler calls on the Looper of
 * the thread that built the timer. start() resets the count, while resume() continues from
 * elapsed. Every state change and every tick is synchronized on this object.
 */
package app.ui.dialog;

import android.os.Handler;
import android.os.SystemClock;

public abstract class CountDownTimer2 {

    /**
     * The time base for the next tick's delta; it is reset on start and resume so paused time is
     * not counted.
     */
    long lastTick;
    /**
     * Total real time counted so far. It is kept across cancel, which is what lets resume
     * continue.
     */
    long elapsed;
    boolean cancelled;
    private final Handler handler;
    final long millisInFuture;
    final long countDownInterval;

    public CountDownTimer2(final long millisInFuture, final long countDownInterval) {
        this.elapsed = 0;
        this.cancelled = false;
        // The no-argument Handler binds to the current thread's Looper, so the constructor must
        // run on a thread that has one.
        this.handler = new CountDownHandler(this);
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onFinish();

    public abstract void onTick(final long p0);

    public final synchronized void start() {
        this.cancelled = false;
        this.elapsed = 0;
        this.lastTick = SystemClock.elapsedRealtime();
        // The first message runs almost at once with a delta near 0, so onTick first reports close
        // to the full duration.
        this.handler.sendMessage(this.handler.obtainMessage(1));
    }

    public final synchronized void resume() {
        this.cancelled = false;
        // If the time has already run out, resume finishes at once and marks the timer cancelled,
        // so no stale message can fire again.
        if (this.millisInFuture <= this.elapsed) {
            this.cancelled = true;
            this.onFinish();
            return;
        }
        this.lastTick = SystemClock.elapsedRealtime();
        this.handler.sendMessage(this.handler.obtainMessage(1));
    }

    public final synchronized void cancel() {
        this.cancelled = true;
        // elapsed is left as it is, so a later resume picks up from the same point.
        this.handler.removeMessages(1);
    }
}
