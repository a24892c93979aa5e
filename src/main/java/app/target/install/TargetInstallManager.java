package app.target.install;

import android.util.Log;

import api.ApiService;
import api.request.AppInfoRequest;
import api.request.DownloadTypeRequest;
import api.request.MemberInfoRequest;

import com.quanelin.myframe.MyApplication;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import network.RxTransformers;

/**
 * Each submit goes through one worker thread. Requests first ping the address pool, rotating
 * MyApplication.mode on failure, and are then sent through primaryApi.
 */
public final class TargetInstallManager {

  private final ExecutorService executor;
  private final ApiService primaryApi;
  private final ApiService secondaryApi;

  public TargetInstallManager() {
    // Two clients are used: primaryApi sends requests, and secondaryApi only runs the connectivity
    // probe.
    this.primaryApi = network.RetrofitProvider.primary().create(ApiService.class);
    this.secondaryApi = network.RetrofitProvider.secondary().create(ApiService.class);
    // A single thread keeps the submitted jobs in order; the calls they make are asynchronous
    // subscriptions.
    this.executor = Executors.newSingleThreadExecutor();
  }

  /** Submit the request on the single-thread worker: ping the configured address pool first, then send it. */
  public final void submitPrimary(AppInfoRequest target, network.BaseCallback callback) {
    InstallRunnable runnable = new InstallRunnable(this, callback, target);
    executor.execute(runnable);
  }

  /**
   * Send the app info request through the {@link #primaryApi} transport client and route
   * the response / failure to the supplied callback.
   *
   * @param request  app info request to publish.
   * @param callback final consumer for the response / failure.
   */
  public static void fetchFromPrimary(
      TargetInstallManager manager, AppInfoRequest request, network.BaseCallback callback
  ) {
    manager.primaryApi.reportInstall(request).compose(RxTransformers.schedulers()).subscribe(callback);
  }

  /**
   * Ping the configured address pool, then send the app info request when reachable.
   * Kicks off the address-rotation flow with a starting index of 1.
   */
  public static void pingThenFetchPrimary(
      TargetInstallManager manager, AppInfoRequest target, network.BaseCallback callback
  ) {
    // A kind 1 runnable is passed so that a successful ping sends the request directly instead of
    // pinging again.
    manager.pingThenRun(1, callback, new InstallRunnable( manager, target, callback ));
  }

  /**
   * Probe the configured address pool with a ping, then run the
   * supplied action on success. Up to {@code urlCount} attempts are made: each failure bumps the application's mode slot to
   * the next address and schedules another ping (via {@link PingCallback}). When all addresses are exhausted the supplied
   * callback is failed. With no configured addresses it fails at once.
   *
   * @param attempt  current attempt number.
   * @param listener final consumer for the eventual result / failure.
   * @param onReady  success action invoked after a successful ping.
   */
  final void pingThenRun( int attempt, network.BaseCallback listener, Runnable onReady ) {
    // The number of entries in eventList is both the attempt limit and the modulus for mode
    // rotation.
    int count = MyApplication.eventList.size();
    if ( count == 0 ) {
      Log.e( "TargetInstallManager", "No target install URLs available." );
      listener.onFailure( new IllegalStateException( "No target install URLs" ), "No URLs available." );
      return;
    }
    // the secondary client performs the connectivity probe
    secondaryApi.initApp().subscribe( new PingCallback( this, onReady, attempt, count, listener ) );
  }

  /** Submit the request on the single-thread worker: probe connectivity first, then send the request. */
  public final void submitRequest(
      DownloadTypeRequest drainFilter, network.BaseCallback callback
  ) {
    // This constructor order (callback before request) creates kind 0, which pings first.
    RoutedRunnable routedRunnable = new RoutedRunnable(this, callback, drainFilter);
    executor.execute(routedRunnable);
  }

  /**
   * Ping the configured address pool, then run the supplied request. Kicks off
   * the address-rotation flow with a starting index of 1.
   */
  public static void pingThenFetchRequest(
      TargetInstallManager manager, DownloadTypeRequest drainFilter, network.BaseCallback callback
  ) {
    // Kind 1 order (request before callback), so success sends without a further ping.
    manager.pingThenRun(1, callback, new RoutedRunnable(manager, drainFilter, callback));
  }

  /**
   * Send the request through the {@link #primaryApi} transport client and route
   * the response / failure to the supplied callback.
   *
   * @param request  request to publish.
   * @param callback final consumer for the response / failure.
   */
  public static void fetchRequest(
      TargetInstallManager manager, DownloadTypeRequest request, network.BaseCallback callback
  ) {
    manager.primaryApi.getVerificationCode(request).compose(RxTransformers.schedulers()).subscribe(callback);
  }

  /** Submit the request on the single-thread worker: ping the configured address pool first, then run the supplied request. */
  public final void submitSecondary(MemberInfoRequest memberInfoRequest, network.BaseCallback callback) {

    // Ping the configured address pool first, then run the supplied request
    ManagerRunnable runnable = new ManagerRunnable(this, callback, memberInfoRequest);
    executor.execute(runnable);
  }

  /**
   * Ping the configured address pool, then run the supplied request.
   * Kicks off the address-rotation flow with a starting index of 1.
   */
  public static void pingThenFetchSecondary(TargetInstallManager manager, MemberInfoRequest registrationRequest, network.BaseCallback callback) {
    // Kind 1 order (request before callback), so success sends without a further ping.
    manager.pingThenRun(1, callback, new ManagerRunnable(manager, registrationRequest, callback ));
  }

  /**
   * Register the given data through the {@link #primaryApi} transport client and route
   * the response / failure to the supplied callback.
   *
   * @param data     request to publish.
   * @param callback final consumer for the response / failure.
   */
  public static void fetchSecondary(TargetInstallManager manager, MemberInfoRequest data, network.BaseCallback callback) {
    manager.primaryApi.register(data).compose(RxTransformers.schedulers()).subscribe(callback);
  }
}
