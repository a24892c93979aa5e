/*
 * Scrolls a single line of text horizontally inside a TextView, using a Scroller that
 * computeScroll drives. startMarquee measures the text and starts one linear scroll pass. The pass
 * waits startDelay first when restartFromStart is set and starts at once otherwise. When a pass
 * ends, computeScroll either stops (repeat mode 101) or starts the next pass from the view's right
 * edge with no delay. The idle flag gates startMarquee, so a new pass begins only after idle is
 * set back to true.
 */
package com.quanelin.myframe.ui.widget.room;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import app.common.ui.AppHelper;
import com.quanelin.myframe.R;


@SuppressLint("AppCompatCustomView")
public class MarqueeTextView extends TextView {
    private int repeatMode;
    private int startDelay;
    private int scrollOffset = 0;
    private int speed = 0;
    /**
     * True while no pass is running; startMarquee returns at once when this is false, so every
     * restart path sets it to true before calling startMarquee.
     */
    private boolean idle = true;
    private boolean restartFromStart = true;

    private Scroller scroller;

    public MarqueeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        AppHelper.applyFontScale(context, context.getResources().getConfiguration());
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MarqueeTextView);
        // Styled attribute indices: 1 is speed (default 10000), 2 is repeat mode (default 100), 0
        // is start delay in ms (default 1000).
        speed = typedArray.getInt(1, 10000);
        repeatMode = typedArray.getInt(2, 100);
        startDelay = typedArray.getInt(0, 1000);
        typedArray.recycle();
        setSingleLine();
        setEllipsize(null);
    }

    @Override
    public final void computeScroll() {
        super.computeScroll();
        if (scroller == null) {
            return;
        }
        if (scroller.isFinished() && !idle) {
            int repeatMode = this.repeatMode;
            // 101: stop after a single pass
            if (repeatMode == 101) {
                if (scroller != null) {
                    idle = true;
                    scroller.startScroll(0, 0, 0, 0, 0);
                    return;
                }
                return;
            } else {
                idle = true;
                // A negative offset puts the start of the text at the right edge, so the next pass
                // scrolls it in from outside the view and covers the view width plus the text
                // width.
                scrollOffset = -getWidth();
                restartFromStart = false;
                startMarquee();
            }
        }
    }

    public final void reset() {
        scrollOffset = 0;
        idle = true;
        restartFromStart = true;
        // idle and restartFromStart are forced above, so this always schedules a new pass from
        // offset 0 after startDelay.
        startMarquee();
    }

    public final void startMarquee() {
        if (!idle) {
            return;
        }

        setHorizontallyScrolling(true);
        if (scroller == null) {
            Scroller newScroller = new Scroller(getContext(), new LinearInterpolator());
            scroller = newScroller;
            // Handing the scroller to the TextView lets it move the scroll position on each
            // computeScroll.
            setScroller(newScroller);
        }

        Paint paint = getPaint();
        Rect rect = new Rect();
        String text = getText().toString();
        paint.getTextBounds(text, 0, text.length(), rect);
        int textWidth = rect.width();
        final int distance = textWidth - scrollOffset;

        // duration grows with the distance left relative to the text width
        final int duration = Double.valueOf((((double) (speed * distance)) * 3.0d) / ((double) textWidth)).intValue();
        if (restartFromStart) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    scroller.startScroll(scrollOffset, 0, distance, 0, duration);
                    invalidate();
                    idle = false;
                }
            }, startDelay);
        } else {
            scroller.startScroll(scrollOffset, 0, distance, 0, duration);
            invalidate();
            idle = false;
        }


    }
}
