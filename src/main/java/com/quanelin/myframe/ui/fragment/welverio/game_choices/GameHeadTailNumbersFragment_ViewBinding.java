/*
 * Binds the recyclerView and tvTitle fields of a GameHeadTailNumbersFragment to the views with
 * those ids in the inflated layout, and clears them on unbind. Utils.findRequiredView throws if
 * either id is missing from the source view.
 */
package com.quanelin.myframe.ui.fragment.welverio.game_choices;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.quanelin.myframe.R;

public class GameHeadTailNumbersFragment_ViewBinding implements Unbinder {
  private GameHeadTailNumbersFragment target;

  public GameHeadTailNumbersFragment_ViewBinding(GameHeadTailNumbersFragment target,
      View source) {
    this.target = target;

    target.recyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    GameHeadTailNumbersFragment target = this.target;
    // Unbind works only once: target is nulled on the first call, so repeating the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
  }
}
