/*
 * Routes a debounced tap to the onClick() of whichever activity was passed in, choosing the cast
 * by kind.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Back button of FollowAnchorActivity (kind 1) and GameBalanceActivity (kind 2).
 */
final class ClickAction extends DebouncingOnClickListener {
    final Object target;
    public final int kind;

    ClickAction(FollowAnchorActivity_ViewBinding binding, FollowAnchorActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    ClickAction(GameBalanceActivity_ViewBinding binding, GameBalanceActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void doClick(View v) {
        // Any kind but 1 is cast to GameBalanceActivity, so kind must match the constructor used,
        // or the cast throws ClassCastException.
        if (kind == 1) {
            ((FollowAnchorActivity) target).onClick();
        } else {
            ((GameBalanceActivity) target).onClick();
        }
    }
}
