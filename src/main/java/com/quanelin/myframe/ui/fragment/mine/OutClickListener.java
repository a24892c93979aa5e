/*
 * Passes each debounced tap straight on to SafeOutFragment.onClick(View). The kind passed to the
 * constructor is stored, but doClick never reads it.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OutClickListener extends DebouncingOnClickListener {
    final SafeOutFragment target;
    public final int kind;

    OutClickListener(SafeOutFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void doClick(View v) {
        target.onClick(v);
    }
}
