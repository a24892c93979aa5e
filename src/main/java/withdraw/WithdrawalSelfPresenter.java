package withdraw;

import api.request.WithdrawRequest;

import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import model.DiscountResult;
import model.WithdrawalPasswordRequest;

import presenter.RequestPresenter;

/**
 * Sends a self-service withdrawal (amount and withdrawal password) for WithdrawalSelfFragment, and
 * sets the password first when none is set.
 */
public final class WithdrawalSelfPresenter extends RequestPresenter {
    private WithdrawRequest mThen;

    /** Sets the withdrawal password (kind 1); once it is set, sends the withdrawal "then". */
    public void setPassword(WithdrawalPasswordRequest request, WithdrawRequest then) {
        mThen = then;
        if (api() != null) {
            send(api().setWithdrawalPassword(request), 1);
        }
    }

    public void withdraw(WithdrawRequest request) {
        if (api() != null) {
            send(api().withdrawBankCard(request), 0);
        }
    }

    @Override
    protected void onAnswer(int kind, Object data) {
        if (kind == 1 && ((DiscountResult) data).isSuccess()) {
            withdraw(mThen);
            return;
        }
        ((WithdrawalSelfFragment) mView).onWithdrawResult((DiscountResult) data);
    }

    @Override
    protected void onError(int kind, String errorMessage) {
        ((WithdrawalSelfFragment) mView).httpError(errorMessage);
    }
}
