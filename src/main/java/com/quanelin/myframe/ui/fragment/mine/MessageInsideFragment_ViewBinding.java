package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Binds recyclerInside from the root view by R.id.recycler_inside, and smartRefresh. Each binding is meant to be
 * unbound once.
 */
public class MessageInsideFragment_ViewBinding implements Unbinder {
    public MessageInsideFragment_ViewBinding(MessageInsideFragment msgInsideFrag, View view) {
        this.boundFragment = msgInsideFrag;
        msgInsideFrag.recyclerInside = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.recycler_inside, "field 'recyclerInside'"), R.id.recycler_inside, "field 'recyclerInside'", RecyclerView.class);
        msgInsideFrag.smartRefresh = Utils.findRequiredViewAsType(view, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    private MessageInsideFragment boundFragment;

    @Override
    public final void unbind() {
        MessageInsideFragment msgInsideFrag = this.boundFragment;
        if (msgInsideFrag == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing boundFragment first means a second unbind() throws above instead of silently
        // nulling the views again.
        this.boundFragment = null;
        msgInsideFrag.recyclerInside = null;
        msgInsideFrag.smartRefresh = null;
    }
}
