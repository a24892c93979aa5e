/*
 * Forwards page progress and title updates unchanged to the base WebChromeClient, adding no
 * behavior of its own.
 */
package com.quanelin.dialog;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class DialogWebChromeClient extends WebChromeClient {
	@Override
	public void onProgressChanged(WebView webView, int i) {
		super.onProgressChanged(webView, i);
	}

	@Override
	public void onReceivedTitle(WebView webView, String s) {
		super.onReceivedTitle(webView, s);
	}
}
