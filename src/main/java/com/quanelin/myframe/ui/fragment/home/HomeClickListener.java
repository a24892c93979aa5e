/*
 * Debounced click listener that forwards every click to HomeFragment.onClick, whatever index it
 * was built with, because both switch branches make the same call.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class HomeClickListener extends DebouncingOnClickListener {
  public final int index;

  final HomeFragment fragment;

  @Override
  public void doClick(View view) {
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
