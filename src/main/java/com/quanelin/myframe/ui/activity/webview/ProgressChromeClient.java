/*
 * Drives WebViewActivity's horizontal progress bar from page-load progress. Mode 1 updates the bar
 * and hides it once a load completes. In mode 1, file-input requests are claimed and only logged,
 * with no chooser opened. Mode 0 uses the platform default for every callback, and titles use the
 * default in both modes.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

final class ProgressChromeClient extends WebChromeClient {
    final WebViewActivity activity;
    /**
     * 1 enables progress-bar updates and file-input logging; 0 keeps default behaviour.
     */
    public final int mode;

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        switch (this.mode) {
            case 1:
                Log.i("test", "openFileChooser 4:" + filePathCallback.toString());
                return true;
            default:
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        switch (this.mode) {
            case 0:
                super.onProgressChanged(view, newProgress);
                return;
            default:
                ProgressBar progressBar = this.activity.hprogressBar;
                // The field is null once the view bindings are cleared, and progress is then
                // ignored.
                if (progressBar != null) {
                    if (newProgress == 100) {
                        // The bar hides once loading reaches 100.
                        progressBar.setVisibility(View.GONE);
                    } else {
                        // A value below 100, such as 40, moves the bar to that position directly.
                        progressBar.setProgress(newProgress);
                        // This shows the bar again when a new load starts after a finished
                        // one.
                        this.activity.hprogressBar.setVisibility(View.VISIBLE);
                    }
                }
                return;
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        switch (this.mode) {
            case 0:
                super.onReceivedTitle(view, title);
                return;
            default:
                super.onReceivedTitle(view, title);
                return;
        }
    }

    public ProgressChromeClient(WebViewActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}
