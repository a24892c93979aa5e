/*
 * Sends the six-mark dialog's requests and routes each reply, by an int kind, to a DialogCallback
 * method. Each public method checks api(), inherited from SixMarkPresenter, then passes the
 * observable and its kind to the inherited send. The overridden onResult and onFail get that kind
 * back with the reply or the error. A bet goes through the local BetApi interface, built on
 * ApiClient's Retrofit, instead of api().
 */
package mvp;

import api.request.LotteryRecordRequest;

import app.bean.response.DataListBean;
import app.bean.response.DataResponse;
import app.bean.response.DataWrapperBean;
import app.bean.response.PageDataResponse;
import app.bean.response.ResultBean;

import callback.DialogCallback;

import com.quanelin.myframe.bean.welverio.parameter.BetParameter;

import io.reactivex.Observable;

import presenter.SixMarkPresenter;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Presenter of the betting panels. The six-mark dialog loads its lottery, rules, draws and bets
 * here and places bets; results go to its DialogCallback. The chip panel only attaches it.
 */
public class BettingPresenter extends SixMarkPresenter {
    /**
     * Each request carries a kind so onResult and onFail can tell the replies apart; the values
     * only need to be distinct.
     */
    static final int DETAIL = 0;
    static final int BET = 1;
    static final int RULES = 2;
    static final int ISSUES = 3;
    static final int BETS = 4;

    /** The six-mark bet, placed like the other lotteries' bets. */
    interface BetApi {
        /**
         * The path starts with a slash, so Retrofit resolves it from the host root and drops any
         * path in the base URL.
         */
        @POST("/lottery-ns/lottery-six/bet")
        Observable<DataWrapperBean> placeBet(@Body BetParameter params);
    }

    public void getLotteryDetail(LotteryRecordRequest request) {
        if (api() != null) {
            send(api().getLotteryInfo(request), DETAIL);
        }
    }

    public void placeBet(BetParameter request) {
        if (api() != null) {
            // api() is checked only as a sign that a Retrofit exists; the request itself is built
            // from ApiClient.getRetrofit() through BetApi.
            send(network.ApiClient.getRetrofit().create(BetApi.class).placeBet(request), BET);
        }
    }

    public void getGameRules(LotteryRecordRequest request) {
        if (api() != null) {
            send(api().getRules(request), RULES);
        }
    }

    public void getIssueRecords(LotteryRecordRequest request) {
        if (api() != null) {
            send(api().getIssueRecords(request), ISSUES);
        }
    }

    public void getBetRecords(LotteryRecordRequest request) {
        if (api() != null) {
            send(api().getBetRecords(request), BETS);
        }
    }

    @Override
    protected void onResult(int kind, Object data) {
        // mView must implement DialogCallback when a reply arrives, or this cast throws a
        // ClassCastException.
        DialogCallback view = (DialogCallback) mView;
        switch (kind) {
            case DETAIL:
                view.onLotteryDetailLoaded((ResultBean) data);
                break;
            case BET:
                view.onBetSubmitted((DataWrapperBean) data);
                break;
            case RULES:
                view.onGameRulesLoaded((DataListBean) data);
                break;
            case ISSUES:
                view.onIssueRecordsLoaded((DataResponse) data);
                break;
            // Covers BETS: any kind other than the first four is read as a page of bet records.
            default:
                view.onBetRecordsLoaded((PageDataResponse) data);
                break;
        }
    }

    @Override
    protected void onFail(int kind, String message) {
        // Only ISSUES and BETS failures reach the view. A failed detail, bet or rules request
        // calls no DialogCallback method.
        if (kind == ISSUES) {
            ((DialogCallback) mView).onIssueRecordsFailed(message);
        } else if (kind == BETS) {
            ((DialogCallback) mView).onBetRecordsFailed(message);
        }
    }
}
