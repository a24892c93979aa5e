/*
 * Loads activity types with no arguments and hands the ChildActionResult to
 * ChildActionFragment.onChildActionsLoaded through ApiCallback LOAD_CHILD_TASK. Nothing happens if
 * Retrofit is not set.
 */
package app.task.presenter;

import io.reactivex.Observable;

import api.ApiService;

import call.RequestBuilder;

import com.quanelin.myframe.base.BasePresenter;

import helper.ListHelper;

import mvp.BaseView;

import network.ApiClient;

import network.RxTransformers;

public final class ChildActionPresenter extends BasePresenter {
    public final void loadChildActions() {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        Observable observable = ApiClient.getRetrofit().create(ApiService.class).getActivityTypes()
                .compose(RxTransformers.applySchedulers());
        // The tag must match this class, because ApiCallback casts its owner to
        // ChildActionPresenter for LOAD_CHILD_TASK.
        ApiCallback apiCallback = new ApiCallback(ChildActionPresenter.this, ApiCallback.LOAD_CHILD_TASK);
        RequestBuilder requestController = ListHelper.request((BaseView) mView, observable);
        requestController.execute(apiCallback);
    }
}
