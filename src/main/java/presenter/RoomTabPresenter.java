/*
 * Sends getVideoList for the FilmSearchRequest it is given, on the shared schedulers and bound to
 * the view, and leaves delivery to RoomListCallback. It keeps no page state, so the caller sets
 * the page in the request.
 */
package presenter;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;

import call.RequestBuilder;

import api.ApiService;
import api.request.FilmSearchRequest;

import network.ApiClient;
import network.RxTransformers;

import mvp.BaseView;

import helper.ListHelper;

/**
 * Loads one page of rooms of a category for FollowFragment.
 */
public final class RoomTabPresenter extends BasePresenter {
    public final void loadRooms(FilmSearchRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        Observable observable = ApiClient.getRetrofit()
                .create(ApiService.class).getVideoList(request)
                .compose(RxTransformers.applySchedulers());

        RequestBuilder rb = ListHelper.bindView((BaseView) mView, observable);
        rb.execute(new RoomListCallback(this));
    }
}
