/*
 * Finds the recycler view and the buy button in the inflated view, assigns them to a
 * FragmentOpenGuard, and clears both fields again on unbind.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class FragmentOpenGuard_ViewBinding implements Unbinder {
  private FragmentOpenGuard target;

  public FragmentOpenGuard_ViewBinding(FragmentOpenGuard target, View source) {
    this.target = target;

    // findRequiredView fails if the id is missing from the layout, and castView checks that the
    // view has the expected class.
    target.xRecyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.xRecyclerView, "field 'xRecyclerView'"), R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
    target.tv_guard_buy = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_guard_buy, "field 'tv_guard_buy'"), R.id.tv_guard_buy, "field 'tv_guard_buy'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentOpenGuard target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.tv_guard_buy = null;
  }
}
