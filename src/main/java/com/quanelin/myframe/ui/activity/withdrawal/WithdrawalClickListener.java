/*
 * Delivers each debounced click and its view to WithdrawalActivity.onClick; the Butter Knife base
 * class drops rapid repeat clicks before doClick.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class WithdrawalClickListener extends DebouncingOnClickListener {
    public final int kind;
    final WithdrawalActivity activity;

    public WithdrawalClickListener(WithdrawalActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        // The lone default branch means kind has no effect on the call.
        switch (kind) {
            default:
                activity.onClick(v);
                break;
        }
    }
}
