/*
 * Forwards debounced clicks from LiveFragment's bound header views to its onClick.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ViewClickListener extends DebouncingOnClickListener {
    public final int index;
    final LiveFragment fragment;

    @Override
    public void doClick(View view) {
        int i = index;
        LiveFragment fragment = this.fragment;

        // Index 0 and every other index both call onClick. The index does not change the
        // behaviour, because onClick dispatches on the view id.
        switch (i) {
            case 0:
                fragment.onClick(view);
                return;
            default:
                fragment.onClick(view);
                return;
        }
    }

    public ViewClickListener(LiveFragment fragment, int index) {
        super();
        this.index = index;
        this.fragment = fragment;
    }
}
