/*
 * Lets the Back key step back through WebView history before the host activity sees it. When this
 * listener returns true the key is consumed, so the activity's own Back handling runs only after
 * history is empty while the WebView has focus.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.view.KeyEvent;
import android.view.View;

import app.ui.BaseMvpActivity;

/**
 * 键回退事件
 */
public final class BackKeyListener implements View.OnKeyListener {
    public final BaseMvpActivity activity;
    /**
     * 0 targets CustomerWebViewActivity's webView field. Any other value targets WebViewActivity's
     * mWebView, and the activity must be of that type or the cast fails.
     */
    public final int mode;

    @Override
    public boolean onKey(View webView, int keyCode, KeyEvent event) {
        switch (this.mode) {
            case 0:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        CustomerWebViewActivity customerWebViewActivity = (CustomerWebViewActivity) this.activity;

                        if (customerWebViewActivity.webView.canGoBack()) {
                            customerWebViewActivity.webView.goBack();
                            return true;
                        }
                    }
                }
                // Key-up events, other keys and an empty history all fall through unhandled.
                return false;
            default:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && ((WebViewActivity) this.activity).mWebView.canGoBack()) {
                        ((WebViewActivity) this.activity).mWebView.goBack();
                        return true;
                    }
                }
                return false;
        }
    }

    public BackKeyListener(BaseMvpActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}
