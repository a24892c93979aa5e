/*
 * The four requests share one send path, and its MyBetCallback carries no kind: it sorts each
 * reply by runtime type. Requests go out only when ApiClient has a Retrofit instance. A reply that
 * arrives after the view detaches is dropped, while a failure is passed on regardless.
 * requestLottery simply forwards to requestIssueInfo.
 */
package presenters;

import io.reactivex.Observable;

import api.ApiService;
import api.request.BetRequest;
import api.request.LotteryRecordRequest;

import com.quanelin.myframe.base.BasePresenter;

import contract.MyBetView;

import helper.ListHelper;

import model.BetResult;
import model.CountdownResponse;
import model.IssueInfoResponse;
import model.RecordListResponse;

import mvp.BaseView;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

/**
 * Requests of the lottery-out game: current issue and countdown, bets and bet records. Each result
 * goes to the MyBetView method of its type; failures only change the line.
 */
public class MyBetPresenter extends BasePresenter {

    public void requestBetRecords(LotteryRecordRequest request) {
        if (api() != null) {
            send(api().getLotteryOutBetRecord(request));
        }
    }

    /** Issue, countdown and sealing seconds of the game. */
    public void requestIssueInfo(LotteryRecordRequest request) {
        if (api() != null) {
            send(api().initLotteryOut(request));
        }
    }

    /** Same as requestIssueInfo; the screen asks again once an issue is drawn. */
    public void requestLottery(LotteryRecordRequest request) {
        requestIssueInfo(request);
    }

    public void requestCountdown(LotteryRecordRequest request) {
        if (api() != null) {
            send(api().getLotteryOutIssue(request));
        }
    }

    public void placeBet(BetRequest request) {
        if (api() != null) {
            send(api().placeOutBet(request));
        }
    }

    /**
     * Null when no Retrofit instance exists, which is why every request method checks it before
     * sending.
     */
    private static ApiService api() {
        return ApiClient.getRetrofit() == null ? null : ApiClient.getRetrofit().create(ApiService.class);
    }

    private void send(Observable observable) {
        BaseView owner = mView instanceof BaseView ? (BaseView) mView : null;
        // The view is passed only if it is a BaseView; this presenter uses ListHelper.request
        // rather than bindView.
        ListHelper.request(owner, observable.compose(RxTransformers.applySchedulers())).execute(new MyBetCallback(this));
    }

    /**
     * Static, so it reaches the view only through the presenter it was given, reading mView when
     * the reply arrives.
     */
    static final class MyBetCallback extends BaseCallback {
        final MyBetPresenter presenter;

        MyBetCallback(MyBetPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(Object data) {
            MyBetView view = (MyBetView) presenter.mView;
            if (view == null) {
                return;
            }
            // The first matching type wins; a reply of none of the four types is ignored.
            if (data instanceof CountdownResponse) {
                view.handleCountdown((CountdownResponse) data);
            } else if (data instanceof RecordListResponse) {
                view.handleRecordList((RecordListResponse) data);
            } else if (data instanceof IssueInfoResponse) {
                view.handleIssueInfo((IssueInfoResponse) data);
            } else if (data instanceof BetResult) {
                view.handleBetResult((BetResult) data);
            }
        }

        @Override
        public void onFailure(Throwable e, String errorMessage) {
            // Runs even when the view has already detached, since mView is not checked here.
            requestChangeLine(e);
        }
    }
}
