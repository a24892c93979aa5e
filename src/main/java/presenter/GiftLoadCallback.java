package presenter;

import api.request.ContentTypeRequest;

import com.quanelin.myframe.ui.fragment.mine.VipPrivilegeFragment;

import model.DiscountResult;
import model.VipSetResponse;

/**
 * Presenter of the VIP privileges: loads the VIP gift info and claims a gift of the request's
 * type, for VipPrivilegeFragment.
 */
public final class GiftLoadCallback extends RequestPresenter {

    public void loadData() {
        if (api() != null) {
            send(api().getVipGiftInfo(), 0);
        }
    }

    public void receive(ContentTypeRequest request) {
        if (api() != null) {
            send(api().checkVipGift(request), 1);
        }
    }

    @Override
    protected void onAnswer(int kind, Object data) {
        if (kind == 0) {
            ((VipPrivilegeFragment) mView).onVipSetLoaded((VipSetResponse) data);
        } else {
            ((VipPrivilegeFragment) mView).onReceiveResult((DiscountResult) data);
        }
    }

    @Override
    protected void onError(int kind, String errorMessage) {
        ((VipPrivilegeFragment) mView).dismissLoadingDialog();
    }
}
