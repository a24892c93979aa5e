/*
 * Sends getWithdrawLog for one TargetPageRequest page and hands the WithdrawalDetailResult to a
 * WithdrawalDetailView. The page to load comes from the request the caller passes.
 */
package presenters;

import api.ApiService;
import api.request.TargetPageRequest;

import com.quanelin.myframe.base.BasePresenter;

import contract.WithdrawalDetailView;

import helper.ListHelper;

import model.WithdrawalDetailResult;

import mvp.BaseView;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

import toast.ToastUtil;

/**
 * Loads one page of the withdrawal records.
 */
public final class WithdrawalDetailPresenter extends BasePresenter {

    public void loadDetail(TargetPageRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        // Binds through ListHelper.bind with a typed callback, so onSuccess needs no cast.
        ListHelper.bind((BaseView) mView, ApiClient.getRetrofit().create(ApiService.class).getWithdrawLog(request)
                .compose(RxTransformers.applySchedulers())).execute(new BaseCallback<WithdrawalDetailResult>() {
            @Override
            public void onSuccess(WithdrawalDetailResult result) {
                if (mView != null) {
                    ((WithdrawalDetailView) mView).onDetailLoaded(result);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                // The toast does not depend on a view, so a failure is shown even after the view
                // detaches and is then handed to requestChangeLine.
                ToastUtil.show(errorMessage);
                requestChangeLine(e);
            }
        });
    }
}
