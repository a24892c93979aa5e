package callback;

import app.ui.MvpView;

import live.AnalyseData;
import live.BaccaratBetResult;
import live.BaccaratIssueInfo;
import live.GameListData;
import live.RecordData;

import model.BaseEventData;

/**
 * Results of BaccaratPresenter, one method per request of the live lottery; failures go to
 * httpError.
 */
public interface BettingCallback extends MvpView {
    void httpError(String msg);

    /** Issue history. */
    void onEvent(BaseEventData event);

    /** The room: issue, countdown, bet options. */
    void onIssueInfo(BaccaratIssueInfo issue);

    /** A request ended, whatever its result. */
    void onUpdate();

    void onBetResult(BaccaratBetResult result);

    /** Bet records. */
    void onGameList(GameListData gameListData);

    /** Play rules. */
    void onRecordData(RecordData data);

    /** The drawn result of the issue. */
    void onAnalyseData(AnalyseData data);
}
