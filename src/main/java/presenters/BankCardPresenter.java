package presenters;

import io.reactivex.Observable;

import api.ApiService;
import api.request.BankCardRequest;

import com.quanelin.myframe.base.BasePresenter;

import contract.BankView;

import helper.ListHelper;

import model.BankInfoResult;
import model.DiscountResult;

import mvp.BaseView;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

/**
 * Loads the bind-card hint and binds a withdrawal account; failures go to httpError.
 */
public final class BankCardPresenter extends BasePresenter {

    public void loadBankInfo() {
        if (ApiClient.getRetrofit() != null) {
            send(ApiClient.getRetrofit().create(ApiService.class).getBindCardHint(), false);
        }
    }

    public void bindCard(BankCardRequest request) {
        if (ApiClient.getRetrofit() != null) {
            send(ApiClient.getRetrofit().create(ApiService.class).bindCard(request), true);
        }
    }

    private void send(Observable observable, boolean bind) {
        ListHelper.bind((BaseView) mView, observable.compose(RxTransformers.applySchedulers())).execute(new BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                BankView view = (BankView) mView;
                if (view == null) {
                    return;
                }
                if (bind) {
                    view.onBindCardResult((DiscountResult) result);
                } else {
                    view.onBankInfoLoaded((BankInfoResult) result);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                if (mView != null) {
                    ((BankView) mView).httpError(errorMessage);
                    requestChangeLine(e);
                }
            }
        });
    }
}
