package com.quanelin.myframe.utils.ButtomSheet;

import android.view.View;

import java.lang.ref.Reference;


import androidx.customview.widget.ViewDragHelper;

import androidx.core.math.MathUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Bottom Sheet Callback for Drag Events */
final class BottomSheetDragCallback extends ViewDragHelper.Callback {

    /**
     * Shared with the behavior; every callback below reads and writes the behavior's state fields
     * directly.
     */
    final ViewPagerBottomSheetBehavior behavior;

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        final int state = behavior.state;
        // Already being dragged.
        if (state == BottomSheetBehavior.STATE_DRAGGING) {
            return false;
        }
        // No capture while a nested scrolling child is being touched.
        if (behavior.touchingScrollingChild) {
            return false;
        }

        // If we detect a new pointer then we should allow dragging. This happens if the user uses
        // one finger to drag the bottom sheet and a second finger to drag the nested scroll child.
        // We only do this if the sheet is expanded and the nested scroll view is also scrolled to
        // the top.
        if (state == BottomSheetBehavior.STATE_EXPANDED && behavior.activePointerId == pointerId) {
            View scroll = (View) behavior.nestedScrollingChildRef.get();
            if (scroll != null && scroll.canScrollVertically(-1)) {
                // Let the content scroll up
                return false;
            }
        }
        Reference<View> mViewRe = behavior.viewRef;
        return mViewRe != null && mViewRe.get() == child;
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        View mView = (View) behavior.viewRef.get();
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        if (state == ViewDragHelper.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_DRAGGING);
        }
    }

    @Override
    public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        int top;
        int targetState = BottomSheetBehavior.STATE_EXPANDED;
        ViewPagerBottomSheetBehavior b = behavior;
        // An upward fling must beat minimumVelocity and be more vertical than horizontal. It is
        // checked before hiding, so a fast upward fling never hides the sheet.
        if (yVelocity < 0 && Math.abs(yVelocity) > b.minimumVelocity && Math.abs(yVelocity) > Math.abs(xVelocity)) { // Moving up
            top = b.expandedOffset;
        } else if (b.hideable && b.shouldHide(releasedChild, yVelocity)) {
            top = b.parentHeight;
            targetState = BottomSheetBehavior.STATE_HIDDEN;
        } else if (yVelocity > 0 && Math.abs(yVelocity) > b.minimumVelocity && Math.abs(yVelocity) > Math.abs(xVelocity)) { // Moving down
            top = b.collapsedOffset;
            targetState = BottomSheetBehavior.STATE_COLLAPSED;
        } else {
            // Settle to the nearest correct height.
            int currentTop = releasedChild.getTop();
            // A strict comparison sends ties to collapsed. With expandedOffset 100,
            // collapsedOffset 500 and top 300, both distances are 200, so the sheet collapses.
            if (Math.abs(currentTop - b.expandedOffset) < Math.abs(currentTop - b.collapsedOffset)) {
                top = b.expandedOffset;
            } else {
                top = b.collapsedOffset;
                targetState = BottomSheetBehavior.STATE_COLLAPSED;
            }
        }
        // A true result means motion remains, so the runnable keeps settling on later animation
        // frames. Otherwise the view already sits at top, and the target state applies at once.
        if (b.viewDragHelper.settleCapturedViewAt(releasedChild.getLeft(), top)) {
            b.setState(BottomSheetBehavior.STATE_SETTLING);
            SettleRunnable settleRunnable = new SettleRunnable(b, releasedChild, targetState);
            releasedChild.postOnAnimation(settleRunnable);
        } else {
            b.setState(targetState);
        }
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        ViewPagerBottomSheetBehavior b = behavior;
        // The lower limit extends to parentHeight only when hideable, letting the sheet be dragged
        // fully off the bottom.
        return MathUtils.clamp(top, b.expandedOffset, b.hideable ? b.parentHeight : b.collapsedOffset);
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        // Returning the current left locks horizontal movement.
        return child.getLeft();
    }

    @Override
    public final int getViewVerticalDragRange(View child) {
        ViewPagerBottomSheetBehavior b = behavior;
        if (b.hideable) {
            // With parentHeight 1000 and expandedOffset 100, the range is 900.
            return b.parentHeight - b.expandedOffset;
        } else {
            return b.collapsedOffset - b.expandedOffset;
        }
    }

    BottomSheetDragCallback(ViewPagerBottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
