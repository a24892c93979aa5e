/*
 * Sends getAccountDetail with kind 0 and passes the DetailResponse to whichever of the two screens
 * holds this presenter.
 */
package presenter;

import api.request.MoneyEnumRecordRequest;

import com.quanelin.myframe.ui.activity.mine.AccountDetailsActivity;
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;

import model.DetailResponse;

/**
 * Loads one page of account records, for SafeDetailFragment and AccountDetailsActivity.
 */
public final class SafeDetailPresenter extends RequestPresenter {

    public void loadData(MoneyEnumRecordRequest request) {
        if (api() != null) {
            send(api().getAccountDetail(request), 0);
        }
    }

    @Override
    protected void onAnswer(int kind, Object data) {
        // Only AccountDetailsActivity is tested for; any other view is cast to SafeDetailFragment,
        // so the presenter must be attached to one of the two.
        if (mView instanceof AccountDetailsActivity) {
            ((AccountDetailsActivity) mView).onDetailLoaded((DetailResponse) data);
        } else {
            ((SafeDetailFragment) mView).onDetailLoaded((DetailResponse) data);
        }
    }
}
