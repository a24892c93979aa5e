/*
 * Extends GuardView with the gift panel's callbacks: the gift and mount lists, a send's success or
 * failure, and a done/error pair carrying a DiscountResult.
 */
package contract;

import guard.GuardView;
import live.BaccaratBetResult;
import live.PropListResponse;
import model.DiscountResult;

/**
 * The room's gift panel as GuardPresenter answers it.
 */
public interface GiftView extends GuardView {
    void onGiftListLoaded(PropListResponse response);

    void onMountListLoaded(PropListResponse response);

    void onSendResult(BaccaratBetResult result);

    void onSendFailed(BaccaratBetResult result);

    void onRequestDone(DiscountResult result);

    void onRequestError(DiscountResult result);
}
