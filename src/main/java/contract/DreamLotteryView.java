package contract;

import app.ui.MvpView;

import model.DiscountResult;

import wheel.WheelClickResult;
import wheel.WheelPoolInfoResult;
import wheel.WheelPoolListResult;
import wheel.WheelPoolMembersResult;

/**
 * The jackpot card game as DreamLotteryPresenter sees it.
 */
public interface DreamLotteryView extends MvpView {
    /** The pools, their amounts and the card order. */
    void onWheelPoolResult(WheelPoolInfoResult bean);

    /** The players of the round. */
    void onPlayerListResult(WheelPoolMembersResult bean);

    /** The win records. */
    void onPlayerListResponse(WheelPoolListResult bean);

    /** The card a click revealed. */
    void onClickLotteryResult(WheelClickResult bean);

    /** Joining a round. */
    void onJoinResult(DiscountResult bean);
}
