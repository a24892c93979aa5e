/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout from the inflated view by id and clears
 * them again in unbind. findRequiredView fails with the given field description if the layout
 * lacks an id, and unbind may run only once.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.main.res.R;

/**
 * Describe:保险箱明细Fragment
 */
public class SafeDetailFragment_ViewBinding implements Unbinder {
  private SafeDetailFragment target;

  public SafeDetailFragment_ViewBinding(SafeDetailFragment target, View source) {
    this.target = target;

    target.recyclerDetail = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recycler_detail,
        "field 'recyclerDetail'"), R.id.recycler_detail, "field 'recyclerDetail'", RecyclerView.class);
    target.smartRefresh = (SmartRefreshLayout) Utils.castView(Utils.findRequiredView(source, R.id.smart_refresh,
        "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    SafeDetailFragment target = this.target;
    // target is nulled right after this check, so a second unbind call throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDetail = null;
    target.smartRefresh = null;
  }
}
