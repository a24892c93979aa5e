/*
 * Connects WebViewActivity's annotated fields and click handler to the views of a layout, and
 * undoes that on unbind. The constructor finds each required view by id, casts it and stores it on
 * the activity. It attaches WebViewClickListener to the drag button and the back image, so both
 * reach onClick. The clickable views are kept so unbind can detach their listeners, and unbind may
 * run only once.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.MoveImage;

import butterknife.internal.Utils;

import app.client.main.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    private View viewCustomDragView;
    private View viewImgBack;

    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout.
        target.hprogressBar = Utils.castView(Utils.findRequiredView(source, R.id.hprogressBar, "field 'hprogressBar'"), R.id.hprogressBar, "field 'hprogressBar'", ProgressBar.class);
        target.mWebView = Utils.castView(Utils.findRequiredView(source, R.id.webview, "field 'mWebView'"), R.id.webview, "field 'mWebView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.customDragView, "field 'customDragView' and method 'onClick'");
        target.customDragView = Utils.castView(view, R.id.customDragView, "field 'customDragView'", MoveImage.class);
        viewCustomDragView = view;
        view.setOnClickListener(new WebViewClickListener(target, 0));
        target.layout_top = Utils.findRequiredView(source, R.id.layout_top, "field 'layout_top'");
        // The back image has no field; it is kept only so its listener can be detached.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        viewImgBack = view;
        view.setOnClickListener(new WebViewClickListener(target, 1));
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws.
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
