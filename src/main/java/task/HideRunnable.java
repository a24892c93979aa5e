package task;

/**
 * A delayed step of a room view that hides or moves it; subclasses say what to run.
 */
public abstract class HideRunnable implements Runnable {
}
