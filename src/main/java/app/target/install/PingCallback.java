package app.target.install;

import android.util.Log;

import com.quanelin.myframe.MyApplication;

import model.PingResult;

/** Result of the connection test: on success runs the pending action; on failure retries the next address or fails the listener. */

final class PingCallback extends network.BaseCallback {

    final Runnable onReady;
    final network.BaseCallback listener;
    final int attempt;
    final int urlCount;
    final TargetInstallManager manager;

    /**
     * Retry the next configured address or give up.
     *   - If attempts remain: bump the MyApplication mode slot (rotating through the
     *     address pool) and ping again through the manager.
     *   - Otherwise fail the listener with the given error, or a generic one.
     *
     * @param body short human-readable summary used in the give-up message.
     */
    private void retryOrFail( String body, Throwable fallback ) {
        network.BaseCallback callback = listener;
        int index = attempt;
        int count = urlCount;
        // Attempts count from 1, so with 3 addresses the attempts are 1, 2 and 3; at 3 < 3 the
        // listener is failed.
        if ( index < count ) {
            // rotate the index then re-ping
            MyApplication myApp = MyApplication.application;
            // The mode rotation is assigned inside the log expression, so removing the log also
            // removes the rotation. With count 3, mode 2 becomes 0.
            Log.d( "TargetInstallManager", "Retrying ping attempt " + ( index + 1 ) + " with index: " + ( myApp.mode = ( myApp.mode + 1 ) % count ) );
            manager.pingThenRun( index + 1, callback, onReady );
            return;
        }
        Log.e( "TargetInstallManager", "All ping attempts failed." );
        // A server-side failure passes no throwable, so a generic one is created for the listener.
        Throwable t = fallback == null ? new RuntimeException( "Ping failure" ) : fallback;
        callback.onFailure( t, "Ping failed after " + count + " attempts: " + body );
    }

    /**
     * Construct the callback.
     *
     * @param manager  the manager that runs the next ping on retry.
     * @param onReady  success action invoked after a successful ping.
     * @param attempt  current 1-based attempt number.
     * @param count    total number of addresses available.
     * @param listener final consumer for the eventual result / failure.
     */
    PingCallback( TargetInstallManager manager, Runnable onReady, int attempt, int count, network.BaseCallback listener ) {
        super();
        this.manager = manager;
        this.onReady = onReady;
        this.attempt = attempt;
        this.urlCount = count;
        this.listener = listener;
    }

    @Override
    public final void onSuccess( Object resp ) {
        // a successful result runs the action, otherwise retry
        if ( ( ( PingResult ) resp ).isSuccess() ) {
            Log.d( "TargetInstallManager", "connectionTest SUCCESS at index: " + MyApplication.application.mode );
            onReady.run();
        } else {
            retryOrFail( "Server responded with failure", null );
        }
    }

    @Override
    public final void onFailure( Throwable t, String message ) {
        // transport error — fall into the same retry path
        retryOrFail( message, t );
    }
}
