/*
 * Binds the fragment's single RecyclerView from the inflated layout by id, failing if the view is
 * missing or of another type. unbind nulls that field again and throws if it is called a second
 * time.
 */
package com.quanelin.myframe.ui.fragment.welverio.game_choices;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class BothSidesTabContentFragment_ViewBinding implements Unbinder {
  private BothSidesTabContentFragment target;

  public BothSidesTabContentFragment_ViewBinding(BothSidesTabContentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    BothSidesTabContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so any repeat call stops at the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
