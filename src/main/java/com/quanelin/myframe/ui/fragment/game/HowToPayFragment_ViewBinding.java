/*
 * Binds the rules RecyclerView into HowToPayFragment and nulls it on unbind. Binding throws if
 * rule_recycler is missing or not a RecyclerView. A second unbind throws because target is already
 * cleared.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.main.res.R;

public class HowToPayFragment_ViewBinding implements Unbinder {
  private HowToPayFragment target;

  public HowToPayFragment_ViewBinding(HowToPayFragment howToPayFragment, View view) {
    this.target = howToPayFragment;
    howToPayFragment.ruleRecycler = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.rule_recycler, "field 'ruleRecycler'"), R.id.rule_recycler, "field 'ruleRecycler'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    HowToPayFragment howToPayFragment = this.target;
    if (howToPayFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    howToPayFragment.ruleRecycler = null;
  }
}
