/*
 * Moves a MovingImage with the finger inside its ConstraintLayout parent. On down it records raw
 * screen coordinates. Each move shifts the view by the change since the last event, clamped to the
 * parent's bounds, and calls layout directly. On up it consumes the event only after a drag longer
 * than 50 px, so taps still reach the view.
 */
package com.quanelin.myframe.utils;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

final class MovingImageTouchListener implements View.OnTouchListener {

    final MovingImage movingImage;

    final ConstraintLayout parentLayout;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so deltas stay correct while the view itself
                // moves under the finger.
                this.movingImage.lastRawX = (int) event.getRawX();
                this.movingImage.lastRawY = (int) event.getRawY();

                this.movingImage.downRawX = this.movingImage.lastRawX;
                this.movingImage.downRawY = this.movingImage.lastRawY;
                // Returning false lets the view's own touch handling also see the gesture.
                return false;
            case MotionEvent.ACTION_MOVE: {
                // The delta is measured from the previous event, not from the down, so movement
                // accumulates step by step.
                int dx = (int) event.getRawX() - this.movingImage.lastRawX;
                int dy = (int) event.getRawY() - this.movingImage.lastRawY;

                this.movingImage.deltaX = dx;
                this.movingImage.deltaY = dy;

                int left = v.getLeft() + this.movingImage.deltaX;
                int top = v.getTop() + this.movingImage.deltaY;
                int right = v.getRight() + this.movingImage.deltaX;
                int bottom = v.getBottom() + this.movingImage.deltaY;

                // Each edge clamp keeps the view's size. Example: parent width 500, view width
                // 100, new right 550 becomes right 500, left 400.
                if (left < 0) {
                    left = 0;
                    right = v.getWidth();
                }
                if (right > this.parentLayout.getWidth()) {
                    right = this.parentLayout.getWidth();
                    left = right - v.getWidth();
                }
                if (top < 0) {
                    top = 0;
                    bottom = v.getHeight();
                }
                if (bottom > this.parentLayout.getHeight()) {
                    bottom = this.parentLayout.getHeight();
                    top = bottom - v.getHeight();
                }

                // Positioning goes through layout() without changing layout params, so a later
                // layout pass of the parent may place the view by its constraints again.
                v.layout(left, top, right, bottom); // Re-draw the view at the new position.
                // The reference point is updated even when clamping stopped the view, so the
                // finger's extra travel is not replayed later.
                this.movingImage.lastRawX = (int) event.getRawX();
                this.movingImage.lastRawY = (int) event.getRawY();
                return false;
            }
            case MotionEvent.ACTION_UP:
                // Consuming the up event stops the click after a drag that ended more than 50 px
                // from the down point along either axis.
                if (Math.abs(event.getRawX() - this.movingImage.downRawX) > 50 || Math.abs(event.getRawY() - this.movingImage.downRawY) > 50)
                    return true;
                return false;
            default:
                return false;
        }
    }

    MovingImageTouchListener(MovingImage movingImage, ConstraintLayout parentLayout) {
        this.movingImage = movingImage;
        this.parentLayout = parentLayout;
    }
}
