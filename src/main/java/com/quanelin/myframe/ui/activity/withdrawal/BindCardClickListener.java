/*
 * Forwards each debounced click, with the clicked view, to BindCardActivity.onClick; the Butter
 * Knife base class filters rapid repeat clicks before doClick runs.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BindCardClickListener extends DebouncingOnClickListener {
    public final int kind;
    final BindCardActivity activity;

    public BindCardClickListener(BindCardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        // Kinds 0 and 1 and every other value end in the same call, so kind never changes the
        // outcome.
        switch (kind) {
            case 0:
                activity.onClick(v);
                break;
            case 1:
                activity.onClick(v);
                break;
            default:
                activity.onClick(v);
                break;
        }
    }
}
