/*
 * Sends getCodeCleanDetail and passes the CodeCleanDetailResult to the activity's onDetailLoaded.
 */
package presenter;

import com.quanelin.myframe.ui.activity.washcode.WashingCodeActivity;

import model.CodeCleanDetailResult;

/**
 * Loads the code-clean detail for WashingCodeActivity; without an answer its pages show no
 * platforms.
 */
public final class WashingCodePresenter extends RequestPresenter {

    public void loadDetail() {
        // Without Retrofit the view gets showPages(null) at once, the same call onError makes, so
        // a missing client and a failed request end the same way.
        if (api() == null) {
            ((WashingCodeActivity) mView).showPages(null);
            return;
        }
        send(api().getCodeCleanDetail(), 0);
    }

    @Override
    protected void onAnswer(int kind, Object data) {
        ((WashingCodeActivity) mView).onDetailLoaded((CodeCleanDetailResult) data);
    }

    @Override
    protected void onError(int kind, String errorMessage) {
        ((WashingCodeActivity) mView).showPages(null);
    }
}
