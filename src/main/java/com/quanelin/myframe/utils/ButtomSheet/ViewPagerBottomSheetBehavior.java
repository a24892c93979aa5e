/*
 * Runs a bottom sheet inside a CoordinatorLayout by moving its child view vertically between
 * expandedOffset, collapsedOffset and, when hideable, parentHeight. onLayoutChild must run first:
 * it computes those offsets from the parent and child sizes, creates the ViewDragHelper, and
 * refreshes the weak references to the sheet and its scrolling child. In a ViewPager, that
 * scrolling child is the current page. Touch interception feeds a VelocityTracker and starts drags
 * past the touch slop. Nested pre-scrolls from the scrolling child move the sheet directly, and
 * onStopNestedScroll picks a resting state from the fling velocity and position, animating there
 * with SettleRunnable. Only the state integer is saved and restored.
 */
package com.quanelin.myframe.utils.ButtomSheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.view.AbsSavedState;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPagerUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;

import androidx.core.view.ViewCompat;

import androidx.customview.widget.ViewDragHelper;

import app.converter.ThemeResolver;

import app.main.res.R;

public class ViewPagerBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior {

    /**
     * Y of the last ACTION_DOWN seen by onInterceptTouchEvent, used as the origin for touch-slop
     * checks.
     */
    private int initialTouchY;
    /**
     * Set in onLayoutChild; methods that call get() on it without a null check rely on a layout
     * having happened.
     */
    WeakReference nestedScrollingChildRef;
    WeakReference viewRef;
    ViewDragHelper viewDragHelper;
    private VelocityTracker velocityTracker;
    /**
     * -1 means no pointer was captured over the scrolling child.
     */
    int activePointerId;
    float minimumVelocity;
    int state = BottomSheetBehavior.STATE_COLLAPSED;
    private int peekHeight;
    private int minPeekHeight;
    private boolean fitToContents;
    boolean hideable;
    private boolean skipCollapsed;
    /**
     * parentHeight, expandedOffset and collapsedOffset are sheet-top positions in parent pixels,
     * recomputed on each layout.
     */
    int parentHeight;
    int expandedOffset;
    int collapsedOffset;
    private float maximumVelocity;
    boolean touchingScrollingChild;
    private boolean ignoreEvents;
    /**
     * Set by onNestedPreScroll, cleared in onStartNestedScroll and onStopNestedScroll, so a stop
     * only settles after real pre-scroll movement.
     */
    private boolean nestedScrolled;
    private final ViewDragHelper.Callback stateCallback = new BottomSheetDragCallback(this);

