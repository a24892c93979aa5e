/*
 * Sends each debounced click, with the clicked view, to WithdrawalBanksActivity.onClick; the
 * Butter Knife base class screens out rapid repeat clicks.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class WithdrawalBanksClickListener extends DebouncingOnClickListener {
    public final int kind;
    final WithdrawalBanksActivity activity;

    public WithdrawalBanksClickListener(WithdrawalBanksActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        // No case labels exist, so any kind value leads to the same call.
        switch (kind) {
            default:
                activity.onClick(v);
                break;
        }
    }
}
