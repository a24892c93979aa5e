package callback;

import app.bean.response.DataListBean;
import app.bean.response.DataResponse;
import app.bean.response.DataWrapperBean;
import app.bean.response.PageDataResponse;
import app.bean.response.ResultBean;

import app.ui.MvpView;

/**
 * Results of BettingPresenter for the six-mark bet dialog: the lottery's issue and plays, a bet,
 * the rules, the draws and the user's bets.
 */
public interface DialogCallback extends MvpView {
    void onLotteryDetailLoaded(ResultBean resultBean);

    void onBetSubmitted(DataWrapperBean data);

    void onGameRulesLoaded(DataListBean resultBean);

    void onIssueRecordsLoaded(DataResponse data);

    void onIssueRecordsFailed(String error);

    void onBetRecordsLoaded(PageDataResponse data);

    void onBetRecordsFailed(String error);
}
