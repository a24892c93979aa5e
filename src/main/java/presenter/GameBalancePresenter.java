/*
 * Kind 0 loads the balance list, and kind 1 sends the escape request that moves one platform's
 * balance out. onAnswer routes each answer by that tag to GameBalanceActivity. Either failure only
 * closes the loading dialog, and the message is dropped.
 */
package presenter;

import api.request.PlatformRequest;

import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;

import model.BalanceListResponse;
import model.DiscountResult;

/**
 * Loads the game balances and transfers one platform's balance out, for GameBalanceActivity.
 */
public final class GameBalancePresenter extends RequestPresenter {

    public void loadBalance() {
        if (api() != null) {
            send(api().getBalance(), 0);
        }
    }

    public void transferOut(PlatformRequest request) {
        if (api() != null) {
            send(api().escape(request), 1);
        }
    }

    @Override
    protected void onAnswer(int kind, Object data) {
        // Any non-zero kind is read as the transfer result, a DiscountResult.
        if (kind == 0) {
            ((GameBalanceActivity) mView).onBalanceLoaded((BalanceListResponse) data);
        } else {
            ((GameBalanceActivity) mView).onTransferResult((DiscountResult) data);
        }
    }

    @Override
    protected void onError(int kind, String errorMessage) {
        ((GameBalanceActivity) mView).dismissLoadingDialog();
    }
}
