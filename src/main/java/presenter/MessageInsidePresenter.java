/*
 * Sends one on-site-message request through RequestPresenter with kind 0. The DetailInfo answer
 * goes to MessageInsideFragment, and a failure shows its message through httpError.
 */
package presenter;

import com.quanelin.myframe.ui.fragment.mine.MessageInsideFragment;

import model.DetailInfo;

/**
 * Loads the on-site messages for MessageInsideFragment.
 */
public final class MessageInsidePresenter extends RequestPresenter {

    public void loadMessages() {
        if (api() != null) {
            send(api().getOnSiteMessages(), 0);
        }
    }

    /**
     * kind is ignored, since loadMessages is the only sender.
     */
    @Override
    protected void onAnswer(int kind, Object data) {
        ((MessageInsideFragment) mView).onMessages((DetailInfo) data);
    }

    @Override
    protected void onError(int kind, String errorMessage) {
        ((MessageInsideFragment) mView).httpError(errorMessage);
    }
}
