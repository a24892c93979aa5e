/*
 * Keeps a rate value for a day. saveRate hands it to the reporter and stores it with an expiry
 * time. Until that expiry, doWork reuses the stored value; after it, doWork triggers an upload.
 */
package app.stats;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

public final class RateUploadWorker implements Worker {
  private final Window2 uploader;
  private final SafeBoxRequest reporter;
  private final PValueStore persistentState;

  public RateUploadWorker(UploadWindow uploader, SafeBoxRequest reporter, PValueStore persistent) {
    Intrinsics.checkNotNullParameter(persistent, "persistentState");
    this.uploader = uploader;
    this.reporter = reporter;
    this.persistentState = persistent;
  }

  @Override
  public boolean execute() {
    // Upload only once the stored expiry time has passed.
    boolean isExpired = System.currentTimeMillis() < persistentState.getPValueExpiry();
    if (!isExpired) {
      uploader.upload();
    }
    // Returns false whether or not an upload ran.
    return false;
  }

  public final void saveRate(double pValue) throws JSONException {
    reporter.setRate(pValue);
    persistentState.setPValue(pValue);
    // 86400000 ms is 24 hours, so a rate saved at time T is reused by doWork until T + 86400000.
    persistentState.setPValueExpiry(System.currentTimeMillis() + 86400000);
    // save is called after both setters so the value and its expiry are written together.
    persistentState.save();
  }

  @Override
  public void onStopped(BalanceListResponse balanceListResponse) {
    Intrinsics.checkNotNullParameter(balanceListResponse, "worker");
  }

  @Override
  public void doWork(BalanceListResponse balanceListResponse) {
    Intrinsics.checkNotNullParameter(balanceListResponse, "worker");

    // Before expiry the stored rate goes straight to the reporter and no upload happens.
    boolean isExpired = System.currentTimeMillis() < persistentState.getPValueExpiry();
    if (isExpired) {
      double pValue = persistentState.getPValue();
      reporter.setRate(pValue);
      return;
    }
    uploader.upload();
  }
}