    @Override
    public final void onNestedPreScroll(CoordinatorLayout parent, View child, View target, int dx, int dy, int[] consumed) {
        // Only the tracked scrolling child may move the sheet; other nested scrollers are ignored.
        if (target != this.nestedScrollingChildRef.get()) {
            return;
        }

        int currentTop = child.getTop();
        int newTop = currentTop - dy;
        // Upward scroll: the sheet rises but stops at expandedOffset. Example: top 800,
        // expandedOffset 300, dy 600 gives newTop 200, so 500 is consumed, the sheet lands at 300
        // and becomes EXPANDED.
        if (dy > 0) {
            if (newTop < this.expandedOffset) {
                consumed[1] = currentTop - this.expandedOffset;
                ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(child, -dy);
                setState(BottomSheetBehavior.STATE_DRAGGING);
            }
        } else if (dy < 0 && !target.canScrollVertically(-1)) {
            if ((newTop <= this.collapsedOffset) || this.hideable) {
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(child, -dy);
                setState(BottomSheetBehavior.STATE_DRAGGING);
            } else {
                consumed[1] = currentTop - this.collapsedOffset;
                ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        child.getTop();
        View view = (View) this.viewRef.get();
        this.nestedScrolled = true;
    }

    // -1 derives the peek height from the parent size at layout time.
    public final void setPeekHeight(int peekHeight) {
        // A request only triggers a relayout if it changes the mode or the value. Calling with -1
        // twice leaves layout false on the second call.
        boolean layout = true;
        if (peekHeight == -1) {
            if (!this.fitToContents) {
                this.fitToContents = true;

            } else {
                layout = false;
            }
        } else if (this.fitToContents || this.peekHeight != peekHeight) {
            this.fitToContents = false;
            this.peekHeight = Math.max(0, peekHeight);
            // collapsedOffset uses the last known parentHeight, which is 0 before the first
            // layout; onLayoutChild recomputes it anyway.
            this.collapsedOffset = this.parentHeight - peekHeight;

        } else {
            layout = false;
        }
        // A relayout is requested only while collapsed, because that is the only state whose
        // position depends on the peek height.
        if (layout && this.state == BottomSheetBehavior.STATE_COLLAPSED && this.viewRef != null) {
            View view = (View) this.viewRef.get();
            if (view != null) {
                view.requestLayout();
            }
        }
    }

    @Override
    public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        int targetState;
        // A sheet resting exactly at expandedOffset is marked EXPANDED even without a tracked
        // nested scroll.
        if (child.getTop() == this.expandedOffset) {
            this.setState(BottomSheetBehavior.STATE_EXPANDED);
            return;
        }

        if (this.nestedScrollingChildRef == null || target != this.nestedScrollingChildRef.get() || !this.nestedScrolled) {
            return;
        }
        // Units of 1000 give velocity in pixels per second, capped at maximumVelocity. This uses
        // samples that the touch handlers put into velocityTracker.
        this.velocityTracker.computeCurrentVelocity(1000, this.maximumVelocity);
        float xVelocity = this.velocityTracker.getXVelocity(this.activePointerId);
        float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);

        int top;
        // Checks run in order: upward fling, then hide, then downward fling, then nearest resting
        // point. A fling must beat minimumVelocity and be more vertical than horizontal.
        if (yVelocity < 0.0f && Math.abs(yVelocity) > this.minimumVelocity && Math.abs(yVelocity) > Math.abs(xVelocity)) {
            top = this.expandedOffset;
            targetState = BottomSheetBehavior.STATE_EXPANDED;
        } else if (this.hideable && this.shouldHide(child, yVelocity)) {
            top = this.parentHeight;
            targetState = BottomSheetBehavior.STATE_HIDDEN;
        } else if (yVelocity > 0.0f && Math.abs(yVelocity) > this.minimumVelocity && Math.abs(yVelocity) > Math.abs(xVelocity)) {
            top = this.collapsedOffset;
            targetState = BottomSheetBehavior.STATE_COLLAPSED;
        } else {
            int currentTop = child.getTop();
            // Example: expandedOffset 300, collapsedOffset 1000, top 600; distances 300 and 400
            // pick EXPANDED.
            if (Math.abs(currentTop - this.expandedOffset) < Math.abs(currentTop - this.collapsedOffset)) {
                top = this.expandedOffset;
                targetState = BottomSheetBehavior.STATE_EXPANDED;
            } else {
                top = this.collapsedOffset;
                targetState = BottomSheetBehavior.STATE_COLLAPSED;
            }
        }
        // smoothSlideViewTo returns true when movement remains; SettleRunnable then drives the
        // frames and commits targetState at the end.
        if (this.viewDragHelper.smoothSlideViewTo(child, child.getLeft(), top)) {
            this.setState(BottomSheetBehavior.STATE_SETTLING);
            SettleRunnable settleRunnable = new SettleRunnable(this, child, targetState);
            child.postOnAnimation(settleRunnable);
        } else {
            this.setState(targetState);
        }
        this.nestedScrolled = false;
    }

    final boolean shouldHide(View child, float yVelocity) {
        // skipCollapsed makes any hide check succeed, even for a sheet above the collapsed
        // position.
        if (this.skipCollapsed) {
            return true;
        }
        if (child.getTop() < this.collapsedOffset) {
            return false;
        }
        // Projects the top 0.1 s ahead and compares its distance past collapsedOffset to half the
        // peek height. Example: peekHeight 200, collapsedOffset 1000, top 1050, yVelocity 800
        // gives (80 + 50) / 200 = 0.65, so it hides.
        return Math.abs(yVelocity * 0.1f + (float) child.getTop() - (float) this.collapsedOffset) / (float) this.peekHeight > 0.5f;
    }

