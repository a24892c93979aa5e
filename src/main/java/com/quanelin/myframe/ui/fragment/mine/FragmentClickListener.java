package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener of the two withdrawal account bindings: kind 0 goes to WithdrawalAliPayFragment,
 * any other kind to WithdrawalCardFragment.
 */
final class FragmentClickListener extends DebouncingOnClickListener {
    final Unbinder binding;
    final Object target;
    public final int kind;

    FragmentClickListener(Unbinder binding, Object target, int kind) {
        this.binding = binding;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void doClick(View view) {
        if (kind == 0) {
            ((WithdrawalAliPayFragment) target).onClick();
        } else {
            ((WithdrawalCardFragment) target).onClick(view);
        }
    }
}
