/*
 * Handles page-loading callbacks for a WebView, with behaviour chosen by the mode passed at
 * construction. Page start, page finish, load-error and HTTP-error callbacks use the platform
 * default in every mode, and certificate errors are always cancelled. Only URL interception
 * differs. Mode 0 lets the WebView load every URL. Any other mode watches for exit markers and
 * closes the owning WebViewActivity.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.BaseMvpActivity;

final class ActivityWebViewClient extends WebViewClient {
    /**
     * Host screen. In a non-zero mode it must be a WebViewActivity, because interception casts it
     * to that type.
     */
    final BaseMvpActivity activity;
    /**
     * 0 leaves URL loading untouched; any other value turns on exit-marker handling.
     */
    public final int mode;

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (this.mode) {
            case 0:
                super.onPageFinished(view, url);
                return;
            default:
                super.onPageFinished(view, url);
                return;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.mode) {
            case 0:
                super.onPageStarted(view, url, favicon);
                return;
            default:
                super.onPageStarted(view, url, favicon);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.mode) {
            case 0:
                super.onReceivedError(view, request, error);
                return;
            default:
                super.onReceivedError(view, request, error);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (this.mode) {
            case 0:
                super.onReceivedError(view, errorCode, description, failingUrl);
                return;
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                return;
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        switch (this.mode) {
            case 0:
                super.onReceivedHttpError(view, request, errorResponse);
                return;
            default:
                super.onReceivedHttpError(view, request, errorResponse);
                return;
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Both branches cancel the handler, so a page whose certificate check fails is not shown.
        // A null handler is skipped and nothing happens.
        switch (this.mode) {
            case 0:
                if (handler != null) {
                    handler.cancel();
                    return;
                }
                return;
            default:
                if (handler != null) {
                    handler.cancel();
                    return;
                }
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Stays false unless the second marker matches, so ordinary URLs are loaded by the WebView
        // itself.
        boolean overrideFlag = false;
        switch (this.mode) {
            case 0:
                // False tells the WebView to load the URL in place.
                return false;
            default:

                // both markers mean the game page asks to close the screen
                if (url.contains("&quref=exit")) {

                    ((WebViewActivity) this.activity).finish();

                    // True stops the WebView from loading the exit URL while the activity closes.
                    // For example, a URL ending in "?id=7&quref=exit" finishes the screen here.
                    return true;
                } else if (url.contains("?AGGameQuit")) {
                    ((WebViewActivity) this.activity).finish();
                    // contains matches anywhere in the URL, so "...?AGGameQuit&x=1" closes the
                    // screen the same way as a URL that ends with the marker.
                    overrideFlag = true;
                }
                return overrideFlag;
        }
    }

    public ActivityWebViewClient(BaseMvpActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}
