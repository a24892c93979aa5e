package contract;

import app.ui.MvpView;

import model.IssueListResponse;

/**
 * The drawn issues tab as OpenLotteryPresenter sees it.
 */
public interface OpenLotteryView extends MvpView {
    void handleLotteryList(IssueListResponse issueListResponse);
}
