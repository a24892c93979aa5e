/*
 * Passes each debounced tap to PersonalDataActivity.onClick with the tapped view, so the activity
 * tells views apart itself; kind is kept but not read here.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PersonalDataClickListener extends DebouncingOnClickListener {
    final PersonalDataActivity activity;
    public final int kind;

    PersonalDataClickListener(PersonalDataActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
