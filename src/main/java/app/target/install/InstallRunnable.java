/*
 * Packages one app info request and its callback as a task for TargetInstallManager's
 * single-thread executor. The constructor that is called sets kind.
 */
package app.target.install;

import api.request.AppInfoRequest;

public final class InstallRunnable implements Runnable {
  public final int kind;
  public final TargetInstallManager manager;
  public final AppInfoRequest target;
  public final network.BaseCallback callback;

  /** Kind 0: ping the address pool first, then send the request. */
  public InstallRunnable(TargetInstallManager manager, network.BaseCallback callback, AppInfoRequest target) {
    // Only the parameter order separates this constructor from the kind-1 one, so swapping the
    // arguments changes the behavior.
    this.kind = 0;
    this.manager = manager;
    this.callback = callback;
    this.target = target;
  }

  /** Kind 1: send the request directly. */
  public InstallRunnable(TargetInstallManager manager, AppInfoRequest target, network.BaseCallback callback) {
    this.kind = 1;
    this.manager = manager;
    this.target = target;
    this.callback = callback;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        // The ping path wraps a kind-1 copy of this task and runs it only after a ping succeeds.
        TargetInstallManager.pingThenFetchPrimary(manager, target, callback);
        break;
      default:
        TargetInstallManager.fetchFromPrimary(manager, target, callback);
        break;
    }
  }
}
