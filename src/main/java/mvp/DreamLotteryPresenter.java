/*
 * Sends the jackpot card game's six requests, each tagged with an int type, and routes the replies
 * to DreamLotteryView by that type in DreamCallback. api() builds an ApiService from ApiClient's
 * current Retrofit, or returns null while no line is chosen, and then each public method sends
 * nothing. send ties a request to the view when the view is a BaseView.
 */
package mvp;

import io.reactivex.Observable;

import api.ApiService;
import api.request.CardDrawRequest;
import api.request.PageRequest;
import api.request.TokenRequest;

import com.quanelin.myframe.base.BasePresenter;

import contract.DreamLotteryView;

import helper.ListHelper;

import model.DiscountResult;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

import wheel.WheelClickResult;
import wheel.WheelPoolInfoResult;
import wheel.WheelPoolListResult;
import wheel.WheelPoolMembersResult;

/**
 * Requests of the jackpot card game (wheel pool): pools, players, win records, joining, leaving
 * and clicking a card. Results go to DreamLotteryView; leaving closes the game.
 */
public class DreamLotteryPresenter extends BasePresenter {
    /**
     * The type picks the reply cast and the view method in DreamCallback.onSuccess; LEAVE has no
     * case of its own and lands in default.
     */
    static final int POOL = 0;
    static final int PLAYERS = 1;
    static final int RECORDS = 2;
    static final int CLICK = 3;
    static final int JOIN = 4;
    static final int LEAVE = 5;

    public void getWheelPool(TokenRequest request) {
        if (api() != null) {
            send(api().wheelPoolInfo(request), POOL);
        }
    }

    public void getPlayerList() {
        if (api() != null) {
            send(api().wheelPoolMemberList(), PLAYERS);
        }
    }

    public void getWinRecords(PageRequest request) {
        if (api() != null) {
            send(api().wheelPoolList(request), RECORDS);
        }
    }

    public void chooseCard(CardDrawRequest request) {
        if (api() != null) {
            send(api().wheelPoolClick(request), CLICK);
        }
    }

    public void joinGame() {
        if (api() != null) {
            send(api().wheelPoolSnatch(), JOIN);
        }
    }

    public void leaveGame() {
        if (api() != null) {
            send(api().wheelPoolExit(), LEAVE);
        }
    }

    /**
     * Builds a fresh ApiService on each call. getRetrofit keeps its client until the stored line
     * changes, so a new line takes effect on the next request.
     */
    private static ApiService api() {
        return ApiClient.getRetrofit() == null ? null : ApiClient.getRetrofit().create(ApiService.class);
    }

    private void send(Observable observable, int type) {
        // An mView that is not a BaseView gives a null owner instead of a failed cast.
        BaseView owner = mView instanceof BaseView ? (BaseView) mView : null;
        ListHelper.request(owner, observable.compose(RxTransformers.applySchedulers())).execute(new DreamCallback(this, type));
    }

    /**
     * Keeps a reference to the presenter and reads presenter.mView only when the reply arrives, so
     * a view detached in the meantime makes it drop the reply.
     */
    static final class DreamCallback extends BaseCallback {
        final DreamLotteryPresenter presenter;
        final int type;

        DreamCallback(DreamLotteryPresenter presenter, int type) {
            this.presenter = presenter;
            this.type = type;
        }

        @Override
        public void onSuccess(Object data) {
            DreamLotteryView view = (DreamLotteryView) presenter.mView;
            if (view == null) {
                return;
            }
            switch (type) {
                case POOL:
                    view.onWheelPoolResult((WheelPoolInfoResult) data);
                    break;
                case PLAYERS:
                    view.onPlayerListResult((WheelPoolMembersResult) data);
                    break;
                case RECORDS:
                    // RECORDS replies go to onPlayerListResponse, not onPlayerListResult, which
                    // takes the PLAYERS reply.
                    view.onPlayerListResponse((WheelPoolListResult) data);
                    break;
                case CLICK:
                    view.onClickLotteryResult((WheelClickResult) data);
                    break;
                case JOIN:
                    view.onJoinResult((DiscountResult) data);
                    break;
                // Only a reply with code 0 closes the screen, and only when the view is an
                // Activity. For example, code 1 leaves the screen open and shows nothing.
                default:
                    // out of the pool, the game closes
                    if (((DiscountResult) data).getCode() == 0 && view instanceof android.app.Activity) {
                        ((android.app.Activity) view).finish();
                    }
                    break;
            }
        }

        @Override
        public void onFailure(Throwable e, String errorMessage) {
            // Failures of every type only ask for a line change; the view is told nothing, so a
            // failed join or card click shows no error.
            requestChangeLine(e);
        }
    }
}
