/*
 * Loads activity info for an id request and sends the ChessDiscountResult to
 * ChessDiscountFragment.onListLoaded through ApiCallback LOAD_CHESS. Nothing happens when no
 * Retrofit instance is available.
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

import api.request.IdOnlyRequest;

public final class ChessDiscountPresenter extends BasePresenter {
    public final void loadChessDiscount(IdOnlyRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        Observable observable = ApiClient.getRetrofit().create(ApiService.class).getActivityInfo(request)
                .compose(RxTransformers.applySchedulers());
        ApiCallback apiCallback = new ApiCallback(ChessDiscountPresenter.this, ApiCallback.LOAD_CHESS);
        // mView is passed without a null check, and ApiCallback checks it again when the response
        // arrives.
        RequestBuilder requestController = ListHelper.request((BaseView) mView, observable);
        requestController.execute(apiCallback);
    }
}
