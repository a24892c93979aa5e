package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.client.main.R;

/**
 * Fills recycler and smartRefresh from the inflated layout; a missing view id fails at bind time.
 */
public class OpenLotteryDetailFragment_ViewBinding implements Unbinder {
    private OpenLotteryDetailFragment target;

    public OpenLotteryDetailFragment_ViewBinding(OpenLotteryDetailFragment target, View source) {
        this.target = target;
        target.recycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.smartRefresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OpenLotteryDetailFragment target = this.target;
        // A second unbind throws. Both view fields are nulled so the fragment keeps no views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.smartRefresh = null;
    }
}
