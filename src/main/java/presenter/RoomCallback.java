/*
 * Each RoomPresenter request gets its own RoomCallback holding the presenter and a case number. On
 * success, the case picks which ChatCallback method receives the reply and which type it is cast
 * to. A failure of case 0 goes to onRequestFailed without a message, all others go to httpError,
 * and every failure is then handed to requestChangeLine. Both paths read presenter.mView when the
 * reply arrives, so a view detached in the meantime receives nothing.
 */
package presenter;

import callback.ChatCallback;
import com.quanelin.myframe.bean.CardResponse;
import live.BaseLoadingDialog;
import live.ClassifyListResult;
import live.HostInfoResult;
import live.LotteryListResult;
import live.PayDeductResult;
import model.ApiResponse;
import model.ApiResponse2;
import model.DiscountResult;
import model.PlatformResponse;
import model.RoomListResponse;

import network.BaseCallback;

/**
 * Hands a reply of RoomPresenter to the room screen; caseId names the request. A detached view
 * gets nothing.
 */
final class RoomCallback extends BaseCallback {
    /**
     * Only its mView is read, and only when the reply arrives rather than at construction.
     */
    final RoomPresenter presenter;
    /**
     * Set by RoomPresenter.execute; cases 0 to 11 each have their own branch.
     */
    final int caseId;

    RoomCallback(RoomPresenter presenter, int caseId) {
        this.presenter = presenter;
        this.caseId = caseId;
    }

    @Override
    public final void onSuccess(Object value) {
        if (presenter.mView == null) {
            return;
        }
        ChatCallback view = (ChatCallback) presenter.mView;
        switch (caseId) {
            case 0:
                view.onRoomInfoLoaded((BaseLoadingDialog) value);
                break;
            case 1:
                view.onRoomEntered((BaseLoadingDialog) value);
                break;
            case 2:
                view.onVideoListLoaded((RoomListResponse) value);
                break;
            case 3:
                view.onCategoriesLoaded((ClassifyListResult) value);
                break;
            case 4:
                view.onFollowStatus((HostInfoResult) value);
                break;
            case 5:
                view.onFollowResult((HostInfoResult) value);
                break;
            case 6:
                view.onHostCardLoaded((CardResponse) value);
                break;
            case 7:
                view.onReportResult((DiscountResult) value);
                break;
            case 8:
                view.onPluginListLoaded((LotteryListResult) value);
                break;
            case 9:
                view.onPlatformLoaded((PlatformResponse) value);
                break;
            case 10:
                view.onLotteryResult((ApiResponse) value);
                break;
            case 11:
                view.onPayResult((PayDeductResult) value);
                break;
            // Case 12 from refreshTabs lands here, as does any number without its own case.
            default:
                view.onBalanceLoaded((ApiResponse2) value);
                break;
        }
    }

    @Override
    public final void onFailure(Throwable e, String message) {
        if (presenter.mView == null) {
            return;
        }
        ChatCallback view = (ChatCallback) presenter.mView;
        // Case 0 is loadRoomInfo, the only request whose failure is reported without the message.
        if (caseId == 0) {
            view.onRequestFailed();
        } else {
            view.httpError(message);
        }
        // Reached only while a view is attached, and after the view has been told.
        this.requestChangeLine(e);
    }
}
