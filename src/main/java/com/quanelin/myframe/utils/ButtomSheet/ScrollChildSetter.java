/*
 * Runnable that finds the scrolling descendant of the behavior's sheet view and stores it weakly
 * in nestedScrollingChildRef, where the drag callback checks whether content can still scroll up.
 */
package com.quanelin.myframe.utils.ButtomSheet;

import android.view.View;

import java.lang.ref.WeakReference;

/** 设置ScrollChild */
public final class ScrollChildSetter implements Runnable {
    public final ViewPagerBottomSheetBehavior behavior;

    @Override
    public final void run() {
        ViewPagerBottomSheetBehavior b = behavior;
        // viewRef must already be set when this runs; its get() may still return null once the
        // sheet view is gone.
        View mView = (View) b.viewRef.get();
        View firstScrollView = b.findScrollingChild(mView);
        b.nestedScrollingChildRef = new WeakReference<>(firstScrollView);
    }

    public ScrollChildSetter(ViewPagerBottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
