/*
 * Shows the link full-screen in a WebView with JavaScript on. The view starts invisible, and the
 * activity and loadingDialog fields are kept for the client objects that handle the page.
 */
package com.quanelin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * A room plugin's web page in a dialog; the page closes it by loading a "&quref=exit" URL.
 */
public final class TipDialog extends Dialog {
    final Activity activity;
    final ProgressDialog loadingDialog;
    final WebView webView;

    public TipDialog(Activity activity, String link) {
        super(activity);
        this.activity = activity;
        loadingDialog = new ProgressDialog(activity);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVisibility(View.INVISIBLE);
        // The clients are set before loadUrl, so the first navigation already passes through them.
        webView.setWebViewClient(new DialogWebViewClient(this));
        webView.setWebChromeClient(new DialogWebChromeClient());
        setContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(link);
    }
}
