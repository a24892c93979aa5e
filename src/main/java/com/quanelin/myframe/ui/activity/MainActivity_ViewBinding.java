/*
 * Fills and clears MainActivity's five bound view fields. The constructor looks up each id under
 * source: Utils.findRequiredView fails if the view is absent, and Utils.castView fails if it has
 * another type. unbind nulls the same fields so the activity stops holding views. No click
 * listeners are wired here.
 */
package com.quanelin.myframe.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import butterknife.internal.Utils;

import app.client.res.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainFragmentContainer = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.main_fragment_container, "field 'mainFragmentContainer'"), R.id.main_fragment_container, "field 'mainFragmentContainer'", LinearLayout.class);
    target.mBottomNavigationbar = (BottomNavigationBar) Utils.castView(Utils.findRequiredView(source, R.id.main_bottom_navigation_bar, "field 'mBottomNavigationbar'"), R.id.main_bottom_navigation_bar, "field 'mBottomNavigationbar'", BottomNavigationBar.class);
    target.gameIcon = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.game_icon, "field 'gameIcon'"), R.id.game_icon, "field 'gameIcon'", ImageView.class);
    target.gameIcon1 = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.game_icon1, "field 'gameIcon1'"), R.id.game_icon1, "field 'gameIcon1'", ImageView.class);
    target.mainLayout = (ViewGroup) Utils.castView(Utils.findRequiredView(source, R.id.activity_main, "field 'mainLayout'"), R.id.activity_main, "field 'mainLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared first, so a second unbind throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFragmentContainer = null;
    target.mBottomNavigationbar = null;
    target.gameIcon = null;
    target.gameIcon1 = null;
    target.mainLayout = null;
  }
}
