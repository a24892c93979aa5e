package contract;

import app.bean.response.DataResponse;
import app.bean.response.DataWrapperBean;
import app.bean.response.ResultBean;
import model.DataModel;

/**
 * Six-mark game view: the lottery's issue and plays, and its draw list. A view takes only the
 * answers it shows.
 */
public interface LotteryView {
    default void onLotteryInfoLoaded(ResultBean result) {
    }

    default void onIssueRecordsLoaded(DataResponse response) {
    }

    default void onWrapperLoaded(DataWrapperBean wrapper) {
    }

    default void onDataLoaded(DataModel dataModel) {
    }

    default void onRequestFailed(String msg) {
    }

    default void onRequestError(String msg) {
    }

    default void onWarning(String msg) {
    }

    default void onInfo(String msg) {
    }
}
