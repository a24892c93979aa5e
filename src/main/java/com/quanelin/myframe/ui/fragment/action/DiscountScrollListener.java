/*
 * Forwards RecyclerView scroll movement to the owning fragment so that it can recheck whether its
 * list is at the top. The kind given at construction decides which fragment type the stored
 * reference is cast to.
 */
package com.quanelin.myframe.ui.fragment.action;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseMvpFragment;

import scroll.ScrollListener;

// Shared scroll callback: kind 0 serves ChessDiscountFragment, any other kind TaskDiscountFragment.
final class DiscountScrollListener extends ScrollListener {
  public final int kind;
  final BaseMvpFragment fragment;

  @Override
  public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
    int kind = this.kind;
    BaseMvpFragment fragment = this.fragment;
    switch(kind)
    {
      // The kind and the fragment must match. A TaskDiscountFragment built with kind 0 would throw
      // ClassCastException on its first scroll.
      case 0: ((ChessDiscountFragment)fragment).updateRefreshState(); return;
      default: ((TaskDiscountFragment)fragment).updateRefreshState();
        return;
    }
  }

  public DiscountScrollListener(BaseMvpFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  /**
   * Scroll-state changes are ignored, so only actual scroll offsets trigger the refresh check.
   */
  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
  }
}
