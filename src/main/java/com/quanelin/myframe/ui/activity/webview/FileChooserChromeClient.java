/*
 * Supplies page-chrome callbacks for a CustomerWebViewActivity. In mode 1, a file-input request
 * from a page stores the WebView's callback on the activity and opens a system chooser with
 * request code 10000, so the activity can answer the page when the chooser returns. Other modes
 * use the platform default chooser. Progress and title updates use the default in every mode.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class FileChooserChromeClient extends WebChromeClient {
    final CustomerWebViewActivity customerActivity;
    public final int mode;

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        switch (this.mode) {
            case 1:
                CustomerWebViewActivity activity = this.customerActivity;
                // Stored on the activity so its result handling can hand the chosen files back to
                // the page.
                activity.filePathCallback = filePathCallback;
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                intent.setType("file/*");
                // Each setType call replaces the previous type, so the chooser offers any MIME
                // type.
                intent.setType("*/*");
                activity.startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 10000);
                // True claims the request, and the WebView then expects the stored callback to be
                // answered.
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
                super.onProgressChanged(view, newProgress);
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

    public FileChooserChromeClient(CustomerWebViewActivity activity, int mode) {
        super();
        this.mode = mode;
        this.customerActivity = activity;
    }
}
