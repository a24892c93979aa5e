/*
 * RecyclerView whose scrolling can be switched off with setScrollEnabled. While disabled, it never
 * intercepts touch events, so they reach its children, and it reports a vertical scroll range of
 * 0. Re-enabling brings back the superclass behavior.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecycler extends RecyclerView {
    private boolean scrollEnabled = true;

    public MyRecycler(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        // The && short-circuits, so while disabled the superclass interception logic does not run
        // for the event at all.
        return scrollEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public final int computeVerticalScrollRange() {
        return scrollEnabled ? super.computeVerticalScrollRange() : 0;
    }

    public final void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }
}
