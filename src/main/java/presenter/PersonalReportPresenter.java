/*
 * Each call sends reportGame with a freshly built GameTypeTimeRequest, so no value from the screen
 * reaches it. The answer is cast to ReportListResponse, and failures get RequestPresenter's empty
 * onError.
 */
package presenter;

import api.request.GameTypeTimeRequest;

import com.quanelin.myframe.ui.activity.mine.PersonalReportActivity;

import model.ReportListResponse;

/**
 * Loads the game report list for PersonalReportActivity.showReports.
 */
public final class PersonalReportPresenter extends RequestPresenter {

    public void loadReports() {
        if (api() != null) {
            send(api().reportGame(new GameTypeTimeRequest()), 0);
        }
    }

    @Override
    protected void onAnswer(int kind, Object data) {
        ((PersonalReportActivity) mView).showReports((ReportListResponse) data);
    }
}
