package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;

import view.SafeClickListener;

/**
 * Every kind value, including an unexpected one, reaches activity.onClick(v) with the clicked
 * view, so kind never changes behaviour.
 */
final class WithdrawalBanksClickListener extends SafeClickListener {
    public final int kind;
    final WithdrawalBanksActivity activity;

    public WithdrawalBanksClickListener(WithdrawalBanksActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        switch (kind) {
            default:
                activity.onClick(v);
                break;
        }
    }
}
