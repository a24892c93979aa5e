/*
 * Provides an image view that the user can drag around a ConstraintLayout. enableDrag installs a
 * MovingImageTouchListener, which reads and writes the raw-coordinate fields declared here.
 */
package com.quanelin.myframe.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class MovingImage extends WordImageView {

    int lastRawX = 0;
    int lastRawY = 0;

    int deltaX = 0;
    int deltaY = 0;

    float downRawX = 0f;
    float downRawY = 0f;

    public MovingImage(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Replaces any touch listener set on this view earlier.
     */
    public final void enableDrag(ConstraintLayout parentLayout) {
        setOnTouchListener(new MovingImageTouchListener(this, parentLayout));
    }
}
