package tasks;

import app.lifecycle2.ForegroundTracker;

/**
 * A task posted for later; its kind says what it does. Kind 1 reports the app gone to the
 * background (the foreground tracker posts it when the last activity stops).
 */
public final class DeferredTask implements Runnable {
    private final int kind;

    public DeferredTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            ForegroundTracker.deliverBackground();
        }
    }
}
