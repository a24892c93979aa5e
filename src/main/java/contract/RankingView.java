package contract;

import app.ui.MvpView;
import live.RankListResponse;

/**
 * One page of a room ranking.
 */
public interface RankingView extends MvpView {
    void onRankListLoaded(RankListResponse response);

    void httpError(String msg);
}
