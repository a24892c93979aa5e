/*
 * Lets the superclass handle each touch event but always reports it as not consumed, so the event
 * is also offered to the parent's onTouchEvent.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.common.ui.AppHelper;

public class CustomHorizontalScrollView extends HorizontalScrollView {
    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppHelper.applyFontScale(context,context.getResources().getConfiguration());
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return false;
    }
}
