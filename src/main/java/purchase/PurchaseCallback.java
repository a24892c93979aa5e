package purchase;

import app.ui.MvpView;
import model.PurchaseResponse;

/**
 * Result of buying a guard.
 */
public interface PurchaseCallback extends MvpView {
    void onPurchaseResult(PurchaseResponse response);

    void onPurchaseError();
}
