package presenter;

import api.request.LotteryRecordRequest;

import app.bean.response.DataResponse;
import app.bean.response.ResultBean;

import contract.LotteryView;

/**
 * Six-mark game screen: the lottery's current issue and plays, and its recent draws.
 */
public final class LotteryPresenter extends SixMarkPresenter {
    static final int INFO = 0;
    static final int ISSUES = 1;

    public void getLotteryInfo(LotteryRecordRequest request) {
        if (api() != null) {
            send(api().getLotteryInfo(request), INFO);
        }
    }

    public void loadIssueList(LotteryRecordRequest request) {
        if (api() != null) {
            send(api().getIssueRecords(request), ISSUES);
        }
    }

    @Override
    protected void onResult(int kind, Object data) {
        if (kind == INFO) {
            ((LotteryView) mView).onLotteryInfoLoaded((ResultBean) data);
        } else {
            ((LotteryView) mView).onIssueRecordsLoaded((DataResponse) data);
        }
    }

    /**
     * A failed issue load only shows the message; a failed info load also ends the loading state.
     */
    @Override
    protected void onFail(int kind, String message) {
        if (kind == INFO) {
            ((LotteryView) mView).onRequestFailed(message);
        } else {
            ((LotteryView) mView).onRequestError(message);
        }
    }
}
