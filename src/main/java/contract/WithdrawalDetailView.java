package contract;

import app.ui.MvpView;

import model.WithdrawalDetailResult;

/**
 * View of WithdrawalDetailPresenter: gets each page of withdrawal records.
 */
public interface WithdrawalDetailView extends MvpView {
    void onDetailLoaded(WithdrawalDetailResult withdrawalDetailResult);
}
