/*
 * Base image span that draws a bitmap supplied by a subclass through loadBitmap, showing the
 * ic_loading image when that returns null. The owning TextView is held weakly, and without a live
 * view with a context getDrawable returns null. Sizing, font metrics and drawing go to a lazily
 * created SpanSizer, which calls back into getDrawable, so each measure or draw builds a new
 * drawable.
 */
package span.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import xyyqyw.pnwynr.qwkesg.R;

public abstract class AsyncDrawableSpan extends DynamicDrawableSpan {
    private final WeakReference viewRef;
    private SpanSizer sizer;

    /**
     * Created on first use and reused afterwards, so width settings persist across calls.
     */
    private SpanSizer getSizer() {
        if (this.sizer == null) this.sizer = new SpanSizer(this);

        return this.sizer;
    }

    @Override
    public final Drawable getDrawable() {
        // 从弱引用中获取视图并获取上下文
        Context context = null;
        View view = this.getView();
        if (view != null) {
            context = view.getContext();
        }
        // Without a context there are no Resources, so no drawable is built.
        if (context == null) return null;

        // 获取资源并加载位图
        Resources resources = context.getResources();
        Bitmap bitmap = this.loadBitmap();

        Drawable drawable;
        if (bitmap != null) {
            drawable = new BitmapDrawable(resources, bitmap);
        } else {
            // BitmapDrawable decodes the stream in its constructor, so the stream can be closed
            // right after; a failure on close is ignored.
            InputStream stream = resources.openRawResource(R.mipmap.ic_loading);
            drawable = new BitmapDrawable(resources, stream);
            try { stream.close(); } catch (IOException ignored) { }
        }

        // 设置图像尺寸
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Intrinsic bounds are the default, and applyBounds replaces them only when a width or
        // height has been set.
        this.getSizer().applyBounds(drawable);

        return drawable;
    }


    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Drawing and measuring share one SpanSizer, so the drawn image matches the reported size.
        this.getSizer().drawDrawable(canvas, x, bottom, paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        return this.getSizer().getSize(fontMetricsInt);
    }


    /**
     * Only a weak reference is kept, so the span does not keep the TextView alive.
     */
    public AsyncDrawableSpan(TextView view) {
        this.viewRef = new WeakReference(view);
    }

    /**
     * Returning null selects the loading placeholder.
     */
    protected abstract Bitmap loadBitmap();

    /**
     * The new width applies from the next getDrawable call, which happens on every measure and
     * draw.
     */
    public final void setWidth(Integer width) {
        this.getSizer().setWidth(width);
    }

    public final View getView() {
        return (View) this.viewRef.get();
    }
}
