/*
 * RecyclerView that applies the app font-scale helper when created and reports upward
 * scrollability even when the superclass says no, as long as the first laid-out child sticks out
 * above the top.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ui.AppHelper;

public class FixedRecyclerView extends RecyclerView {
    public FixedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppHelper.applyFontScale(getContext(), getResources().getConfiguration());
    }

    @Override
    public final boolean canScrollVertically(int direction) {
        if (direction < 1) {
            // Upwards also counts as scrollable while the first child sticks out above the top.
            boolean original = super.canScrollVertically(direction);
            // Same as original || (first child exists && its top < 0). For example, a first child
            // at top -12 gives true, while one at 0 leaves the superclass answer. Direction 0 also
            // goes through this branch.
            return !original && getChildAt(0) != null && getChildAt(0).getTop() < 0 || original;
        }

        return super.canScrollVertically(direction);
    }
}
