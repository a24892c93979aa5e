/*
 * Sends one system-notice request through RequestPresenter with kind 0 and passes the
 * NoticeListResponse to MessageNoticeFragment. A failure closes the loading dialog, and its
 * message is not shown.
 */
package presenter;

import com.quanelin.myframe.ui.fragment.mine.MessageNoticeFragment;

import model.NoticeListResponse;

/**
 * Loads the system notices for MessageNoticeFragment.
 */
public final class MessageNoticePresenter extends RequestPresenter {

    public void loadNotices() {
        if (api() != null) {
            send(api().getSystemNotice(), 0);
        }
    }

    @Override
    protected void onAnswer(int kind, Object data) {
        ((MessageNoticeFragment) mView).onNoticeList((NoticeListResponse) data);
    }

    @Override
    protected void onError(int kind, String errorMessage) {
        ((MessageNoticeFragment) mView).dismissLoadingDialog();
    }
}
