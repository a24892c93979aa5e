/*
 * Connects OpenLotteryDetailFragment's recycler and smartRefresh fields to views in an inflated
 * layout, and nulls them in unbind.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.client.main.R;

public class OpenLotteryDetailFragment_ViewBinding implements Unbinder {
    private OpenLotteryDetailFragment target;

    /**
     * findRequiredView and castView throw IllegalStateException naming the field when an id is not
     * found or the view has the wrong type, so the layout must contain both ids.
     */
    public OpenLotteryDetailFragment_ViewBinding(OpenLotteryDetailFragment target, View source) {
        this.target = target;
        target.recycler = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.smartRefresh = (SmartRefreshLayout) Utils.castView(Utils.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OpenLotteryDetailFragment target = this.target;
        // Calling unbind a second time throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.smartRefresh = null;
    }
}
