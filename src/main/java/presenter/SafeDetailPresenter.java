package presenter;

import api.request.MoneyEnumRecordRequest;

import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;

import model.DetailResponse;

/**
 * Loads one page of safe-box records for SafeDetailFragment.
 */
public final class SafeDetailPresenter extends RequestPresenter {

    public void loadData(MoneyEnumRecordRequest request) {
        if (api() != null) {
            send(api().getAccountDetail(request), 0);
        }
    }

    @Override
    protected void onAnswer(int kind, Object data) {
        ((SafeDetailFragment) mView).onDetailLoaded((DetailResponse) data);
    }
}
