/*
 * Sends three id-based requests. Each builds an ApiService call, composes the shared schedulers
 * and executes it with a ResultCallback tagged by one of the constants below. Every method returns
 * without sending anything when ApiClient has no Retrofit instance.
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

public final class TaskDiscountPresenter extends BasePresenter {
    /**
     * These values select ResultCallback's branch; any value other than 0 or 1 is handled like
     * REQUEST_ORDER_TASK.
     */
    static final int REQUEST_CHILD_TASK = 0;
    static final int REQUEST_TASK = 1;
    static final int REQUEST_ORDER_TASK = 2;

    public final void requestTask(IdOnlyRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        Observable observable = ApiClient.getRetrofit().create(ApiService.class).getQuestInfo(request)
                .compose(RxTransformers.applySchedulers());
        // getQuestInfo is tagged REQUEST_CHILD_TASK, so its TaskResult goes to onListLoaded.
        ResultCallback apiCallback = new ResultCallback(this, REQUEST_CHILD_TASK);
        RequestBuilder requestController = ListHelper.request((BaseView) mView, observable);
        requestController.execute(apiCallback);
    }

    public final void requestChildTask(IdOnlyRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }

        Observable observable = ApiClient.getRetrofit().create(ApiService.class).claimQuestReward(request)
                .compose(RxTransformers.applySchedulers());
        // claimQuestReward is tagged REQUEST_TASK, so its response is cast to DiscountResult and
        // goes to onActionResult.
        ResultCallback apiCallback = new ResultCallback(this, REQUEST_TASK);
        RequestBuilder requestController = ListHelper.request((BaseView) mView, observable);
        requestController.execute(apiCallback);
    }
    public final void requestOrderTask(IdOnlyRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        Observable observable = ApiClient.getRetrofit().create(ApiService.class).joinGame(request)
                .compose(RxTransformers.applySchedulers());
        // joinGame responses go through the order branch: code 0 opens the returned URL in
        // WebViewActivity, and any other code shows the message.
        ResultCallback apiCallback = new ResultCallback(this, REQUEST_ORDER_TASK);
        RequestBuilder requestController = ListHelper.request((BaseView) mView, observable);
        requestController.execute(apiCallback);
    }
}
