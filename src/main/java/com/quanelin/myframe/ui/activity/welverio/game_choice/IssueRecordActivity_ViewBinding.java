/*
 * Connects IssueRecordActivity's recyclerView, header, smartRefreshLayout and mainDim fields to
 * views found by id in a source view, and clears them again on unbind.
 */
package com.quanelin.myframe.ui.activity.welverio.game_choice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.widget.WelverioHeader;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class IssueRecordActivity_ViewBinding implements Unbinder {
    private IssueRecordActivity target;

    /**
     * Each lookup throws if the id is missing from source; the first three are also type-checked
     * by castView, while mainDim is kept as a plain View with no cast.
     */
    public IssueRecordActivity_ViewBinding(IssueRecordActivity target, View source) {
        this.target = target;

        target.recyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.header = (WelverioHeader) Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", WelverioHeader.class);
        target.smartRefreshLayout = (SmartRefreshLayout) Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'smartRefreshLayout'"), R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mainDim = Utils.findRequiredView(source, R.id.mainDim, "field 'mainDim'");
    }

    @Override
    public void unbind() {
        IssueRecordActivity target = this.target;
        // Unbinding twice throws; nulling target right after this check is what makes the next
        // call fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.header = null;
        target.smartRefreshLayout = null;
        target.mainDim = null;
    }
}
