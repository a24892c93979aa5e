/*
 * Finds the RecyclerView and SmartRefreshLayout of a GamePlayRulesFragment by id under the source
 * view and stores them in its fields; unbind clears them, once.
 */
package com.quanelin.myframe.ui.fragment.welverio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import lottery.client.res.R;

public class GamePlayRulesFragment_ViewBinding implements Unbinder {
    private GamePlayRulesFragment target;

    public GamePlayRulesFragment_ViewBinding(GamePlayRulesFragment target, View source) {
        this.target = target;

        target.recycler = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        // smart_refresh must be a SmartRefreshLayout, since initData sets the header, footer and
        // listeners on it; a view of another type makes castView fail.
        target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        GamePlayRulesFragment target = this.target;
        // A second unbind throws, because target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.smartRefresh = null;
    }
}
