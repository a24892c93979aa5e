/*
 * Binds FollowFragment's grid, refresh layout and container from the inflated view, and clears
 * them again on unbind.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.live.client.R;

public class FollowFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private FollowFragment target;

    public FollowFragment_ViewBinding(FollowFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the source view has no view with the id, so all three views
        // must exist.
        target.recyclerFollow = Utils.castView(Utils.findRequiredView(source, R.id.recycler_follow, "field 'recyclerFollow'"), R.id.recycler_follow, "field 'recyclerFollow'", RecyclerView.class);
        target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.viewContainer = Utils.castView(Utils.findRequiredView(source, R.id.viewContainer, "field 'viewContainer'"), R.id.viewContainer, "field 'viewContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FollowFragment target = this.target;
        // After this, the fragment's view fields below are nulled, so later callbacks see null
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerFollow = null;
        target.smartRefresh = null;
        target.viewContainer = null;
    }
}
