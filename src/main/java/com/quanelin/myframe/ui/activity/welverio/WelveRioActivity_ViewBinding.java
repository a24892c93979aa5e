/*
 * View binding for WelveRioActivity that looks up liu_parent_layout as a ConstraintLayout without
 * storing it in the target.
 */
package com.quanelin.myframe.ui.activity.welverio;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class WelveRioActivity_ViewBinding implements Unbinder {

    public WelveRioActivity_ViewBinding(WelveRioActivity target, View source) {
        // findRequiredView fails if the id is absent, and castView fails if the view is not a
        // ConstraintLayout.
        ConstraintLayout parentLayout = Utils.castView(Utils.findRequiredView(source, R.id.liu_parent_layout, "field 'parentLayout'"), R.id.liu_parent_layout, "field 'parentLayout'", ConstraintLayout.class);
        throw null;
    }

    @Override
    public final void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
