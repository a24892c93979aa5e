/*
 * Holds an action and a delay value for a caller to schedule. run executes the action at most once
 * after it succeeds.
 */
package app.scroll;

// 延迟动作封装
public final class DelayedRunnable implements Runnable {
  private Runnable action;
  public long delay;

  @Override
  public final void run() {
    try {
      if (this.action != null) {
        this.action.run();
        // Cleared only after a normal return; if the action throws, it is kept and a later run
        // repeats it.
        this.action = null;
      }
    } catch (final Throwable e) {
      // NoClassDefFoundError is swallowed silently; any other throwable is printed and not
      // rethrown.
      if (!(e instanceof NoClassDefFoundError)) {
        e.printStackTrace();
      }
    }
  }

  public DelayedRunnable(Runnable r, long runLater) {
    this.action = r;
    this.delay = runLater;
  }
}
