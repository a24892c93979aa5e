/*
 * Each public method builds one live-lottery request from ApiService and hands it to send. It does
 * this only when a Retrofit client exists; otherwise nothing is sent. send applies the shared
 * schedulers, passes the view as owner when it is a BaseView, and runs the request with a
 * BettingResultCallback. That callback reads mView only when the answer arrives, so results that
 * come after the view has gone are dropped. The view method is chosen by the answer's runtime
 * class, not by which method sent the request.
 */
package presenter;

import io.reactivex.Observable;

import api.ApiService;
import api.request.BetQueryRequest;

import callback.BettingCallback;

import com.quanelin.myframe.base.BasePresenter;

import helper.ListHelper;

import live.AnalyseData;
import live.BaccaratBetResult;
import live.BaccaratIssueInfo;
import live.GameListData;
import live.RecordData;

import model.BaseEventData;

import mvp.BaseView;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

/**
 * Requests of the live lottery (baccarat, lottery id 2001 and the room games). Each result goes to
 * the BettingCallback method of its type; failures to httpError.
 */
public final class BaccaratPresenter extends BasePresenter {

    /** Room info: issue, countdown and bet options, to onIssueInfo. */
    public void loadGameData(BetQueryRequest request) {
        // api() builds a fresh service proxy each time it is called, so the check and the send
        // each create one.
        if (api() != null) {
            send(api().initLotteryLive(request));
        }
    }

    /** The baccarat screen opens its table with this call; same as loadGameData. */
    public void loadBetRecords(BetQueryRequest request) {
        // This sends initLotteryLive, not a record endpoint, so its answer arrives as room info.
        loadGameData(request);
    }

    public void placeBet(BetQueryRequest request) {
        if (api() != null) {
            send(api().placeLiveBet(request));
        }
    }

    /** Same as placeBet. */
    public void submitBet(BetQueryRequest request) {
        placeBet(request);
    }

    /** The user's bets, to onGameList. */
    public void loadRecords(BetQueryRequest request) {
        if (api() != null) {
            send(api().getLiveBetRecord(request));
        }
    }

    /** Issue history, to onEvent. */
    public void loadIssueRecords(BetQueryRequest request) {
        if (api() != null) {
            send(api().getLiveIssueRecord(request));
        }
    }

    public void loadRules(BetQueryRequest request) {
        if (api() != null) {
            send(api().getLotteryLiveRuleDetail(request));
        }
    }

    public void loadAnalyse(BetQueryRequest request) {
        if (api() != null) {
            send(api().getLotteryLiveIssue(request));
        }
    }

    private static ApiService api() {
        // Returns null instead of throwing when ApiClient has no Retrofit yet; every caller checks
        // for that null.
        return ApiClient.getRetrofit() == null ? null : ApiClient.getRetrofit().create(ApiService.class);
    }

    private void send(Observable observable) {
        // A view that is not a BaseView is passed as null, so the request has no owner to tie it
        // to.
        BaseView owner = mView instanceof BaseView ? (BaseView) mView : null;
        ListHelper.request(owner, observable.compose(RxTransformers.applySchedulers())).execute(new BettingResultCallback(this));
    }

    /**
     * Holds the presenter rather than the view, so each answer reads whatever mView is at that
     * moment.
     */
    static final class BettingResultCallback extends BaseCallback {
        final BaccaratPresenter presenter;

        BettingResultCallback(BaccaratPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(Object data) {
            BettingCallback view = (BettingCallback) presenter.mView;
            if (view == null) {
                return;
            }
            // The instanceof chain is order-sensitive: an answer that is an instance of more than
            // one listed type goes to the first match.
            if (data instanceof BaccaratIssueInfo) {
                view.onIssueInfo((BaccaratIssueInfo) data);
            } else if (data instanceof BaccaratBetResult) {
                view.onBetResult((BaccaratBetResult) data);
            } else if (data instanceof GameListData) {
                view.onGameList((GameListData) data);
            } else if (data instanceof RecordData) {
                view.onRecordData((RecordData) data);
            } else if (data instanceof AnalyseData) {
                view.onAnalyseData((AnalyseData) data);
            } else if (data instanceof BaseEventData) {
                view.onEvent((BaseEventData) data);
            }
            // Runs after every answer that finds a view, including one that matched none of the
            // types above.
            view.onUpdate();
        }

        @Override
        public void onFailure(Throwable e, String errorMessage) {
            if (presenter.mView != null) {
                ((BettingCallback) presenter.mView).httpError(errorMessage);
                // The raw throwable goes to requestChangeLine only while a view is attached, and
                // only after the message is shown.
                requestChangeLine(e);
            }
        }
    }
}
