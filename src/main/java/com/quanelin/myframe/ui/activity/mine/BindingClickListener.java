/*
 * A debounced click listener for PersonalReportActivity that calls its onClick() for every tap,
 * whatever view was tapped.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BindingClickListener extends DebouncingOnClickListener {
    final PersonalReportActivity_ViewBinding binding;
    final PersonalReportActivity activity;
    /**
     * Stored but not read by doClick; every kind leads to the same call.
     */
    public final int kind;

    BindingClickListener(PersonalReportActivity_ViewBinding binding, PersonalReportActivity activity, int kind) {
        this.binding = binding;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void doClick(View v) {
        activity.onClick();
    }
}
