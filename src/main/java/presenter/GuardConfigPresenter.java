/*
 * Builds the guard-config request and ties it to the view when that view is a BaseView. An
 * anonymous callback then delivers the list, or the error, to the OpenGuardCallback view.
 */
package presenter;

import com.quanelin.myframe.base.BasePresenter;

import call.RequestBuilder;

import api.ApiService;

import contract.OpenGuardCallback;
import live.GuardConfigListResult;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

import mvp.BaseView;

import helper.ListHelper;

/**
 * Loads the guard offers (silver and star).
 */
public final class GuardConfigPresenter extends BasePresenter {

    public final void fetchGuardList() {
        // With no Retrofit client there is no request and no callback, so the view gets neither a
        // result nor an error.
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        RequestBuilder rb = ListHelper.bindView(mView instanceof BaseView ? (BaseView) mView : null, ApiClient.getRetrofit()
                .create(ApiService.class).getGuardConfigList().compose(RxTransformers.applySchedulers()));
        // The anonymous callback reads the presenter's mView when the answer comes, so a view
        // detached in the meantime gets nothing.
        rb.execute(new BaseCallback() {
            @Override
            public void onSuccess(Object value) {
                if (mView == null) {
                    return;
                }
                ((OpenGuardCallback) mView).onGuardListResult((GuardConfigListResult) value);
            }

            @Override
            public void onFailure(Throwable e, String message) {
                if (mView == null) {
                    return;
                }
                ((OpenGuardCallback) mView).httpError(message);
                // A line change is asked for only while a view is attached, after the error
                // message is shown.
                requestChangeLine(e);
            }
        });
    }
}
