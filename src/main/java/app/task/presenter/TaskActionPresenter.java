package app.task.presenter;

import io.reactivex.Observable;

import api.ApiService;

import call.RequestBuilder;

import com.quanelin.myframe.base.BasePresenter;

import helper.ListHelper;

import mvp.BaseView;

import network.ApiClient;

import network.RxTransformers;

public final class TaskActionPresenter extends BasePresenter {
    public final void loadActions() {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        // Nothing is sent while detached; the LOAD_TASK callback branch also checks mView, so a
        // result that arrives after detach is dropped.
        if (mView == null) {
            return;
        }
        Observable observable = ApiClient.getRetrofit().create(ApiService.class).getQuestTypes()
                .compose(RxTransformers.applySchedulers());
        // The result is an ActionResult passed to TaskActionFragment.onActionResult.
        ApiCallback apiCallback = new ApiCallback(TaskActionPresenter.this, ApiCallback.LOAD_TASK);
        RequestBuilder requestController = ListHelper.request((BaseView) mView, observable);
        requestController.execute(apiCallback);
    }
}
