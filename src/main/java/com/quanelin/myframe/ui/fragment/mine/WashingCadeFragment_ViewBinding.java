/*
 * Binds the RecyclerView of a WashingCadeFragment by id and nulls it on unbind. A second unbind
 * call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class WashingCadeFragment_ViewBinding implements Unbinder {
  private WashingCadeFragment target;

  public WashingCadeFragment_ViewBinding(WashingCadeFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks this id or the view is not a RecyclerView.
    target.recycler = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    WashingCadeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
