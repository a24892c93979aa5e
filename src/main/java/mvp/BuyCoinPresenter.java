/*
 * Sends the buy-coin screen's two requests through one private send, where a boolean decides how
 * the reply is read: false means the order's pay details, true means the pay result. Replies and
 * failures go to BuyCoinActivity. A failure also closes the loading dialog, shows a toast and
 * passes the error to the inherited requestChangeLine.
 */
package mvp;

import io.reactivex.Observable;

import api.ApiService;
import api.request.OrderRequest;
import api.request.WithdrawRequest;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;

import helper.ListHelper;

import model.OrderDetailResponse;
import model.ProblemList;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

import toast.ToastUtil;

/**
 * Requests of the buy-coin screen: the order's pay details, and paying it with the chosen card.
 */
public final class BuyCoinPresenter extends BasePresenter {

    public void requestOrderDetail(OrderRequest request) {
        // getRetrofit returns null while no server line is stored, and then nothing is sent.
        if (ApiClient.getRetrofit() != null) {
            send(ApiClient.getRetrofit().create(ApiService.class).getGoldPayDetail(request), false);
        }
    }

    public void submit(WithdrawRequest request) {
        if (ApiClient.getRetrofit() != null) {
            // true marks the reply as the pay result, which send casts to ProblemList.
            send(ApiClient.getRetrofit().create(ApiService.class).payGold(request), true);
        }
    }

    private void send(Observable observable, boolean pay) {
        // The cast means mView must be a BaseView, the lifecycle owner that ListHelper.bind ties
        // the request to.
        ListHelper.bind((BaseView) mView, observable.compose(RxTransformers.applySchedulers())).execute(new BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                BuyCoinActivity view = (BuyCoinActivity) mView;
                // The view may be detached by the time the reply arrives, so a null view drops the
                // result.
                if (view == null) {
                    return;
                }
                if (pay) {
                    view.handleBuyResponse((ProblemList) result);
                } else {
                    view.onOrderDetailLoaded((OrderDetailResponse) result);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                // A failure after detach is dropped silently, with no toast and no line change.
                if (mView != null) {
                    ((BuyCoinActivity) mView).dismissLoadingDialog();
                    ToastUtil.show(errorMessage);
                    requestChangeLine(e);
                }
            }
        });
    }
}
