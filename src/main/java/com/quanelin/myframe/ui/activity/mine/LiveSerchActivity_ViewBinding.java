/*
 * Binds LiveSerchActivity's grid, refresh layout, search box and reset icon from its inflated
 * view. It attaches a ViewClickAction, each with its own selector value, to the reset icon and to
 * tv_qx. The binding keeps both clickable views so unbind can detach their listeners after nulling
 * the activity fields. A second unbind throws.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class LiveSerchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; a null value means the bindings were already cleared.
     */
    private LiveSerchActivity target;
    /**
     * Held so unbind can detach the reset icon's listener.
     */
    private View resetSearchView;
    /**
     * Held so unbind can detach the tv_qx listener.
     */
    private View qxView;

    public LiveSerchActivity_ViewBinding(final LiveSerchActivity liveSerchActivity, View view) {
        this.target = liveSerchActivity;
        liveSerchActivity.recyclerFollow = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.recycler_follow, "field 'recyclerFollow'"), R.id.recycler_follow, "field 'recyclerFollow'", RecyclerView.class);
        liveSerchActivity.smartRefresh = (SmartRefreshLayout) Utils.castView(Utils.findRequiredView(view, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        liveSerchActivity.etSerch = (EditText) Utils.castView(Utils.findRequiredView(view, R.id.et_serch, "field 'etSerch'"), R.id.et_serch, "field 'etSerch'", EditText.class);
        // The reset icon is both an activity field and a click target, so it is cast into the
        // activity and also kept here.
        View viewReset = Utils.findRequiredView(view, R.id.reset_search, "field 'resetSearch' and method 'onClick'");
        liveSerchActivity.resetSearch = (ImageView) Utils.castView(viewReset, R.id.reset_search, "field 'resetSearch'", ImageView.class);
        this.resetSearchView = viewReset;
        // Each listener receives the activity and its own selector value, 0 here and 1 for tv_qx.
        viewReset.setOnClickListener(new ViewClickAction(liveSerchActivity, 0));
        // tv_qx is only a click target; the activity has no field for it, yet a missing view still
        // makes the lookup throw.
        View viewQx = Utils.findRequiredView(view, R.id.tv_qx, "method 'onClick'");
        this.qxView = viewQx;
        viewQx.setOnClickListener(new ViewClickAction(liveSerchActivity, 1));
    }

    @Override
    public final void unbind() {
        LiveSerchActivity liveSerchActivity = this.target;
        if (liveSerchActivity != null) {
            this.target = null;
            liveSerchActivity.recyclerFollow = null;
            liveSerchActivity.smartRefresh = null;
            liveSerchActivity.etSerch = null;
            liveSerchActivity.resetSearch = null;
            this.resetSearchView.setOnClickListener(null);
            this.resetSearchView = null;
            this.qxView.setOnClickListener(null);
            this.qxView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
