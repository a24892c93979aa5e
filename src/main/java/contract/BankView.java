package contract;

import app.ui.MvpView;

import model.ApiError;
import model.BankInfoResult;
import model.DiscountResult;

/**
 * View of BankCardPresenter: the bind-card hint and the result of binding.
 */
public interface BankView extends MvpView {
    void httpError(String message);

    void onApiError(ApiError message);

    void onBankInfoLoaded(BankInfoResult bankInfoResult);

    void onBindCardResult(DiscountResult payResult);
}
