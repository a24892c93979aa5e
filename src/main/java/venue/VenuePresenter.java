/*
 * Fetches three lobby data sets from ApiService. Each load method returns early when ApiClient has
 * no Retrofit instance; otherwise it passes its Observable and a type tag to send. send adds the
 * schedulers from RxTransformers and executes the request through ListHelper with a VenueCallback.
 * The callback reads the tag and forwards the result to the matching GameVenueView method.
 */
package venue;

import io.reactivex.Observable;

import api.ApiService;

import call.RequestBuilder;

import com.quanelin.myframe.base.BasePresenter;

import contract.GameVenueView;

import helper.ListHelper;

import model.GuardRefreshListener;
import model.NoticesResponse;
import model.RoutingListener;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

/**
 * Loads the game lobby's banners, notices and game types. The lobby is a view, not a lifecycle
 * owner, so requests are not bound to a lifecycle.
 */
public final class VenuePresenter extends BasePresenter {
    /**
     * Tags that tell VenueCallback which view method receives the response.
     */
    static final int BANNERS = 0;
    static final int NOTICES = 1;
    static final int GAME_TYPES = 2;

    public void loadBanners() {
        // With no Retrofit there is no request, no callback and no error shown to the view.
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        send(ApiClient.getRetrofit().create(ApiService.class).getBanners(), BANNERS);
    }

    public void loadNotices() {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        send(ApiClient.getRetrofit().create(ApiService.class).getHomeNotice(), NOTICES);
    }

    public void loadGameTypes() {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        send(ApiClient.getRetrofit().create(ApiService.class).getGameTypes(), GAME_TYPES);
    }

    private void send(Observable observable, int type) {
        RequestBuilder requestController = ListHelper.request(null, observable.compose(RxTransformers.applySchedulers()));
        requestController.execute(new VenueCallback(this, type));
    }

    static final class VenueCallback extends BaseCallback {
        final VenuePresenter presenter;
        final int type;

        VenueCallback(VenuePresenter presenter, int type) {
            this.presenter = presenter;
            this.type = type;
        }

        @Override
        public void onSuccess(Object data) {
            // mView may be null once the view has gone; the result is then dropped.
            GameVenueView view = (GameVenueView) presenter.mView;
            if (view == null) {
                return;
            }
            // Any tag other than BANNERS or NOTICES reaches onGameTypes, and the data is cast to
            // match the chosen method.
            if (type == BANNERS) {
                view.onBanners((GuardRefreshListener) data);
            } else if (type == NOTICES) {
                view.onNotices((NoticesResponse) data);
            } else {
                view.onGameTypes((RoutingListener) data);
            }
        }

        @Override
        public void onFailure(Throwable e, String errorMessage) {
            // The error message and requestChangeLine(e) both run only while a view is attached.
            if (presenter.mView != null) {
                ((GameVenueView) presenter.mView).httpError(errorMessage);
                requestChangeLine(e);
            }
        }
    }
}
