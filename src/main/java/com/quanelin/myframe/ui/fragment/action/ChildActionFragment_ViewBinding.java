package com.quanelin.myframe.ui.fragment.action;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class ChildActionFragment_ViewBinding implements Unbinder {
    private ChildActionFragment target;

    public ChildActionFragment_ViewBinding(ChildActionFragment target, View source) {
        this.target = target;

        target.rgMain = Utils.castView(Utils.findRequiredView(source, R.id.rg_main, "field 'rgMain'"), R.id.rg_main, "field 'rgMain'", RadioGroup.class);
        target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.frameLayout = Utils.castView(Utils.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public final void unbind() {
        ChildActionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rgMain = null;
        target.smartRefresh = null;
        target.frameLayout = null;
    }
}
