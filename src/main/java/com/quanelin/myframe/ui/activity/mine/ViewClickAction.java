/*
 * Forwards each debounced tap, with the tapped view, to LiveSerchActivity.onClick; kind is stored
 * but not read by doClick.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ViewClickAction extends DebouncingOnClickListener {
    final LiveSerchActivity target;
    public final int kind;

    ViewClickAction(LiveSerchActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void doClick(View v) {
        target.onClick(v);
    }
}
