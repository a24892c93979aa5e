/*
 * Binds the game grid and its ConstraintLayout container into GameFollowFragment's fields, and
 * nulls them on unbind. The container is used as the parent when the empty view is inflated. Both
 * ids must exist in the inflated view with matching classes, or binding throws. unbind clears
 * target first, so a second call throws instead of running twice.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.main.res.R;

public class GameFollowFragment_ViewBinding implements Unbinder {
  private GameFollowFragment target;

  public GameFollowFragment_ViewBinding(GameFollowFragment gameFollowFragment, View view) {
    this.target = gameFollowFragment;
    // Throws if recycler_hot_follow is missing or is not a RecyclerView.
    gameFollowFragment.recyclerHotFollow = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.recycler_hot_follow, "field 'recyclerHotFollow'"), R.id.recycler_hot_follow, "field 'recyclerHotFollow'", RecyclerView.class);
    gameFollowFragment.llGame = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.cl_game, "field 'llGame'"), R.id.cl_game, "field 'llGame'", ConstraintLayout.class);
  }

  @Override
  public final void unbind() {
    GameFollowFragment gameFollowFragment = this.target;
    if (gameFollowFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    gameFollowFragment.recyclerHotFollow = null;
    gameFollowFragment.llGame = null;
  }
}
