/*
 * Builds the classify-list call from ApiService and applies RxTransformers' schedulers. It then
 * binds the call to the view through ListHelper and runs it with a LiveCallback, which hands the
 * reply back to the view.
 */
package live;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;

import call.RequestBuilder;

import api.ApiService;

import network.ApiClient;
import network.RxTransformers;

import mvp.BaseView;

import helper.ListHelper;

/**
 * Loads the live categories for LiveFragment.
 */
public final class LivePresenter extends BasePresenter {
    public final void loadCategories() {
        // Without a Retrofit instance the method returns quietly, so the view gets neither data
        // nor an error.
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        Observable observable = ApiClient.getRetrofit()
                .create(ApiService.class).getClassifyList()
                .compose(RxTransformers.applySchedulers());

        RequestBuilder rb = ListHelper.bindView((BaseView) mView, observable);
        rb.execute(new LiveCallback(this));
    }
}
