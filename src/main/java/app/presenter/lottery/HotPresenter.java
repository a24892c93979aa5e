/*
 * Starts the requests for the hot page. Each method builds ApiService from ApiClient's Retrofit
 * and applies RxTransformers.applySchedulers. It binds the request to the current view through
 * ListHelper.bindView and then runs it with a HotCallback. The kind number tells the callback
 * which HotFragment method gets the result. If there is no Retrofit instance yet, the request is
 * skipped with no callback at all.
 */
package app.presenter.lottery;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;

import call.RequestBuilder;

import api.ApiService;

import api.request.FilmSearchRequest;
import api.request.IdOnlyRequest;

import network.ApiClient;
import network.RxTransformers;

import mvp.BaseView;

import helper.ListHelper;

public final class HotPresenter extends BasePresenter {
    public final void loadHotBanners() {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        Observable observable = ApiClient.getRetrofit()
                .create(ApiService.class).getBanners()
                .compose(RxTransformers.applySchedulers());

        // mView comes from BasePresenter and is cast to BaseView for binding; it may be null, and
        // HotCallback checks that again when the result arrives.
        RequestBuilder rb = ListHelper.bindView((BaseView) mView, observable);
        rb.execute(new HotCallback(this, 0));
    }

    public final void loadHotRecommend() {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        Observable observable = ApiClient.getRetrofit()
                .create(ApiService.class).getHomeNotice()
                .compose(RxTransformers.applySchedulers());

        RequestBuilder rb = ListHelper.bindView((BaseView) mView, observable);
        rb.execute(new HotCallback(this, 1));
    }

    public final void loadByParam(FilmSearchRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        Observable observable = ApiClient.getRetrofit()
                .create(ApiService.class).getVideoList(request)
                .compose(RxTransformers.applySchedulers());

        RequestBuilder rb = ListHelper.bindView((BaseView) mView, observable);
        // Kind 3 is not in method order; besides choosing onLiveListLoaded, it also makes an
        // unknown host switch line directly.
        rb.execute(new HotCallback(this, 3));
    }

    public final void loadWithQuery(IdOnlyRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        Observable observable = ApiClient.getRetrofit()
                .create(ApiService.class).joinGame(request)
                .compose(RxTransformers.applySchedulers());

        RequestBuilder rb = ListHelper.bindView((BaseView) mView, observable);
        // Kind 4 sends a success to onWebUrlLoaded and a failure to httpError.
        rb.execute(new HotCallback(this, 4));
    }

    public final void loadHotList() {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        Observable observable = ApiClient.getRetrofit()
                .create(ApiService.class).getHotData()
                .compose(RxTransformers.applySchedulers());

        RequestBuilder rb = ListHelper.bindView((BaseView) mView, observable);
        // Kind 2 sends the result to onMenuLoaded, and a failure ends both refresh and load-more.
        rb.execute(new HotCallback(this, 2));
    }
}
