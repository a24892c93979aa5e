/*
 * Connects BettingRecordActivity's recyclerView, header and smartRefreshLayout fields to views
 * found by id in a source view, and clears them again on unbind.
 */
package com.quanelin.myframe.ui.activity.welverio.game_choice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.widget.WelverioHeader;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class BettingRecordActivity_ViewBinding implements Unbinder {
    private BettingRecordActivity target;

    /**
     * Each lookup goes through findRequiredView, which throws if the id is absent from source, and
     * castView, which throws if the view has another type.
     */
    public BettingRecordActivity_ViewBinding(BettingRecordActivity target, View source) {
        this.target = target;

        target.recyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.header = (WelverioHeader) Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", WelverioHeader.class);
        target.smartRefreshLayout = (SmartRefreshLayout) Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'smartRefreshLayout'"), R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BettingRecordActivity target = this.target;
        // A second unbind throws instead of passing silently; target is nulled right after this
        // check so the next call trips it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.header = null;
        target.smartRefreshLayout = null;
    }
}
