/*
 * Debounced click handler that sends a click to one of two activities, chosen by the type given at
 * construction.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;

import app.ui.BaseMvpActivity;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

final class DelegateClickListener extends DebouncingOnClickListener {
    public final int type;
    final Unbinder unbinder;
    final BaseMvpActivity target;

    @Override
    public final void doClick(View view) {
        // Type 0 calls MuteActivity.onClick with no view. Any other value casts target to
        // OpenGuardActivity and passes the view, so target must match the type or the cast throws
        // ClassCastException.
        switch (type) {
            case 0:
                ((MuteActivity) target).onClick();
                break;
            default:
                ((OpenGuardActivity) target).onClick(view);
        }
    }

    public DelegateClickListener(Unbinder unbinder, BaseMvpActivity target, int type) {
        this.type = type;
        this.unbinder = unbinder;
        this.target = target;
    }
}
