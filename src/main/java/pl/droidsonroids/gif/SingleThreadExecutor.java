/*
 * A one-thread scheduled executor whose DiscardPolicy silently drops rejected tasks.
 */
package pl.droidsonroids.gif;

import java.util.concurrent.ScheduledThreadPoolExecutor;

final class SingleThreadExecutor extends ScheduledThreadPoolExecutor {
    SingleThreadExecutor() {
        super(1, new DiscardPolicy());
    }
}
