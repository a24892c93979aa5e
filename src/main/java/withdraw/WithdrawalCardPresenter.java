/*
 * Presenter that fetches the bound-card list and sends unbind requests through the Retrofit
 * ApiService. Both go through send, which applies the schedulers, ties the call to the view via
 * ListHelper and routes the answer by the unbind flag. Success reaches onBankListLoaded or
 * onUnbindResult on the WithdrawalCardFragment; failure hides its loading dialog, toasts the
 * message and passes the error to requestChangeLine.
 */
package withdraw;

import io.reactivex.Observable;

import api.ApiService;
import api.request.IdOnlyRequest;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;

import helper.ListHelper;

import model.BankListResult;
import model.DiscountResult;

import mvp.BaseView;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

import toast.ToastUtil;

/**
 * The bound withdrawal cards: loads the list and unbinds a card.
 */
public final class WithdrawalCardPresenter extends BasePresenter {

    public void refreshBankList() {
        // With no Retrofit instance yet, the request is skipped without any callback.
        if (ApiClient.getRetrofit() != null) {
            send(ApiClient.getRetrofit().create(ApiService.class).getBindCardList(), false);
        }
    }

    public void unbindCard(IdOnlyRequest request) {
        if (ApiClient.getRetrofit() != null) {
            send(ApiClient.getRetrofit().create(ApiService.class).cancelBindCard(request), true);
        }
    }

    private void send(Observable observable, boolean unbind) {
        ListHelper.bind((BaseView) mView, observable.compose(RxTransformers.applySchedulers())).execute(new BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                WithdrawalCardFragment view = (WithdrawalCardFragment) mView;
                // The view may be detached by the time the answer arrives, so a null view drops
                // the result.
                if (view == null) {
                    return;
                }
                if (unbind) {
                    view.onUnbindResult((DiscountResult) result);
                } else {
                    view.onBankListLoaded((BankListResult) result);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                if (mView != null) {
                    ((WithdrawalCardFragment) mView).dismissLoadingDialog();
                    ToastUtil.show(errorMessage);
                    requestChangeLine(e);
                }
            }
        });
    }
}
