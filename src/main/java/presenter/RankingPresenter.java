/*
 * Loads one ranking list for a RankingView: the type picks which of three endpoints receives the
 * AnchorRecordRequest, and the RankListResponse goes to onRankListLoaded. A failure's message goes
 * to httpError before the throwable is handed to requestChangeLine. Both callbacks do nothing once
 * the view is gone.
 */
package presenter;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;

import call.RequestBuilder;

import api.ApiService;
import api.request.AnchorRecordRequest;

import contract.RankingView;
import live.RankListResponse;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

import mvp.BaseView;

import helper.ListHelper;

/**
 * The room rankings: 0 anchors (contribution), 1 big spenders (consumption), 2 profit.
 */
public final class RankingPresenter extends BasePresenter {

    public final void loadRank(int type, AnchorRecordRequest request) {
        // Returns before building anything when there is no Retrofit instance, so the view gets no
        // callback at all.
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        ApiService api = ApiClient.getRetrofit().create(ApiService.class);
        // Any type other than 0 or 1 falls through to the profit rank; for example, type 2 and
        // type 7 both call getProfitRank.
        Observable observable = type == 0 ? api.getContributionRank(request)
                : type == 1 ? api.getConsumptionRank(request) : api.getProfitRank(request);
        RequestBuilder rb = ListHelper.bindView((BaseView) mView,
                observable.compose(RxTransformers.applySchedulers()));
        rb.execute(new BaseCallback() {
            @Override
            public void onSuccess(Object value) {
                if (mView == null) {
                    return;
                }
                ((RankingView) mView).onRankListLoaded((RankListResponse) value);
            }

            @Override
            public void onFailure(Throwable e, String message) {
                if (mView == null) {
                    return;
                }
                ((RankingView) mView).httpError(message);
                requestChangeLine(e);
            }
        });
    }
}
