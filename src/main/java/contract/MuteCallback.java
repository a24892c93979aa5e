package contract;

import app.ui.MvpView;
import live.BlacklistPageResult;
import model.DiscountResult;

/**
 * Results of MutePresenter for the mute list screen.
 */
public interface MuteCallback extends MvpView {
    void onMuteSuccess(DiscountResult data);

    void onCancelMuteResult(DiscountResult data);

    void onMuteListResult(BlacklistPageResult data);

    void httpError(String msg);
}
