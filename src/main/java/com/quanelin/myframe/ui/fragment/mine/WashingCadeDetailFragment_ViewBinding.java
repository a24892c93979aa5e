/*
 * Binds the RecyclerView and SmartRefreshLayout of a WashingCadeDetailFragment by id, and nulls
 * them again on unbind. A missing id or a view of the wrong type makes the constructor throw.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class WashingCadeDetailFragment_ViewBinding implements Unbinder {
  private WashingCadeDetailFragment target;

  public WashingCadeDetailFragment_ViewBinding(WashingCadeDetailFragment target, View source) {
    this.target = target;

    target.recycler = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    WashingCadeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind is caught by the guard above.
    this.target = null;

    target.recycler = null;
    target.smartRefresh = null;
  }
}
