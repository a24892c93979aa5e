package callback;

import app.ui.MvpView;
import com.quanelin.myframe.bean.CardResponse;
import live.BaseLoadingDialog;
import live.ClassifyListResult;
import live.HostInfoResult;
import live.LotteryListResult;
import live.PayDeductResult;
import model.ApiResponse;
import model.ApiResponse2;
import model.DiscountResult;
import model.ListResponse;
import model.PlatformResponse;
import model.RoomListResponse;

/**
 * Results of RoomPresenter for the live room screen; failures go to httpError.
 */
public interface ChatCallback extends MvpView {
    void httpError(String errorMessage);

    void onErrorMessage(String errorMessage);

    /** The room info could not be loaded. */
    void onRequestFailed();

    void onRoomInfoLoaded(BaseLoadingDialog response);

    /** A room entered by id (not by scrolling). */
    void onRoomEntered(BaseLoadingDialog response);

    void onVideoListLoaded(RoomListResponse list);

    void onRoomListLoaded(ListResponse list);

    void onCategoriesLoaded(ClassifyListResult response);

    void onFollowStatus(HostInfoResult response);

    void onFollowResult(HostInfoResult response);

    void onHostCardLoaded(CardResponse response);

    void onReportResult(DiscountResult result);

    void onPluginListLoaded(LotteryListResult response);

    void onPlatformLoaded(PlatformResponse response);

    void onLotteryResult(ApiResponse response);

    void onPayResult(PayDeductResult data);

    void onBalanceLoaded(ApiResponse2 response);

    void onMessage(String msg);

    /** A request ended, whatever its result. */
    void onRequestEnd();

    void onRequestDone();

    void onDone();
}
