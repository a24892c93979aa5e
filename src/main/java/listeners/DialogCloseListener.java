package listeners;

import android.content.DialogInterface;
import android.view.View;

import com.quanelin.myframe.ui.activity.webview.WebViewActivity;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * When the exit dialog closes, the page takes the focus back, so its key listener sees the next
 * back press. Both modes do the same.
 */
public final class DialogCloseListener implements DialogInterface.OnDismissListener {
    final WebViewActivity activity;
    public final int mode;

    public DialogCloseListener(WebViewActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        View webView = activity.findViewById(R.id.webview);
        if (webView != null) {
            webView.requestFocus();
        }
    }
}
