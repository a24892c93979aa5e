package clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import model.GiftMessage2;
import toast.ToastUtil;

/**
 * Copies the host's card text to the clipboard: caseId 0 holds the text, 1 a message whose text
 * is copied.
 */
public final class CopyTextListener implements View.OnClickListener {
    final int caseId;
    final Context context;
    final Object data;

    public CopyTextListener(int caseId, Context context, Object data) {
        this.caseId = caseId;
        this.context = context;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        String text = caseId == 0 ? (String) data : ((GiftMessage2) data).getText();
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.show("复制成功");
    }
}
