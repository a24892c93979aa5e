/*
 * Sends one draw-record page request, tagged 0, through the SixMarkPresenter base. It then passes
 * the DataResponse or the failure message to the IssueRecordView.
 */
package presenter;

import api.request.LotteryRecordRequest;

import app.bean.response.DataResponse;

import view.IssueRecordView;

/**
 * One page of the six-mark draws.
 */
public final class IssueRecordPresenter extends SixMarkPresenter {
    public void fetchRecords(LotteryRecordRequest request) {
        if (api() != null) {
            send(api().getIssueRecords(request), 0);
        }
    }

    /**
     * kind is ignored, since fetchRecords is the only sender.
     */
    @Override
    protected void onResult(int kind, Object data) {
        ((IssueRecordView) mView).onRecordsLoaded((DataResponse) data);
    }

    @Override
    protected void onFail(int kind, String message) {
        ((IssueRecordView) mView).onLoadFailed(message);
    }
}
