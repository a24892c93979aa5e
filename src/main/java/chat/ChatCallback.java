package chat;

import app.ui.MvpView;
import live.BlacklistPageResult;
import model.DiscountResult;

/**
 * Results of the mute requests a room's chat list sends.
 */
public interface ChatCallback extends MvpView {
    void httpError(String err);

    void onMuteListResult(BlacklistPageResult data);

    void onMuteResult(DiscountResult result);

    void onCancelMuteResult(DiscountResult result);
}
