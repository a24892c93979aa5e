/*
 * Routes debounced clicks to a withdrawal activity, choosing the cast and call by kind: kinds 0
 * and 1 pass the view to BindAlipayAcitivity.onClick, and any other kind calls the no-argument
 * WithdrawalDetailActivity.onClick.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;

import butterknife.Unbinder;

import app.ui.BaseMvpActivity;

import butterknife.internal.DebouncingOnClickListener;

final class ActivityClickListener extends DebouncingOnClickListener {
    public final int kind;
    final Unbinder unbinder;
    final BaseMvpActivity target;

    public ActivityClickListener(Unbinder unbinder, BaseMvpActivity target, int kind) {
        this.kind = kind;
        this.unbinder = unbinder;
        this.target = target;
    }

    @Override
    public final void doClick(View v) {
        // target must be an instance of the class its kind casts to, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ((BindAlipayAcitivity) target).onClick(v);
                break;
            case 1:
                ((BindAlipayAcitivity) target).onClick(v);
                break;
            default:
                ((WithdrawalDetailActivity) target).onClick();
                break;
        }
    }
}