    @Override
    public final Parcelable onSaveInstanceState(CoordinatorLayout parent, View child) {
        // Only the behavior state goes into the parcel; offsets are recomputed at the next layout.
        return new SavedState(View.BaseSavedState.EMPTY_STATE, this.state);
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        int savedTop;
        if (parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
            child.setFitsSystemWindows(true);
        }
        // The top is taken before the parent lays the child out, so a drag or settle can resume
        // where it was.
        savedTop = child.getTop();
        parent.onLayoutChild(child, layoutDirection);
        this.parentHeight = parent.getHeight();
        int parentWidth = parent.getWidth();
        int peekHeight;
        if (this.fitToContents) {
            if (this.minPeekHeight == 0) {
                this.minPeekHeight = parent.getResources().getDimensionPixelSize(R.dimen.design_bottom_sheet_peek_height_min);
            }
            // Example: a 1080 × 1920 parent gives 1920 − 1080*9/16 = 1920 − 607 = 1313, unless
            // minPeekHeight is larger.
            peekHeight = Math.max(this.minPeekHeight, this.parentHeight - parentWidth * 9 / 16);
        } else {
            peekHeight = this.peekHeight;
        }
        this.expandedOffset = Math.max(0, this.parentHeight - child.getHeight());
        // Collapsed is never above expanded. Example: parentHeight 1920, child height 1200 gives
        // expandedOffset 720; a peek of 1313 would give 607, which is raised to 720.
        this.collapsedOffset = Math.max(this.parentHeight - peekHeight, this.expandedOffset);
        if (this.state == BottomSheetBehavior.STATE_EXPANDED) {
            // The offset is added to the top the parent just assigned.
            ViewCompat.offsetTopAndBottom(child, this.expandedOffset);
        } else if (this.hideable && this.state == BottomSheetBehavior.STATE_HIDDEN) {
            ViewCompat.offsetTopAndBottom(child, this.parentHeight);
        } else if (this.state == BottomSheetBehavior.STATE_COLLAPSED) {
            ViewCompat.offsetTopAndBottom(child, this.collapsedOffset);
        } else if (this.state == BottomSheetBehavior.STATE_DRAGGING || this.state == BottomSheetBehavior.STATE_SETTLING) {
            ViewCompat.offsetTopAndBottom(child, savedTop - child.getTop());
        }
        // The drag helper is created once and reused across layouts.
        if (this.viewDragHelper == null) {
            this.viewDragHelper = ViewDragHelper.create(parent, this.stateCallback);
        }
        this.viewRef = new WeakReference(child);
        // Re-resolved on every layout, so after a ViewPager page change the new page's scroller is
        // tracked.
        this.nestedScrollingChildRef = new WeakReference(this.findScrollingChild(child));
        return true;
    }

