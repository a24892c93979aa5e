package com.quanelin.myframe.ui.activity.message;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list whose smooth scrolls take MILLISECONDS_PER_INCH per inch; the chat list changes it
 * to scroll fast near the end and slowly from far away.
 */
public class SpeedyLinearLayoutManager extends LinearLayoutManager {
    public static float MILLISECONDS_PER_INCH = 350f;

    public SpeedyLinearLayoutManager() {
        super((Context) null);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
