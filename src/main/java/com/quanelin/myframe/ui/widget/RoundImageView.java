/*
 * Image view that clips its drawing to a rounded rectangle with 12-pixel corners. It uses the size
 * captured in onLayout.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.ui.AppHelper;

/**
 * 圆角图片控件
 *
 */

public class RoundImageView extends AppCompatImageView {

    /**
     * Set in onLayout; both stay 0 until the first layout, so earlier draws are not clipped.
     */
    float viewWidth, viewHeight;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        AppHelper.applyFontScale(context, context.getResources().getConfiguration());
        AppHelper.applyFontScale(context, context.getResources().getConfiguration());
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // If the view is under 12 pixels wide or at most 12 high, no path is built and the image
        // draws unclipped.
        if (viewWidth >= 12.0F && viewHeight > 12.0F) {
            Path path = new Path();
            // The path runs clockwise from the top edge. Each quadTo uses the box corner as its
            // control point, so the top right curve runs from (w-12, 0) to (w, 12).
            path.moveTo(12.0F, 0.0F);
            path.lineTo(viewWidth - 12.0F, 0.0F);
            path.quadTo(viewWidth, 0.0F, viewWidth, 12.0F);
            path.lineTo(viewWidth, viewHeight - 12.0F);
            path.quadTo(viewWidth, viewHeight, viewWidth - 12.0F, viewHeight);
            path.lineTo(12.0F, viewHeight);
            path.quadTo(0F, viewHeight, 0F, viewHeight - 12.0F);
            path.lineTo(0F, 12.0F);
            path.quadTo(0F, 0F, 12.0F, 0F);
            // The clip is set before super.onDraw, so the image is drawn only inside the path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected final void onLayout(boolean z, int i, int i1, int i2, int i3) {
        super.onLayout(z, i, i1, i2, i3);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
