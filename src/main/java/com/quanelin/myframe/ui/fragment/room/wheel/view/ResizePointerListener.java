/*
 * Runs once, after the next layout pass, to resize the wheel's pointer image. Its width becomes
 * 17% of the wheel's measured width, and its height keeps the image's own aspect ratio.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.view;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

final class ResizePointerListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final WheelSurfView surface;
    final int measuredWidth;

    @Override
    public final void onGlobalLayout() {
        WheelSurfView surface = this.surface;
        // Unregisters first, so the layout that setLayoutParams triggers below does not run this
        // again.
        surface.getPointer().getViewTreeObserver().removeGlobalOnLayoutListener(((ViewTreeObserver.OnGlobalLayoutListener) this));
        float pointerWidth = (float) surface.getPointer().getMeasuredWidth();
        float pointerHeight = (float) surface.getPointer().getMeasuredHeight();
        ViewGroup.LayoutParams pointerParams = surface.getPointer().getLayoutParams();
        pointerParams.width = (int) ((((float) this.measuredWidth) * 0.17));
        // Example: a 600 px wheel and a pointer measured at 80×120 give a width of 102 and a
        // height of 102 × 120 / 80 = 153.
        pointerParams.height = (int) ((((float) this.measuredWidth) * 0.17 * pointerHeight / pointerWidth));
        surface.getPointer().setLayoutParams(pointerParams);
    }

    ResizePointerListener(WheelSurfView surface, int measuredWidth) {
        this.surface = surface;
        this.measuredWidth = measuredWidth;
    }
}
