/*
 * A Runnable whose run does nothing, usable wherever a task is required.
 */
package media.view;

public final class NoOpRunnable implements Runnable {

    @Override
    public final void run() { }
    
}
