/*
 * Callbacks for an issue-record load: one for the loaded response, one for a failure message.
 */
package view;

import app.bean.response.DataResponse;

public interface IssueRecordView {
    void onRecordsLoaded(DataResponse response);

    void onLoadFailed(String message);
}
