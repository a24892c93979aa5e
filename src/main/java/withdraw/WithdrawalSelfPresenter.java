package withdraw;

import api.request.WithdrawRequest;

import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import model.DiscountResult;

import presenter.RequestPresenter;

/**
 * Sends a self-service withdrawal (amount and withdrawal password) for WithdrawalSelfFragment.
 */
public final class WithdrawalSelfPresenter extends RequestPresenter {

    public void withdraw(WithdrawRequest request) {
        if (api() != null) {
            send(api().withdrawBankCard(request), 0);
        }
    }

    @Override
    protected void onAnswer(int kind, Object data) {
        ((WithdrawalSelfFragment) mView).onWithdrawResult((DiscountResult) data);
    }

    @Override
    protected void onError(int kind, String errorMessage) {
        ((WithdrawalSelfFragment) mView).httpError(errorMessage);
    }
}
