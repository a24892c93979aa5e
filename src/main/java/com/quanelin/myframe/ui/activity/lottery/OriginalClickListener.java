/*
 * Debounced click handler for OriginalLotteryActivity. Its view binding creates it with which 0
 * for the back view and 1 for the head right view, and both forward the view to the activity's
 * onClick.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OriginalClickListener extends DebouncingOnClickListener {
    public final int which;

    final OriginalLotteryActivity activity;

    @Override
    public final void doClick(View view) {
        OriginalLotteryActivity activity = this.activity;
        switch (this.which) {
            case 0:
                activity.onClick(view);
                return;
            default:
                activity.onClick(view);
                return;
        }
    }

    public OriginalClickListener(OriginalLotteryActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }
}
