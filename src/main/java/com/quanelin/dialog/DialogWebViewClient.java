/*
 * Drives a TipDialog's loading indicator from its WebView's page events. The indicator is shown
 * when a page starts and dismissed when the page finishes or hits a network or HTTP error. Each
 * show and dismiss is skipped once the dialog's activity is finishing. SSL errors cancel the load,
 * and a link carrying the exit marker closes the room's tip dialog instead of navigating.
 */
package com.quanelin.dialog;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

final class DialogWebViewClient extends WebViewClient {
	final TipDialog parent;

	DialogWebViewClient(TipDialog dialog) {
		parent = dialog;
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		// cancel() stops loading the page whose certificate check failed.
		if(handler != null)
			handler.cancel();
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		if(!parent.activity.isFinishing())
			parent.loadingDialog.show();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		// The marker can appear anywhere in the URL. Returning true keeps the WebView from loading
		// it, and the static RoomMainActivity.tipDialog is dismissed and cleared rather than this
		// client's parent.
		if (url.contains("&quref=exit")) {
			if (RoomMainActivity.tipDialog != null) {
				RoomMainActivity.tipDialog.dismiss();
				RoomMainActivity.tipDialog=null;
			}
			return true;
		}
		// Returning false lets the WebView navigate to every other URL itself.
		return false;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if(!parent.activity.isFinishing())
			parent.loadingDialog.dismiss();
		// The WebView is made visible even when the activity is finishing.
		parent.webView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		if(!parent.activity.isFinishing())
			parent.loadingDialog.dismiss();
		super.onReceivedError(view, request, error);
	}

	@Override
	public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
		if(!parent.activity.isFinishing())
			parent.loadingDialog.dismiss();
		super.onReceivedHttpError(view, request, errorResponse);
	}

}
