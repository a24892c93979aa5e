/*
 * LinearLayoutManager that absorbs IndexOutOfBoundsException during child layout instead of
 * letting it propagate.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XLinearLayoutManager extends LinearLayoutManager {
    public XLinearLayoutManager() {
        // Vertical and not reversed, the base class defaults.
        super(null);
    }

    public XLinearLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public XLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The exception is dropped without logging, so the layout pass stops where it failed and
        // the RecyclerView keeps running.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // 布局时忽略越界异常
        }
    }
}
