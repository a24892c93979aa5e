/*
 * Requests one page of live issue records. The result goes to ResultCallback with kind 0, which
 * passes the data to LotteryDetailListActivity.handleDetailResult. If no Retrofit instance exists,
 * nothing is sent.
 */
package app.presenter.lottery;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;

import call.RequestBuilder;

import api.request.LotteryPageRequest;

import network.ApiClient;
import network.RxTransformers;

import api.ApiService;

import helper.ListHelper;

import mvp.BaseView;

public final class LotteryDetailPresenter extends BasePresenter {
    public final void loadDetail(LotteryPageRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        Observable observable = ApiClient.getRetrofit()
                .create(ApiService.class).getLiveIssueRecordPage(request)
                .compose(RxTransformers.applySchedulers());

        RequestBuilder rb = ListHelper.bindView((BaseView) mView, observable);
        // Kind 0 is required, because ResultCallback casts its owner to LotteryDetailPresenter
        // only for that kind.
        rb.execute(new ResultCallback(this, 0));
    }
}
