/*
 * Sends the room search through RequestPresenter with kind 0 and hands the RoomListResponse to
 * LiveSerchActivity. It overrides no failure handler, so failures take the base behaviour.
 */
package presenter;

import api.request.FilmSearchRequest;

import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;

import model.RoomListResponse;

/**
 * Searches live rooms for LiveSerchActivity.
 */
public final class LiveSearchPresenter extends RequestPresenter {

    public void search(FilmSearchRequest request) {
        if (api() != null) {
            send(api().getVideoList(request), 0);
        }
    }

    @Override
    protected void onAnswer(int kind, Object data) {
        ((LiveSerchActivity) mView).onSearchLoaded((RoomListResponse) data);
    }
}
