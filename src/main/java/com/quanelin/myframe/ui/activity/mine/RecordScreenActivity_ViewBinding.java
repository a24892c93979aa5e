/*
 * Stores the title and list views of a RecordScreenActivity in its fields and sends debounced back
 * taps to its onClick(), which finishes the screen. RecordListActivity_ViewBinding extends it and
 * calls this unbind() after clearing its own field. Each class checks its own target, so one
 * unbind() on the subclass clears both levels.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Binds RecordScreenActivity's title and list and sends back taps to onClick(); ButterKnife uses it
 * for a subclass that has no binding of its own.
 */
public class RecordScreenActivity_ViewBinding implements Unbinder {
    private RecordScreenActivity target;

    /**
     * Kept so unbind() can detach the listener; the back view has no field of its own.
     */
    private View viewBack;

    public RecordScreenActivity_ViewBinding(final RecordScreenActivity target, View source) {
        this.target = target;
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        viewBack = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        RecordScreenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headTitle = null;
        target.recycler = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
