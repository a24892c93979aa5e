/*
 * ThreadFactory that gives every thread it creates the same fixed name and the daemon flag set at
 * construction; daemon threads do not keep the JVM alive.
 */
package app.network;

import java.util.concurrent.ThreadFactory;

final class NamedThreadFactory implements ThreadFactory {
    final String threadName;
    final boolean daemon;

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, threadName);
        thread.setDaemon(daemon);
        return thread;
    }

    NamedThreadFactory(String name, boolean daemon) {
        this.threadName = name;
        this.daemon = daemon;
    }
}
