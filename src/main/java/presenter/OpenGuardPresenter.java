/*
 * Sends buyGuardConfig for a GuardConfigRequest and reports to a PurchaseCallback view. The
 * PurchaseResponse goes to onPurchaseResult, and a failure goes to onPurchaseError without its
 * message. No request is made without a Retrofit instance, and results that arrive after the view
 * detaches are dropped.
 */
package presenter;

import com.quanelin.myframe.base.BasePresenter;

import call.RequestBuilder;

import api.ApiService;
import api.request.GuardConfigRequest;

import model.PurchaseResponse;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

import mvp.BaseView;

import purchase.PurchaseCallback;

import helper.ListHelper;

/**
 * Buys the chosen guard for the current room's host.
 */
public final class OpenGuardPresenter extends BasePresenter {

    public final void purchase(GuardConfigRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        // mView is passed to bindView only when it is a BaseView; any other view type gets null.
        RequestBuilder rb = ListHelper.bindView(mView instanceof BaseView ? (BaseView) mView : null, ApiClient.getRetrofit()
                .create(ApiService.class).buyGuardConfig(request).compose(RxTransformers.applySchedulers()));
        rb.execute(new BaseCallback() {
            @Override
            public void onSuccess(Object value) {
                if (mView == null) {
                    return;
                }
                ((PurchaseCallback) mView).onPurchaseResult((PurchaseResponse) value);
            }

            @Override
            public void onFailure(Throwable e, String message) {
                if (mView == null) {
                    return;
                }
                ((PurchaseCallback) mView).onPurchaseError();
                // Runs only while a view is attached, and only after the view has been told of the
                // failure.
                requestChangeLine(e);
            }
        });
    }
}
