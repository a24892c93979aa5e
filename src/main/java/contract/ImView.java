package contract;

import app.ui.MvpView;
import checkin.BalanceBean;
import model.DiscountResult;

/**
 * Receives the IM requests' answers: the user signature of sign, and the msgTest reply.
 */
public interface ImView extends MvpView {
    void httpCallback(BalanceBean balanceBean);

    void httpError(String errorMessage);

    void httpMsgTestCallback(DiscountResult discountResult);
}
