/*
 * Requests a game's play rules through ApiService and binds the call to the view with ListHelper.
 * The result goes to HowToPayView.onRulesLoaded, and failures go to requestChangeLine.
 */
package app.game.presenter;

import api.ApiService;
import api.request.LotteryRecordRequest;

import app.game.view.HowToPayView;

import com.quanelin.myframe.base.BasePresenter;

import helper.ListHelper;

import model.LiveRuleResult;

import mvp.BaseView;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

/**
 * Loads the play rules of a game for HowToPayView.
 */
public class HowToPayPresenter extends BasePresenter {

    public void requestRules(LotteryRecordRequest request) {
        // Without a Retrofit instance nothing is sent, and the view gets no callback.
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        ListHelper.bindView((BaseView) mView, ApiClient.getRetrofit().create(ApiService.class)
                .getLotteryLiveRule(request).compose(RxTransformers.applySchedulers()))
                .subscribe(new BaseCallback<LiveRuleResult>() {
                    @Override
                    public void onSuccess(LiveRuleResult result) {
                        // The view is checked when the result arrives, because it may have been
                        // detached while the request ran.
                        if (mView != null) {
                            ((HowToPayView) mView).onRulesLoaded(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        requestChangeLine(e);
                    }
                });
    }
}
