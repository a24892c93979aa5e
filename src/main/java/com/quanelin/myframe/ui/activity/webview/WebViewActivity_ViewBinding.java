package com.quanelin.myframe.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.MoveImage;

import binding.ViewFinder;

import app.client.main.R;

/**
 * Wires views into WebViewActivity fields. Every id is required, so a layout missing one fails
 * here instead of leaving a null field.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    private View viewCustomDragView;
    private View viewImgBack;

    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        View view;
        target.hprogressBar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.hprogressBar, source, "field 'hprogressBar'"), R.id.hprogressBar, "field 'hprogressBar'", ProgressBar.class);
        target.mWebView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.webview, source, "field 'mWebView'"), R.id.webview, "field 'mWebView'", WebView.class);
        view = ViewFinder.findRequiredView(R.id.customDragView, source, "field 'customDragView' and method 'onClick'");
        target.customDragView = ViewFinder.castView(view, R.id.customDragView, "field 'customDragView'", MoveImage.class);
        // The view is kept so unbind can detach its click listener.
        viewCustomDragView = view;
        // Both clickable views forward to WebViewActivity.onClick, which tells them apart by id.
        view.setOnClickListener(new WebViewClickListener(target, 0));
        target.layout_top = ViewFinder.findRequiredView(R.id.layout_top, source, "field 'layout_top'");
        view = ViewFinder.findRequiredView(R.id.img_back, source, "method 'onClick'");
        viewImgBack = view;
        view.setOnClickListener(new WebViewClickListener(target, 1));
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // A second unbind throws. target is cleared first so the bindings are torn down only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.hprogressBar = null;
        target.mWebView = null;
        target.customDragView = null;
        target.layout_top = null;
        viewCustomDragView.setOnClickListener(null);
        this.viewCustomDragView = null;
        viewImgBack.setOnClickListener(null);
        this.viewImgBack = null;
    }
}
