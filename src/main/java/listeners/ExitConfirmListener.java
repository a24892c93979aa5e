package listeners;

import android.content.DialogInterface;

import com.quanelin.myframe.ui.activity.webview.WebViewActivity;

/**
 * Confirm button of the web page's exit dialog: closes the page. Both modes do the same.
 */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    final WebViewActivity activity;
    public final int mode;

    public ExitConfirmListener(WebViewActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
