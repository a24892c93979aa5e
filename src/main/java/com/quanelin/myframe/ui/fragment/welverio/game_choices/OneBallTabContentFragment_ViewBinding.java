/*
 * Binds the recyclerView field of a OneBallTabContentFragment to the view with that id in the
 * inflated layout, and clears it on unbind. Utils.findRequiredView throws when the id is absent.
 */
package com.quanelin.myframe.ui.fragment.welverio.game_choices;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.quanelin.myframe.R;

public class OneBallTabContentFragment_ViewBinding implements Unbinder {
  private OneBallTabContentFragment target;

  public OneBallTabContentFragment_ViewBinding(OneBallTabContentFragment target, View source) {
    this.target = target;

    target.recyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    OneBallTabContentFragment target = this.target;
    // Unbind works only once: the first call nulls target, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
