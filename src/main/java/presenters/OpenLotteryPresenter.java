/*
 * Sends getLotteryOutIssueRecord for a LotteryRecordRequest and delivers the
 * LotteryIssueRecordResult to handleLotteryList. Nothing is sent without a Retrofit instance.
 */
package presenters;

import api.ApiService;
import api.request.LotteryRecordRequest;

import com.quanelin.myframe.base.BasePresenter;

import contract.OpenLotteryView;

import helper.ListHelper;

import model.LotteryIssueRecordResult;

import mvp.BaseView;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

/**
 * Loads one page of drawn issues of a lottery-out game for OpenLotteryView.
 */
public class OpenLotteryPresenter extends BasePresenter {

    public void requestIssueList(LotteryRecordRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        // The bound observable is subscribed with a typed BaseCallback, so onSuccess receives the
        // result without a cast; mView is cast straight to BaseView here.
        ListHelper.bindView((BaseView) mView, ApiClient.getRetrofit().create(ApiService.class)
                .getLotteryOutIssueRecord(request).compose(RxTransformers.applySchedulers()))
                .subscribe(new BaseCallback<LotteryIssueRecordResult>() {
                    @Override
                    public void onSuccess(LotteryIssueRecordResult result) {
                        if (mView != null) {
                            ((OpenLotteryView) mView).handleLotteryList(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Unlike onSuccess, this does not check mView, so the throwable reaches
                        // requestChangeLine even after the view has gone.
                        requestChangeLine(e);
                    }
                });
    }
}
