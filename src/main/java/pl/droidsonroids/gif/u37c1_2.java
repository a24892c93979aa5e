package pl.droidsonroids.gif;

import java.util.concurrent.ScheduledThreadPoolExecutor;

final class u37c1_2 extends ScheduledThreadPoolExecutor {
    u37c1_2() {
        // One worker thread; DiscardPolicy silently drops any rejected task.
        super(1, new DiscardPolicy());
    }
}
