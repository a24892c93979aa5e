/*
 * ImageSpan whose size and placement are controlled through a lazily created SpanSizer. The
 * setters store width, height, extra width and vertical offset there, and getDrawable, getSize and
 * draw apply them. The sizer calls back into getDrawable, so bounds are applied again before each
 * measure and draw.
 */
package span.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class ResizableImageSpan extends ImageSpan {
    private SpanSizer sizer;

    private SpanSizer getSizer() {
        if(this.sizer == null) {
            this.sizer = new SpanSizer(this);
        }

        return this.sizer;
    }

    @Override
    public final Drawable getDrawable() {
        Drawable drawable =  super.getDrawable();
        // Bounds are applied again on each call, so a later setWidth or setHeight takes effect on
        // the next measure or draw.
        this.getSizer().applyBounds(drawable);

        return drawable;
    }

    public ResizableImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        this.getSizer().drawDrawable(canvas, x, bottom, paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return this.getSizer().getSize(fm);
    }

    /**
     * Positive values raise the image, because the offset is subtracted from the vertical
     * translation when drawing.
     */
    public final void setVerticalOffset(int px) {
        this.getSizer().setVerticalOffset(px);
    }

    /**
     * Sets alignment back to 1, the value that skips the descent shift when drawing.
     */
    public final void resetAlignment() {
        this.getSizer().resetAlignment();
    }

    public final void setWidth(Integer width) {
        this.getSizer().setWidth(width);
    }

    /**
     * Extra width widens only the reported advance, adding space after the image without
     * stretching it.
     */
    public final void setExtraWidth(int extraWidthPx) {
        this.getSizer().setExtraWidth(extraWidthPx);
    }

    /**
     * Height alone scales width to keep the aspect ratio, and width plus height sets both exactly.
     */
    public final void setHeight(Integer height) {
        this.getSizer().setHeight(height);
    }
}
