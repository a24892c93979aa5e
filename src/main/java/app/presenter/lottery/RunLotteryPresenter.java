/*
 * Fetches the lottery list records. The result goes through ResultCallback with kind 1, which
 * hands it to RunLotteryFragment.handleOpenResult or shows httpError on failure. Nothing is sent
 * when there is no Retrofit instance.
 */
package app.presenter.lottery;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;

import call.RequestBuilder;

import network.ApiClient;
import network.RxTransformers;

import api.ApiService;

import helper.ListHelper;

import mvp.BaseView;

public final class RunLotteryPresenter extends BasePresenter {
    public final void loadRunLottery() {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        Observable observable = ApiClient.getRetrofit()
                .create(ApiService.class).getLotteryListRecord()
                .compose(RxTransformers.applySchedulers());

        RequestBuilder rb = ListHelper.bindView((BaseView) mView, observable);
        // Any kind other than 0 reaches ResultCallback's RunLotteryPresenter branch; 1 is used
        // here.
        rb.execute(new ResultCallback(this, 1));
    }
}
