package com.quanelin.myframe.ui.activity.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import app.ui.BaseMvpActivity;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Shows the page of the "url" extra under the "title" extra. Back steps through the page history
 * first; pages may pick files to upload.
 */
public class CustomerWebViewActivity extends BaseMvpActivity {
    public WebView webView;
    /**
     * Set while a page waits for picked files; answered once in onActivityResult.
     */
    public ValueCallback<Uri[]> filePathCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_host;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.head_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back).setOnClickListener(new UnbinderClickListener(null, this, 2));
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new ActivityWebViewClient(this, 0));
        webView.setWebChromeClient(new FileChooserChromeClient(this, 1));
        webView.setOnKeyListener(new BackKeyListener(this, 0));
        webView.loadUrl(pageUrl());
    }

    protected String pageUrl() {
        return getIntent().getStringExtra("url");
    }

    public void onClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000 && filePathCallback != null) {
            // A cancelled pick answers null, so the page may ask again.
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
