package com.quanelin.myframe.ui.fragment.home;

import android.view.View;

import viewbind.BaseClickListener;

final class HomeClickListener extends BaseClickListener {
  public final int index;

  final HomeFragment fragment;

  @Override
  public void doClick(View view) {
    // Both branches call fragment.onClick(view), so index does not change the result.
    switch (this.index) {
      case 0:
        fragment.onClick(view);
        break;

      default:
        fragment.onClick(view);
    }
  }

  public HomeClickListener(HomeFragment fragment, int index) {
    super();
    this.index = index;
    this.fragment = fragment;
  }
}
