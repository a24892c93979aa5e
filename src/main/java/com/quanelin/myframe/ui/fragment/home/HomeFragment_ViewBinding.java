/*
 * Binds HomeFragment's views from an inflated layout in ButterKnife's generated style. The
 * constructor looks up the required views by id, casts and assigns tabLayout and viewPager, and
 * attaches a HomeClickListener to the customer and search views, keeping references to those two
 * views. unbind reverses this exactly once, clearing the fragment's fields and both listeners; a
 * second call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import xyyqyw.pnwynr.qwkesg.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View customerView;
  private View searchLayoutView;

  public HomeFragment_ViewBinding(HomeFragment fragment, View source) {
    target = fragment;
    fragment.tabLayout = (XTabLayout) Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    fragment.viewPager = (ViewPager) Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // findRequiredView throws if the layout has no view with this id, so both click targets must
    // exist in the layout.
    View view = Utils.findRequiredView(source, R.id.customer, "method 'onClick'");
    customerView = view;
    // Each listener gets a distinct index, 0 for the customer view and 1 for the search view.
    view.setOnClickListener(new HomeClickListener(fragment, 0));
    view = Utils.findRequiredView(source, R.id.serch_layout, "method 'onClick'");
    searchLayoutView = view;
    view.setOnClickListener(new HomeClickListener(fragment, 1));
  }

  @Override
  public final void unbind() {
    HomeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the rest makes any repeat call hit the exception above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    customerView.setOnClickListener(null);
    customerView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
