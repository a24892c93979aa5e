/*
 * Binds the tab layout and frame layout of CommonOneBallFragment by id; each lookup fails if its
 * view is missing or of the wrong type, and unbind nulls both fields. The target is forgotten on
 * the first unbind, so a second call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.fragment.welverio.game_choices;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class CommonOneBallFragment_ViewBinding implements Unbinder {
  private CommonOneBallFragment target;

  public CommonOneBallFragment_ViewBinding(CommonOneBallFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.frameLayout = Utils.castView(Utils.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public final void unbind() {
    CommonOneBallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeat unbind hit the check above.
    this.target = null;

    target.tabLayout = null;
    target.frameLayout = null;
  }
}
