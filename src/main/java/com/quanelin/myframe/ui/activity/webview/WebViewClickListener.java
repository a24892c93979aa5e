/*
 * Forwards debounced clicks to WebViewActivity.onClick, which switches on the view id. The mode, 0
 * or 1 as set by the view binding, does not change the result.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class WebViewClickListener extends DebouncingOnClickListener {
    final WebViewActivity activity;
    public final int mode;

    @Override
    public void doClick(View view) {
        switch (this.mode) {
            case 0:

                this.activity.onClick(view);
                return;
            default:

                this.activity.onClick(view);
                return;
        }
    }

    public WebViewClickListener(WebViewActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}
