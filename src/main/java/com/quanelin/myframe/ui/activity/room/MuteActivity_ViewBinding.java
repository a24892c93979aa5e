/*
 * Connects MuteActivity's list and title fields, and a click listener on its back button, to views
 * found in a source view; unbind undoes all three.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class MuteActivity_ViewBinding implements Unbinder {
    private MuteActivity target;
    private View backView;

    public MuteActivity_ViewBinding(final MuteActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView throw when the id is missing from the layout or the view
        // has a different type, so a layout mismatch fails at bind time rather than as a later
        // null.
        target.xRecyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.xRecyclerView, "field 'xRecyclerView'"), R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
        target.headTitle = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        // The listener is built with case 0. The back view is kept in a field so that unbind can
        // detach it.
        view.setOnClickListener(new DelegateClickListener(this, target, 0));
    }

    @Override
    public void unbind() {
        MuteActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call. The fields are set
        // to null so the activity holds no views after unbinding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.xRecyclerView = null;
            target.headTitle = null;
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
