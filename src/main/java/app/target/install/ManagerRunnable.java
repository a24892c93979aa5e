/*
 * Packages one member info request and its callback as a task for TargetInstallManager's
 * single-thread executor. The constructor that is called sets kind, and kind 1 registers the
 * request through the primary client.
 */
package app.target.install;

import api.request.MemberInfoRequest;

public final class ManagerRunnable implements Runnable {
  public final int kind;
  public final TargetInstallManager manager;
  public final network.BaseCallback callback;
  public final MemberInfoRequest request;

  /** Kind 0: ping the address pool first, then send the request. */
  public ManagerRunnable(TargetInstallManager manager, network.BaseCallback callback, MemberInfoRequest request) {
    // The two constructors differ only in parameter order, so swapping the arguments turns a
    // ping-first task into a direct send.
    this.kind = 0;
    this.manager = manager;
    this.callback = callback;
    this.request = request;
  }

  /** Kind 1: send the request directly. */
  public ManagerRunnable(TargetInstallManager manager, MemberInfoRequest request, network.BaseCallback callback) {
    this.kind = 1;
    this.manager = manager;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        // The ping path wraps a kind-1 copy of this task and runs it only after a successful ping.
        TargetInstallManager.pingThenFetchSecondary(manager, request, callback);
        break;
      default:
        TargetInstallManager.fetchSecondary(manager, request, callback);
        break;
    }
  }
}
