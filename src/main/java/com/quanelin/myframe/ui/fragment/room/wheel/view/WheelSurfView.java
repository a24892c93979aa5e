/*
 * Builds a wheel widget from two children: a WheelView that fills the layout and a pointer
 * ImageView centred on top of it. Construction reads an optional pointer drawable from XML
 * attributes. onMeasure forces a square layout and, on its first pass, schedules
 * ResizePointerListener to scale the pointer to the wheel. applyConfig forwards a WheelConfig's
 * set values to the WheelView and starts it. setListener shares one WheelListener between the
 * WheelView and PointerClickListener, and rotateTo delegates to the WheelView.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import attrs.MarqueeAttrs;

import wheelcore.WheelListener;

import wheelcore.WheelView;

import app.main.res.R;

public class WheelSurfView extends RelativeLayout
{
    /**
     * Read by PointerClickListener when the pointer is clicked, and assigned in setListener.
     */
    WheelListener listener;
    ImageView pointer;
    private boolean firstMeasure = true;
    private Context context;
    private Integer pointerResId = 0;
    private WheelView wheelView;

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        this.context = context;
        if (attrs != null) {
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, MarqueeAttrs.WHEEL_ATTRS);
            try {
                // Style attribute index 2 holds the pointer drawable. A result of 0 means none was
                // given, and the default mipmap is used below.
                pointerResId = a.getResourceId(2, 0);
            } finally {
                a.recycle();
            }
        }
        wheelView = new WheelView(this.context, attrs);
        LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        wheelView.setLayoutParams(layoutParams);
        // Added before the pointer, so the pointer is drawn above the wheel.
        addView(wheelView);

        pointer = new ImageView(this.context);
        if (pointerResId == 0) {
            pointer.setImageResource(R.mipmap.node);
        } else {
            pointer.setImageResource(pointerResId);
        }
        LayoutParams nparams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nparams.addRule(RelativeLayout.CENTER_IN_PARENT);
        pointer.setLayoutParams(nparams);
        addView(pointer);

        pointer.setOnClickListener(new PointerClickListener(this));
    }

    /**
     * Returns new bitmaps in which bitmap i is rotated by i × 360 / size degrees; for example,
     * four bitmaps turn by 0, 90, 180 and 270. An empty list gives an empty result, and
     * postScale(1, 1) leaves the scale unchanged.
     */
    public static ArrayList rotateBitmaps(ArrayList bitmaps)
    {
        int size = bitmaps.size();
        float rotateDegree = (float) (360d / size);
        ArrayList resultBitmaps = new ArrayList();
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = (Bitmap) bitmaps.get(i);
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(1, 1);
            matrix.postRotate(i * rotateDegree);
            resultBitmaps.add(Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true));
        }
        return resultBitmaps;
    }


    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);

        // Both specs use the measured width, so the layout and its children are measured as an
        // exact square of that width, whatever height the parent offered.
        int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);

        int finalWidth = getMeasuredWidth();
        // The flag makes the pointer listener register on the first measure only; later passes
        // keep the pointer size it set.
        if (firstMeasure) {
            firstMeasure = false;
            // This hack will normalize the node width (which is relative to the wheel width)
            // Regardless of the ImageView bounds ratio
            pointer.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ResizePointerListener(this, finalWidth));
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public final void applyConfig(WheelConfig config) {
        if (config.icons != null) {
            wheelView.setIcons(config.icons);
        }
        if (config.labels != null) {
            wheelView.setLabels(config.labels);
        }
        // bgColor and textColor are unboxed in these checks, so they must not be null. A value of
        // 0 for any field keeps the WheelView's own setting.
        if (config.bgColor != 0) {
            wheelView.setBgColor(config.bgColor);
        }
        if (config.bitmaps != null) {
            wheelView.setBitmaps(config.bitmaps);
        }
        if (config.textColor != 0) {
            wheelView.setTextColor(config.textColor);
        }
        if (config.offset != 0) {
            wheelView.setOffset(config.offset);
        }
        if (config.startPosition != 0) {
            wheelView.setStartPosition(config.startPosition);
        }
        if (config.rounds != 0) {
            wheelView.setRounds(config.rounds);
        }
        // start is called even when no value was forwarded.
        wheelView.start();
    }

    /**
     * The same listener goes to the WheelView and to the field that PointerClickListener reads, so
     * pointer clicks and wheel events reach one receiver.
     */
    public final void setListener(WheelListener listener) {
        wheelView.setListener(listener);
        this.listener = listener;
    }

    public final void rotateTo(int position) {
        if (this.wheelView != null) {
            this.wheelView.rotateTo(position);
        }
    }

    public final ImageView getPointer() {
        return this.pointer;
    }
}
