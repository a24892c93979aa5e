package contract;

import app.ui.MvpView;

import model.BetResult;
import model.CountdownResponse;
import model.IssueInfoResponse;
import model.RecordListResponse;

/**
 * Results of MyBetPresenter for the lottery-out screens: countdown, bet records, issue info and
 * bet results.
 */
public interface MyBetView extends MvpView {
    void handleCountdown(CountdownResponse countdownResponse);

    void handleRecordList(RecordListResponse recordListResponse);

    void handleIssueInfo(IssueInfoResponse issueInfoResponse);

    /** Only the bet tab places bets. */
    default void handleBetResult(BetResult betResult) {
    }
}
