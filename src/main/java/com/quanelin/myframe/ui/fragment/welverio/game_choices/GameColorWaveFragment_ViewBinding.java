/*
 * Binds the recyclerView and tvTitle fields of a GameColorWaveFragment to the views with those ids
 * in the inflated layout, and nulls them again on unbind. Utils.findRequiredView throws if either
 * id is missing from the source view, so the layout must contain both.
 */
package com.quanelin.myframe.ui.fragment.welverio.game_choices;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.quanelin.myframe.R;

public class GameColorWaveFragment_ViewBinding implements Unbinder {
  private GameColorWaveFragment target;

  public GameColorWaveFragment_ViewBinding(GameColorWaveFragment target, View source) {
    this.target = target;

    target.recyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    GameColorWaveFragment target = this.target;
    // Unbind works only once: the first call nulls target, so a second call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
  }
}
