/*
 * Packages one download type request and its callback as a task for TargetInstallManager's
 * single-thread executor. Kind 0 first probes the address pool. Kind 1 sends the request through
 * the primary client's getVerificationCode call.
 */
package app.target.install;

import api.request.DownloadTypeRequest;

public final class RoutedRunnable implements Runnable {

    public final int kind;
    public final TargetInstallManager manager;
    public final DownloadTypeRequest request;
    public final network.BaseCallback callback;

    /** Kind 0: ping the address pool first, then send the request. */
    public RoutedRunnable(TargetInstallManager manager, network.BaseCallback callback, DownloadTypeRequest request) {
        // This constructor and the kind-1 one differ only in the order of their last two
        // parameters, so swapping those arguments changes the behavior.
        this.kind = 0;
        this.manager = manager;
        this.callback = callback;
        this.request = request;
    }

    /** Kind 1: send the request directly. */
    public RoutedRunnable(TargetInstallManager manager, DownloadTypeRequest request, network.BaseCallback callback) {
        this.kind = 1;
        this.manager = manager;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The ping path wraps a kind-1 copy of this task, and PingCallback runs it once a
                // ping reports success.
                TargetInstallManager.pingThenFetchRequest(manager, request, callback);
                break;
            // Every kind other than 0 sends directly, and the constructors only ever set 0 or 1.
            default:
                TargetInstallManager.fetchRequest(manager, request, callback);
                break;
        }
    }
}
