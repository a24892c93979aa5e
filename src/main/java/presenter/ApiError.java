package presenter;

import api.request.AddAccountRequest;

import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;

import model.AccountInfo;

/**
 * Presenter of the safe-box transfer in: adds the amount to the box for SafeIntoFragment.
 */
public final class ApiError extends RequestPresenter {

    public void loadData(AddAccountRequest request) {
        if (api() != null) {
            send(api().addMemberBox(request), 0);
        }
    }

    @Override
    protected void onAnswer(int kind, Object data) {
        ((SafeIntoFragment) mView).onAccountLoaded((AccountInfo) data);
    }

    @Override
    protected void onError(int kind, String errorMessage) {
        ((SafeIntoFragment) mView).dismissLoadingDialog();
    }
}
