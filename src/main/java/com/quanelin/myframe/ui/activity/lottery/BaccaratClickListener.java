/*
 * Click handler bound to a view of GameBaccaratActivity. The ButterKnife debouncing base filters
 * rapid repeat clicks, and doClick then forwards the tapped view to the activity's onClick.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BaccaratClickListener extends DebouncingOnClickListener {
    public final int which;

    final GameBaccaratActivity activity;

    @Override
    public final void doClick(View view) {
        GameBaccaratActivity activity = this.activity;
        // Every branch makes the same call, so which only records the binding slot. The activity
        // tells controls apart by the view passed in.
        switch (this.which) {
            case 0:
                activity.onClick(view);
                return;
            case 1:
                activity.onClick(view);
                return;
            case 2:
                activity.onClick(view);
                return;
            default:
                activity.onClick(view);
                return;
        }
    }

    public BaccaratClickListener(GameBaccaratActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }
}
