/*
 * Sizing and drawing helper shared by DynamicDrawableSpan subclasses. applyBounds scales a
 * drawable to a requested width, height or both. getSize reports the drawable's width plus extra
 * width and makes the line's ascent equal to its height. drawDrawable places the drawable so its
 * bottom sits on the line bottom, raised by verticalOffset.
 */
package span.image;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

final class SpanSizer {
    private final DynamicDrawableSpan span;
    private Integer width;
    private Integer height;
    private int extraWidth;
    private int verticalOffset;
    /**
     * Only 1 and 2 are checked; 2 also lifts the image by the font descent, and resetAlignment
     * restores 1.
     */
    private int alignment = 1;


    public final void applyBounds(Drawable d) {
        if(d == null){
            return;
        }

        int intrinsicWidth = d.getIntrinsicWidth();
        int intrinsicHeight = d.getIntrinsicHeight();
        // A zero intrinsic side would make the ratio below divide by zero, so such drawables keep
        // their existing bounds.
        if(intrinsicWidth == 0 || intrinsicHeight == 0){
            return;
        }

        Integer iw = this.width;
        if(iw != null && this.height != null) {
            d.setBounds(0, 0, iw.intValue(), this.height.intValue());
        } else if(iw != null) {
            int widthPx = iw.intValue();
            d.setBounds(0, 0, widthPx, widthPx * intrinsicHeight / intrinsicWidth);
        } else {
            Integer heightValue = this.height;
            if(heightValue != null) {
                int heightPx = heightValue.intValue();
                // Height only: height 20 on a 120x80 image gives width 20 * 120 / 80 = 30. With
                // neither set, the bounds are left as they were.
                d.setBounds(0, 0, heightPx * intrinsicWidth / intrinsicHeight, heightPx);
            }
        }
    }

    public final int getSize(Paint.FontMetricsInt fm) {
        DynamicDrawableSpan ownerSpan = this.span;
        Rect bounds = ownerSpan.getDrawable().getBounds();
        if(fm != null) {
            // The image occupies the full height above the baseline and nothing below it, so the
            // line grows to fit its height.
            fm.ascent = -bounds.bottom;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }

        // bounds.right is the width, because applyBounds always starts the bounds at 0.
        return bounds.right + 0 + this.extraWidth;
    }


    public final void drawDrawable(Canvas canvas, float x, int bottom, Paint paint) {
        DynamicDrawableSpan ownerSpan = this.span;

        Drawable drawable = ownerSpan.getDrawable();
        // save and restore undo the translation so later drawing on the canvas is not shifted.
        canvas.save();

        // Example: bottom 50 with an image 40 high puts the image's top at 10, before any descent
        // or offset adjustment.
        int translateHeight = bottom - drawable.getBounds().bottom;
        if(this.alignment == 2) {
            translateHeight -= paint.getFontMetricsInt().descent;
        }

        canvas.translate(x + 0, translateHeight - this.verticalOffset);
        drawable.draw(canvas);
        canvas.restore();
    }

    public SpanSizer(DynamicDrawableSpan span) {
        this.span = span;
    }

    public final void setVerticalOffset(int px) {
        this.verticalOffset = px;
    }

    public final void setWidth(Integer px) {
        this.width = px;
    }

    public final void setExtraWidth(int extraWidthPx) {
        this.extraWidth = extraWidthPx;
    }

    public final void resetAlignment() {
        this.alignment = 1;
    }

    public final void setHeight(Integer px) {
        this.height = px;
    }
}
