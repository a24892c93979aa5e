package view;

import app.ui.MvpView;

import live.BaccaratBetResult;

import model.RoomListResponse;

/**
 * A page of rooms of one category, fed by RoomTabPresenter.
 */
public interface RoomListView extends MvpView {
    void onRetry(BaccaratBetResult message);

    void httpError(String message);

    void onListLoaded(RoomListResponse videoListBean);

    void finishRefresh();
}
