package presenter;

import api.request.UserProfileRequest;

import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;

import model.ApiResponse2;
import model.DiscountResult;

import toast.ToastUtil;

/**
 * Loads the member detail into PersonalDataActivity and saves its edits; a saved profile is
 * loaded again, which also closes the loading dialog.
 */
public final class PersonalDataPresenter extends RequestPresenter {

    public void loadUserInfo() {
        if (api() != null) {
            send(api().getMemberDetail(), 0);
        }
    }

    public void updateProfile(UserProfileRequest request) {
        if (api() != null) {
            send(api().updateMember(request), 1);
        }
    }

    @Override
    protected void onAnswer(int kind, Object data) {
        if (kind == 0) {
            ((PersonalDataActivity) mView).showUserInfo((ApiResponse2) data);
        } else {
            ToastUtil.show(((DiscountResult) data).getMsg());
            loadUserInfo();
        }
    }

    @Override
    protected void onError(int kind, String errorMessage) {
        ((PersonalDataActivity) mView).dismissLoadingDialog();
        ToastUtil.show(errorMessage);
    }
}
