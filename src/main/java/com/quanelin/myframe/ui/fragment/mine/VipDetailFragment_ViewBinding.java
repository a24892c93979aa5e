/*
 * Binds VipDetailFragment's single RecyclerView by id, failing with the field description if the
 * layout lacks it, and clears it in unbind, which throws IllegalStateException if it is called
 * twice.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.main.res.R;

/**
 * Describe: VIP等级Fragment
 */
public class VipDetailFragment_ViewBinding implements Unbinder {
  private VipDetailFragment target;

  public VipDetailFragment_ViewBinding(VipDetailFragment target, View source) {
    this.target = target;

    target.recycler = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recycler'"),
        R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    VipDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any later unbind call fail at the check above.
    this.target = null;

    target.recycler = null;
  }
}
