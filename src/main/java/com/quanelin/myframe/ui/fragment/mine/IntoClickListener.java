/*
 * Passes each click, debounced by ButterKnife's DebouncingOnClickListener, to the target
 * SafeIntoFragment's onClick with the clicked view.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class IntoClickListener extends DebouncingOnClickListener {
    final SafeIntoFragment target;
    public final int kind;

    IntoClickListener(SafeIntoFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void doClick(View v) {
        target.onClick(v);
    }
}
