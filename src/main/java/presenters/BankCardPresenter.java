/*
 * Runs three requests through RequestPresenter, each tagged with a kind: 0 for the bind-card hint,
 * 1 for the bind itself and 2 for the bank list. In onAnswer, the kind picks both the view method
 * and the result type.
 */
package presenters;

import api.request.BankCardRequest;

import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;

import contract.BankView;

import model.BankInfoResult;
import model.BanksResult;
import model.DiscountResult;

import presenter.RequestPresenter;

/**
 * Loads the bind-card hint, binds a withdrawal account and lists the banks to choose from;
 * failures go to httpError.
 */
public final class BankCardPresenter extends RequestPresenter {

    public void loadBankInfo() {
        if (api() != null) {
            send(api().getBindCardHint(), 0);
        }
    }

    public void bindCard(BankCardRequest request) {
        if (api() != null) {
            send(api().bindCard(request), 1);
        }
    }

    /**
     * Only BindCardActivity chooses a bank.
     */
    public void loadBanks() {
        if (api() != null) {
            send(api().getBanks(), 2);
        }
    }

    @Override
    protected void onAnswer(int kind, Object data) {
        // Only kind 2 is cast to BindCardActivity; the other kinds need just a BankView.
        if (kind == 0) {
            ((BankView) mView).onBankInfoLoaded((BankInfoResult) data);
        } else if (kind == 1) {
            ((BankView) mView).onBindCardResult((DiscountResult) data);
        } else {
            ((BindCardActivity) mView).onBanksLoaded((BanksResult) data);
        }
    }

    /**
     * Every kind reports its failure the same way, with no sign of which request failed.
     */
    @Override
    protected void onError(int kind, String errorMessage) {
        ((BankView) mView).httpError(errorMessage);
    }
}
