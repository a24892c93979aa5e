package contract;

import app.ui.MvpView;
import live.GuardConfigListResult;

/**
 * The guard offers for the open-guard screen.
 */
public interface OpenGuardCallback extends MvpView {
    void onGuardListResult(GuardConfigListResult data);

    void httpError(String msg);
}
