/*
 * Sends one bet-record page request, tagged 0, through the SixMarkPresenter base. It then passes
 * the PageDataResponse or the failure message to the BettingRecordView.
 */
package presenter;

import api.request.LotteryRecordRequest;

import app.bean.response.PageDataResponse;

import view.BettingRecordView;

/**
 * One page of the six-mark bets placed.
 */
public final class BettingRecordPresenter extends SixMarkPresenter {
    public void fetchRecords(LotteryRecordRequest request) {
        if (api() != null) {
            send(api().getBetRecords(request), 0);
        }
    }

    /**
     * kind is ignored, since fetchRecords is the only sender.
     */
    @Override
    protected void onResult(int kind, Object data) {
        ((BettingRecordView) mView).onRecordsLoaded((PageDataResponse) data);
    }

    @Override
    protected void onFail(int kind, String message) {
        ((BettingRecordView) mView).onLoadFailed(message);
    }
}
