/*
 * Draws text twice per frame to give it an outline. The first pass uses a stroke paint of
 * outlineWidth in outlineColor with no shadow; the second fills the text in textColor with the
 * configured shadow. The public setTextColor only records the fill color, and onDraw applies both
 * colors through super.setTextColor on every frame. Width, color and shadow come from
 * MarqueeAttrs.styleable at construction.
 */
package com.quanelin.myframe.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import attrs.MarqueeAttrs;

public class CustomTextViewOutline extends AppCompatTextView {

    /**
     * An outline width of 0 strokes with a hairline.
     */
    private int outlineWidth = 0;
    private int outlineColor = 0;
    private int textColor;
    private int shadowColor;
    private float shadowDx;
    private float shadowDy;
    private float shadowRadius;

    public CustomTextViewOutline(Context context, AttributeSet attri) {
        super(context, attri);
        // Captured before the attributes are read, so the XML text color becomes the fill color of
        // the second pass.
        textColor = this.getCurrentTextColor();
        if (attri != null) {

            TypedArray a = this.getContext().obtainStyledAttributes(attri, MarqueeAttrs.styleable);

            if (a.hasValue(5)) {
                outlineWidth = (int) a.getDimension(5, 0);
            }
            if (a.hasValue(4)) {
                outlineColor = a.getColor(4, 0);
            }

            // If any shadow attribute is present, all four are read together, and missing ones
            // default to 0.
            if (a.hasValue(3) || a.hasValue(1)
                    || a.hasValue(2) || a.hasValue(0)) {
                shadowDx = a.getFloat(3, 0);
                shadowDy = a.getFloat(1, 0);
                shadowRadius = a.getFloat(2, 0);
                shadowColor = a.getColor(0, 0);
            }

            a.recycle();
        }
    }

    // Draws the stroked outline first, then the filled text with its shadow on top.
    @Override
    protected final void onDraw(Canvas canvas) {
        Paint p = getPaint();
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(outlineWidth);
        super.setTextColor(outlineColor);
        // The outline pass clears the shadow so only the filled text casts one.
        super.setShadowLayer(0, 0, 0, 0);
        super.onDraw(canvas);

        p = getPaint();
        p.setStyle(Paint.Style.FILL);
        p.setStrokeWidth(0);
        super.setTextColor(textColor);
        super.setShadowLayer(shadowDx, shadowDy, shadowRadius, shadowColor);
        super.onDraw(canvas);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the paint set up like the outline pass, so measurement sees the same paint
        // state as the first draw pass.
        Paint p = getPaint();
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(outlineWidth);
        super.setTextColor(outlineColor);
        super.setShadowLayer(0, 0, 0, 0);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void setTextColor(int color) {
        // No redraw is requested here; the new color appears at the next onDraw.
        textColor = color;
    }
}
