package presenter;

import com.quanelin.myframe.ui.fragment.mine.VipDetailFragment;

import model.VipSetResponse;

/**
 * Presenter of the VIP level table: loads the VIP gift info for VipDetailFragment.
 */
public final class GuardRefreshListener extends RequestPresenter {

    public void loadData() {
        if (api() != null) {
            send(api().getVipGiftInfo(), 0);
        }
    }

    @Override
    protected void onAnswer(int kind, Object data) {
        ((VipDetailFragment) mView).onVipSetLoaded((VipSetResponse) data);
    }

    @Override
    protected void onError(int kind, String errorMessage) {
        ((VipDetailFragment) mView).dismissLoadingDialog();
    }
}
