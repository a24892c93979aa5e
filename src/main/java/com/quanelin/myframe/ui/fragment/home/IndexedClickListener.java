/*
 * Debounced click listener shared by the view bindings in this package, where index picks the type
 * the stored target is cast to and whose no-argument onClick runs.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

final class IndexedClickListener extends DebouncingOnClickListener {
  public final int index;

  final Unbinder binder;

  final Object target;

  @Override
  public void doClick(View view) {
    // 0 maps to HotFragment, 1 to LotteryDetailListActivity, and any other value to
    // RunLotteryFragment. A target of another type throws ClassCastException.
    switch (this.index) {
      case 0:
        ((HotFragment) this.target).onClick();
        break;
      case 1:
        ((LotteryDetailListActivity) this.target).onClick();
        break;

      default:
        ((RunLotteryFragment) this.target).onClick();
    }

  }

  public IndexedClickListener(Unbinder binder, Object target, int index) {
    super();
    this.index = index;
    this.binder = binder;
    this.target = target;
  }
}
