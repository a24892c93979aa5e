/*
 * Delivers RoomTabPresenter's getVideoList reply as a RoomListResponse to
 * RoomListView.onListLoaded. A failure's message goes to httpError, followed by requestChangeLine.
 */
package presenter;

import model.RoomListResponse;

import network.BaseCallback;

import view.RoomListView;

/**
 * Hands a page of rooms of RoomTabPresenter to its view; a detached view gets nothing.
 */
final class RoomListCallback extends BaseCallback {
    final RoomTabPresenter presenter;

    RoomListCallback(RoomTabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object value) {
        // mView is read when the reply arrives, so a page requested before the view detached is
        // dropped.
        if (presenter.mView == null) {
            return;
        }
        ((RoomListView) presenter.mView).onListLoaded((RoomListResponse) value);
    }

    @Override
    public final void onFailure(Throwable e, String message) {
        if (presenter.mView == null) {
            return;
        }
        ((RoomListView) presenter.mView).httpError(message);
        this.requestChangeLine(e);
    }
}
