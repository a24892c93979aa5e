/*
 * Shows a full-screen web page or HTML document chosen by intent extras, and offers two ways to
 * leave. initData reads type, url, htmlUrl and platform_id, configures the WebView, and attaches
 * progress, key and page clients. It then loads content: url first, inline HTML when type is "0",
 * and htmlUrl as an address otherwise. Back steps through WebView history first; when no history
 * is left, onKeyDown shows an exit dialog, which the draggable button also opens.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.content.pm.ActivityInfo;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.widget.MoveImage;

import java.nio.charset.StandardCharsets;

import app.ui.BaseMvpActivity;

import app.common.ui.AppHelper;

import dialogs.BankBindRequest;

import listeners.DialogCloseListener;
import listeners.ExitConfirmListener;
import listeners.OnClickAction;

import app.client.main.R;

public class WebViewActivity extends BaseMvpActivity {

    @BindView(R.id.hprogressBar)
    ProgressBar hprogressBar;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.customDragView)
    MoveImage customDragView;
    @BindView(R.id.layout_top)
    View layout_top;
    private String url;
    private String htmlUrl;
    private String type;
    private int platformId;
    /**
     * Reused by onKeyDown, which resets it before each show. The drag-button path builds its own
     * dialog instead.
     */
    BankBindRequest dialog = new BankBindRequest();

    public static final int DEFAULT_MODE = 0;

    @OnClick({R.id.customDragView, R.id.img_back})
    public void onClick(View view) {
        // Both ids reach this method through WebViewClickListener, so repeated taps are debounced.
        switch (view.getId()) {
            case R.id.customDragView:
                BankBindRequest dialog = new BankBindRequest();
                dialog.initStyle();
                dialog.initLayout();
                dialog.setMessage("\n确定是否退出\n");
                // The listener modes here (1, 2, 1) differ from those of the Back-key dialog (0,
                // 1, 0).
                dialog.setPositiveButton(getResources().getString(R.string.qd), new ExitConfirmListener(this, 1));
                dialog.setNegativeButton(getResources().getString(R.string.qx), new OnClickAction(2));
                dialog.setOnCloseListener(new DialogCloseListener(this, 1));
                dialog.show(this);
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy while mWebView is still bound. Passing true also clears
        // cached files on disk.
        mWebView.clearCache(true);
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a held Back key opens the dialog; repeats go to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            dialog.reset();
            dialog.initStyle();
            dialog.initLayout();
            dialog.setMessage("\n确定是否退出\n");
            dialog.setPositiveButton(getResources().getString(R.string.qd), new ExitConfirmListener(this, 0));
            dialog.setNegativeButton(getResources().getString(R.string.qx), new OnClickAction(1));
            dialog.setOnCloseListener(new DialogCloseListener(this, 0));
            dialog.show(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Platform id 4 forces portrait, and this is checked on every resume. The id defaults to 0
        // when the extra is missing.
        if (platformId == 4) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        super.onResume();
    }

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppHelper.setDarkStatusBar(this);
    }

    @Override
    protected void initData() {
        Log.d("KiritoWeb", "initViewAndData: " + getIntent().getStringExtra("type"));
        type = getIntent().getStringExtra("type");
        url = getIntent().getStringExtra("url");
        htmlUrl = getIntent().getStringExtra("htmlUrl");
        platformId = getIntent().getIntExtra("platform_id", 0);
        Log.d("KiritoWeb", "Type: " + type + "; url: " + url + "; htmlUrl: " + htmlUrl + "; platform_id: " + platformId);
        customDragView.setVisibility(View.VISIBLE);
        mWebView.requestFocus();
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(false);
        // No-cache mode fetches pages from the network on each load.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);  //硬件加速

        this.mWebView.getSettings().setSupportZoom(false);
        this.mWebView.getSettings().setBuiltInZoomControls(false);
        // The "deposit" object is exposed to page scripts only for platform id 4.
        if (platformId == 4 ) {
            mWebView.addJavascriptInterface(new DepositJsInterface(), "deposit");
        }
        this.mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        this.mWebView.getSettings().setLoadWithOverviewMode(true);
        this.mWebView.getSettings().setUseWideViewPort(false);
        CookieManager.getInstance().setAcceptCookie(true);

        // Blocks http subresources on https pages.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // A later setWebChromeClient call in this method replaces this client with a mode-1 one,
        // and only the last call stays in effect.
        mWebView.setWebChromeClient(new ProgressChromeClient(this, DEFAULT_MODE));
        mWebView.setOnKeyListener(new BackKeyListener(this, 1));
        mWebView.setWebViewClient(new ActivityWebViewClient(this, 1));
        mWebView.setWebChromeClient(new ProgressChromeClient(this, 1));

        // A non-empty url wins over type and htmlUrl.
        if (url != null && !url.isEmpty()) {
            layout_top.setVisibility(View.GONE);
            customDragView.setVisibility(View.VISIBLE);
            AppHelper.setDarkStatusBar(this);
            mWebView.getSettings().setUseWideViewPort(true);

            // url may carry a whole HTML document instead of an address
            if ((this.url.contains("<html") || this.url.contains("<!DOCTYPE html>"))) {
                mWebView.loadDataWithBaseURL("", url, "text/html", "UTF-8", "");
            } else {
                mWebView.loadUrl(url);
            }
        } else if (type.equals("0")) {
            // 官网
            AppHelper.setLightStatusBar(this);
            // In this branch htmlUrl holds HTML markup, not an address. The top bar stays visible
            // and the drag button is hidden.
            customDragView.setVisibility(View.GONE);
            mWebView.getSettings().setLoadWithOverviewMode(false);
            // The markup is encoded as UTF-8 and then as Base64 without padding. It is loaded with
            // the base64 encoding flag, so characters such as # and % reach the page unchanged.
            mWebView.loadData(Base64.encodeToString(htmlUrl.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING),
                    "text/html; charset=utf-8", "base64");
        } else {
            // Any other type treats htmlUrl as an address and uses the same full-screen layout as
            // the url branch.
            layout_top.setVisibility(View.GONE);
            customDragView.setVisibility(View.VISIBLE);
            AppHelper.setDarkStatusBar(this);
            mWebView.getSettings().setUseWideViewPort(true);
            mWebView.loadUrl(htmlUrl);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }


}