    // For a ViewPager only the current page is searched.
    final View findScrollingChild(View view) {
        // Depth-first in child order; the first view with nested scrolling enabled wins, and null
        // means none was found.
        if (view.isNestedScrollingEnabled()) {
            return view;
        }
        if (view instanceof ViewPager) {
            View v = ViewPagerUtils.getCurrentView((ViewPager) view);
            if (v == null) {
                return null;
            }
            View result = this.findScrollingChild(v);
            if (null != result) {
                return result;
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup grp = (ViewGroup) view;
            int count = grp.getChildCount();
            View result;
            for (int idx = 0; idx < count; ++idx) {
                result = this.findScrollingChild(grp.getChildAt(idx));
                if (null != result) {
                    return result;
                }
            }
        }
        return null;
    }

    final void setState(int state) {
        // Repeated values return early. Otherwise the field is updated; no view offset changes
        // here.
        if (this.state == state) {
            return;
        }
        this.state = state;
        View view = (View) this.viewRef.get();
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        // A hidden sheet consumes nothing.
        if (!child.isShown()) {
            return false;
        }
        int action = event.getActionMasked();
        // While dragging, a new down is consumed without further handling.
        if (this.state == BottomSheetBehavior.STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (this.viewDragHelper != null) {
            this.viewDragHelper.processTouchEvent(event);
        }
        // A new gesture discards the previous pointer and velocity samples so flings are not mixed
        // across gestures.
        if (action == MotionEvent.ACTION_DOWN) {
            this.activePointerId = -1;
            if (this.velocityTracker != null) {
                this.velocityTracker.recycle();
                this.velocityTracker = null;
            }
        }

        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(event);
        // The sheet is captured for dragging once vertical travel from initialTouchY exceeds the
        // touch slop.
        if (action == MotionEvent.ACTION_MOVE && !this.ignoreEvents && Math.abs(this.initialTouchY - event.getY()) > this.viewDragHelper.getTouchSlop()) {
            this.viewDragHelper.captureChildView(child, event.getPointerId(event.getActionIndex()));
        }
        return !this.ignoreEvents;
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        int initialX;
        if (!child.isShown()) {
            this.ignoreEvents = true;
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            this.activePointerId = -1;
            if (this.velocityTracker != null) {
                this.velocityTracker.recycle();
                this.velocityTracker = null;
            }
        }

        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                initialX = (int) event.getX();
                this.initialTouchY = (int) event.getY();
                View scroll = this.nestedScrollingChildRef != null ? (View) this.nestedScrollingChildRef.get() : null;
                if (scroll != null && parent.isPointInChildBounds(scroll, initialX, this.initialTouchY)) {
                    this.activePointerId = event.getPointerId(event.getActionIndex());
                    this.touchingScrollingChild = true;
                }
                // Events are ignored for the whole gesture when the down touches neither the
                // scrolling child nor the sheet.
                this.ignoreEvents = this.activePointerId == -1 && !parent.isPointInChildBounds(child, initialX, this.initialTouchY);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.touchingScrollingChild = false;
                this.activePointerId = -1;
                // The up or cancel that ends an ignored gesture resets the flag and is not
                // intercepted.
                if (this.ignoreEvents) {
                    this.ignoreEvents = false;
                    return false;
                }
        }
        if (!this.ignoreEvents && this.viewDragHelper.shouldInterceptTouchEvent(event)) {
            return true;
        }
        View scroll = (View) this.nestedScrollingChildRef.get();
        // Otherwise a move is intercepted only outside the scrolling child, past the slop, and
        // when not already dragging, so scrolling content inside keeps its own gestures.
        return action == MotionEvent.ACTION_MOVE && scroll != null && !this.ignoreEvents && this.state != BottomSheetBehavior.STATE_DRAGGING && !parent.isPointInChildBounds(scroll, (int) event.getX(), (int) event.getY()) && Math.abs(this.initialTouchY - event.getY()) > this.viewDragHelper.getTouchSlop();
    }

    @Override
    public final boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View view, float velocityX, float velocityY) {
        // Returning true consumes the scrolling child's fling unless the sheet is expanded, where
        // the content flings normally.
        return view == this.nestedScrollingChildRef.get() && this.state != BottomSheetBehavior.STATE_EXPANDED;
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes) {
        this.nestedScrolled = false;
        // Only vertical nested scrolls are accepted.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public final void onRestoreInstanceState(CoordinatorLayout parent, View child, Parcelable state) {

        SavedState ss;
        ss = (SavedState) state;
        int savedState = ss.behaviorState;
        // Drag and settle do not survive restoration, so they come back as COLLAPSED.
        if (savedState == BottomSheetBehavior.STATE_DRAGGING || savedState == BottomSheetBehavior.STATE_SETTLING) {
            this.state = BottomSheetBehavior.STATE_COLLAPSED;
        } else {
            this.state = savedState;
        }
    }

    /**
     * Defaults leave peekHeight 0, fitToContents false and both velocity thresholds 0.
     */
    public ViewPagerBottomSheetBehavior() {
        super();
    }

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attr) {
        super(context, attr);
        TypedArray a = context.obtainStyledAttributes(attr, ThemeResolver.elevationAttrs);

        // Style index 7 is the peek height; a raw value of -1 selects the fit-to-contents mode
        // directly.
        TypedValue value = a.peekValue(7);
        if (value != null) {
            if (value.data == -1) {
                this.setPeekHeight(value.data);
            } else {
                this.setPeekHeight(a.getDimensionPixelSize(7, -1));
            }
        } else {
            this.setPeekHeight(a.getDimensionPixelSize(7, -1));
        }
        // Index 6 sets hideable and index 9 sets skipCollapsed, both defaulting to false.
        this.hideable = a.getBoolean(6, false);
        this.skipCollapsed = a.getBoolean(9, false);
        a.recycle();
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.maximumVelocity = configuration.getScaledMaximumFlingVelocity();
        this.minimumVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    protected static class SavedState extends AbsSavedState {
        final int behaviorState;

        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        /**
         * Reads in the same order writeToParcel writes: the superclass state first, then the
         * behavior state int.
         */
        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            this.behaviorState = source.readInt();
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.behaviorState);
        }

        public SavedState(android.view.AbsSavedState superState, int state) {
            super(superState);
            this.behaviorState = state;
        }
    }
}
