package com.quanelin.myframe.ui.activity.mine;

import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Adds RecordListActivity's refresh layout to the title, list and back that its superclass's
 * binding binds; its subclasses have no binding of their own, so ButterKnife uses this one.
 */
public class RecordListActivity_ViewBinding extends RecordScreenActivity_ViewBinding {
    private RecordListActivity target;

    public RecordListActivity_ViewBinding(RecordListActivity target, View source) {
        super(target, source);
        this.target = target;
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RecordListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefresh = null;

        super.unbind();
    }
}
