/*
 * Callbacks for a paged betting-record load: one for the page that arrived, one for a failure
 * message.
 */
package view;

import app.bean.response.PageDataResponse;

public interface BettingRecordView {
    void onRecordsLoaded(PageDataResponse response);

    void onLoadFailed(String message);
}
