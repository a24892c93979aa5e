/*
 * Sends the addMemberBox request through the RequestPresenter base with kind 0 and hands the
 * returned AccountInfo to SafeOutFragment. On failure it only closes the fragment's loading
 * dialog; the message is not shown.
 */
package presenter;

import api.request.AddAccountRequest;

import com.quanelin.myframe.ui.fragment.mine.SafeOutFragment;

import model.AccountInfo;

/**
 * Presenter of the safe-box transfer out: sends the (negated) amount for SafeOutFragment.
 */
public final class ChipSpacingDecoration extends RequestPresenter {

    public void withdraw(AddAccountRequest request) {
        if (api() != null) {
            send(api().addMemberBox(request), 0);
        }
    }

    /**
     * kind is ignored, since withdraw is the only sender.
     */
    @Override
    protected void onAnswer(int kind, Object data) {
        ((SafeOutFragment) mView).onAccountLoaded((AccountInfo) data);
    }

    @Override
    protected void onError(int kind, String errorMessage) {
        ((SafeOutFragment) mView).dismissLoadingDialog();
    }
}
