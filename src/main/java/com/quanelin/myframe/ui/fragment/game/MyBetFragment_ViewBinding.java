/*
 * Connects MyBetFragment's three view fields to the views in an inflated layout and clears them
 * again on unbind.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.client.main.R;

public class MyBetFragment_ViewBinding implements Unbinder {
    private MyBetFragment target;

    /**
     * Each view is looked up by id and cast to the field's type; ButterKnife's Utils throws
     * IllegalStateException naming the field when the id is not found or the view has another
     * type.
     */
    public MyBetFragment_ViewBinding(MyBetFragment target, View source) {
        this.target = target;
        target.recycler = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = (SmartRefreshLayout) Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.linearlayout = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyBetFragment target = this.target;
        // A second unbind fails at once; target is nulled before the fields are cleared, so the
        // fragment is no longer held by this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.refreshLayout = null;
        target.linearlayout = null;
    }
}
