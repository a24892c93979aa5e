/*
 * Slides a registered set of views sideways with a horizontal drag, then animates them to rest.
 * Touch handling runs in three steps. dispatchTouchEvent asks the parent not to intercept while
 * the gesture is mostly horizontal. onInterceptTouchEvent takes over a horizontal move of more
 * than 10 px in an allowed direction and records the starting offset. onTouchEvent moves the views
 * with the finger and, on release, picks a target offset for settleAnimator. The offset shared by
 * these steps stays at or below 0 while left swipes are enabled, and at or above 0 after
 * disableLeftSwipe.
 */
package com.quanelin.myframe.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.common.ui.AppHelper;

public class ClearScreenLayout extends FrameLayout {
    /**
     * Views moved by applyOffset; addSlideViews skips duplicates.
     */
    private ArrayList slideViews;
    private boolean swipeLeftEnabled = true;
    /**
     * Offset the settle animation ends at: 0, startOffset, or the layout width negated or
     * positive.
     */
    private int targetOffset;
    /**
     * Read here to choose which drag direction is taken and where a release settles; this class
     * does not write it.
     */
    boolean rightOpened;
    private ValueAnimator settleAnimator;
    private int startOffset;
    /**
     * Translation last applied to every slide view, always inside the clamp in applyOffset.
     */
    int currentOffset;
    private int downX;
    private int downY;
    private android.view.VelocityTracker velocityTracker;

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        AppHelper.applyFontScale(context,context.getResources().getConfiguration());
        slideViews = new ArrayList();
        View v = new View(this.getContext());
        v.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        v.setClickable(true);
        // A full-size clickable view at the back takes touch-downs that no other child consumes,
        // so the rest of the gesture still passes through onInterceptTouchEvent.
        this.addView(v, 0);
        this.velocityTracker = VelocityTracker.obtain();
        // Runs from 0 to 1 over 200 ms for each settle.
        this.settleAnimator = android.animation.ValueAnimator.ofFloat(((float[]) new float[]{0.0f, 1.0f})).setDuration(200);
        this.settleAnimator.addUpdateListener((new android.animation.ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator it) {
                Object v = it.getAnimatedValue();
                float val = ((Float) v);
                int co = ClearScreenLayout.this.currentOffset;
                // Each frame moves val of the way from the latest offset to the target. Because
                // applyOffset updates currentOffset every frame, the views land exactly on
                // targetOffset at val 1.
                ClearScreenLayout.this.applyOffset(((int) (((float) (ClearScreenLayout.this.targetOffset - co)) * val + ((float) co))));
            }
        }));
        this.settleAnimator.addListener(new ClearScreenAnimListener(this));
    }

    private void applyOffset(int offset) {
        // With left swipes enabled, only offsets at or below 0 are kept; with them disabled, only
        // offsets at or above 0. For example, +30 with left swipes enabled becomes 0.
        if (this.swipeLeftEnabled && offset > 0 || (!this.swipeLeftEnabled) && offset < 0) {
            offset = 0;
        }
        this.currentOffset = offset;
        int i = 0;
        while (i < slideViews.size()) {
            ((View) this.slideViews.get(i)).setTranslationX(((float) offset));
            ++i;
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (this.isEnabled()) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                this.downX = ((int) ev.getX());
                this.downY = ((int) ev.getY());
                // Claims the gesture from the down event, so the parent cannot intercept before
                // the direction is known.
                this.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (((action == MotionEvent.ACTION_MOVE))) {
                int x = ((int) ev.getX());
                int y = ((int) ev.getY());
                // Mostly horizontal moves keep the parent out; mostly vertical moves hand
                // interception back to it.
                if (Math.abs(x - this.downX) >= Math.abs(y - this.downY)) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }
            } else if (((action == MotionEvent.ACTION_CANCEL))) {
                this.getParent().requestDisallowInterceptTouchEvent(false);
            } else if (action == MotionEvent.ACTION_UP) {
                this.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.isEnabled()) {
            int x = ((int) ev.getX());
            int y = ((int) ev.getY());
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                this.downX = x;
                this.downY = y;
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                // Ignored while the settle animation runs. The offset at takeover becomes
                // startOffset, the base that onTouchEvent adds the drag distance to.
                if (!this.settleAnimator.isRunning() && Math.abs(x - this.downX) > Math.abs(y - this.downY)) {
                    this.startOffset = this.currentOffset;
                    // A left drag past 10 px is taken when left swipes are enabled and rightOpened
                    // is false, or when they are disabled and rightOpened is true. The next check
                    // takes right drags in the mirrored cases.
                    if (x - this.downX < -10 && this.swipeLeftEnabled && !this.rightOpened || x - this.downX < -10 && (!this.swipeLeftEnabled) && this.rightOpened) {
                        return true;
                    } else {
                        if (x - this.downX > 10 && this.swipeLeftEnabled && this.rightOpened || x - this.downX > 10 && (!this.swipeLeftEnabled) && (!this.rightOpened)) {
                            return true;
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (this.isEnabled()) {
            this.velocityTracker.addMovement(event);
            // dx is measured from downX, recorded on the down event, so it includes the distance
            // moved before takeover.
            int dx = ((int) event.getX() - downX);
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    this.applyOffset(this.startOffset + dx);
                    return true;
                case MotionEvent.ACTION_UP:
                    if (currentOffset != 0) {
                        // Velocity is in pixels per 10 ms, so the threshold of 20 equals 2000 px
                        // per second.
                        velocityTracker.computeCurrentVelocity(10);
                        // Settle back unless the drag was long or fast enough in the opening/closing direction
                        if (Math.abs(dx) <= this.getWidth() / 3
                                && !(velocityTracker.getXVelocity() > 20 && !swipeLeftEnabled && !rightOpened)
                                && !(velocityTracker.getXVelocity() > 20 && swipeLeftEnabled && rightOpened)
                                && !(velocityTracker.getXVelocity() < -20 && !swipeLeftEnabled && rightOpened)
                                && !(velocityTracker.getXVelocity() < -20 && swipeLeftEnabled && !rightOpened)) {
                            // Example on a 900 px wide layout with left swipes enabled and
                            // rightOpened false: a slow 250 px left drag stays within 300 and
                            // settles back to startOffset, while a 400 px or fast left drag
                            // targets -900.
                            this.targetOffset = startOffset;
                        } else if (rightOpened) {
                            this.targetOffset = 0;
                        } else if (swipeLeftEnabled) {
                            this.targetOffset = -getWidth();
                        } else {
                            this.targetOffset = getWidth();
                        }
                    } else {
                        this.targetOffset = 0;
                    }
                    settleAnimator.start();
                    return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Registers views to move, and does not add a view that is already in the list. A newly added
     * view keeps its translation until the next offset change.
     */
    public final void addSlideViews(View... views) {
        for (View view: views) {
            if (!slideViews.contains(view)) {
                slideViews.add(view);
            }
        }
    }

    public final void clearSlideViews() {
        slideViews.clear();
    }

    /**
     * Switches to right swipes: offsets are then held at or above 0, and the gesture checks use
     * the mirrored direction. No method here turns left swipes back on.
     */
    public final void disableLeftSwipe() {
        swipeLeftEnabled = false;
    }
}
