/*
 * Drives a ViewDragHelper settle animation frame by frame. It reposts itself with postOnAnimation
 * until continueSettling reports that the motion has finished, then commits the target state on
 * the behavior.
 */
package com.quanelin.myframe.utils.ButtomSheet;

import android.view.View;

final class SettleRunnable implements Runnable {

    final ViewPagerBottomSheetBehavior behavior;

    private final View view;

    private final int targetState;

    SettleRunnable(ViewPagerBottomSheetBehavior behavior, View view, int targetState) {
        this.behavior = behavior;
        this.view = view;
        this.targetState = targetState;
    }

    @Override
    public final void run() {
        // Without a drag helper, the target state is set at once.
        if (this.behavior.viewDragHelper != null && this.behavior.viewDragHelper.continueSettling(true)) {
            this.view.postOnAnimation(this);
        } else {
            this.behavior.setState(this.targetState);
        }
    }
}
