/*
 * One OnClickListener that serves many views. The kind code picks an action, host is the object
 * the action runs on, and payload is its argument; both are cast at click time to the types that
 * kind expects. Kinds 0 and 1 copy text to the clipboard and show a toast. The other kinds forward
 * the click to presenters, adapters or the withdrawal fragment. A host or payload of the wrong
 * type only fails, with ClassCastException, when the view is clicked.
 */
package app.ui.click;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;
import com.quanelin.myframe.ui.widget.ClearScreenLayout;

import app.lottery.adapter.LotteryBetAdapter;
import api.request.IdOnlyRequest;
import api.request.LotteryRecordRequest;
import app.task.presenter.TaskDiscountPresenter;
import quickadapter.ViewHolder;
import app.lottery.SavedBetsAdapter;
import model.GiftMessage;
import popup.ActionCallback;
import presenter.GiftLoadCallback;
import presenter.IssueRecordPresenter;
import model.WithdrawRecord;
import notice.NoticeAdapter;
import toast.ToastUtil;
import app.ui.adapter.WithdrawRecordAdapter;

public final class ClickHandler implements android.view.View.OnClickListener {

    // selects which click action runs
    public final int kind;
    /**
     * Held as Object and cast in each case, so the constructor cannot check that host and payload
     * match kind.
     */
    public final Object host;
    public final Object payload;

    public ClickHandler(int kind, Object host, Object payload) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (kind) {
            // Copies the payload string to the clipboard.
            case 0: {
                // The host must be a RoomMainActivity; here it serves only as the Context for
                // reaching the clipboard service.
                Context context = (RoomMainActivity) host;
                String text = (String) payload;
                ClearScreenLayout layout = RoomMainActivity.clearScreenLayout;
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("simple text", text));
                ToastUtil.show("\u590d\u5236\u6210\u529f");
                break;
            }
            // Same as kind 0, except the copied text comes from the GiftMessage payload.
            case 1: {
                Context context = (RoomMainActivity) host;
                GiftMessage giftMessage = (GiftMessage) payload;
                ClearScreenLayout layout = RoomMainActivity.clearScreenLayout;
                String text = giftMessage.getText();
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("simple text", text));
                ToastUtil.show("\u590d\u5236\u6210\u529f");
                break;
            }
            // Reloads data on the host; the payload is not used.
            case 2:
                ((GiftLoadCallback) host).loadData();
                break;
            case 3:
                ((IssueRecordPresenter) host).fetchRecords((LotteryRecordRequest) payload);
                break;
            case 4: {
                // The adapter and the clicked row's holder go to a static helper on the adapter
                // class.
                SavedBetsAdapter.removeBet((SavedBetsAdapter) host, (ViewHolder) payload);
                break;
            }
            case 5: {
                NoticeAdapter noticeAdapter = (NoticeAdapter) host;
                ViewHolder holder = (ViewHolder) payload;
                NoticeAdapter.onItemClick(noticeAdapter, holder);
                break;
            }
            case 6: {
                ((TaskDiscountPresenter) host).requestChildTask((IdOnlyRequest) payload);
                break;
            }
            case 7: {
                WithdrawRecordAdapter.copyOrderNo((WithdrawRecordAdapter) host, (WithdrawRecord) payload);
                break;
            }
            case 8:
                LotteryBetAdapter.forwardToDialog((LotteryBetAdapter) host, (ViewHolder) payload);
                break;
            case 9:
                WithdrawalSelfFragment.onPinEntered((WithdrawalSelfFragment) host, (PinEntryEditText) payload);
                break;
            // Any kind not listed above, including negative values, ends up here and expects a
            // WithdrawalSelfFragment host with an ActionCallback payload.
            default:
                WithdrawalSelfFragment.onAction((WithdrawalSelfFragment) host, (ActionCallback) payload);
                break;
        }
    }
}
