/*
 * Answers the lottery bet screen's selection callbacks: a selection change is ignored, while
 * picking an item shows a toast with a fixed prefix followed by that item's label.
 */
package com.quanelin.myframe.ui.fragment.welverio;

import app.lottery.SelectionCallback;

import app.model.ChartItem;

import toast.ToastUtil;

final class LotteryTabListener implements SelectionCallback {
  final WelveRioLotteryBetFragment fragment;

  LotteryTabListener(WelveRioLotteryBetFragment welveRioLotteryBetFragment) {
    this.fragment = welveRioLotteryBetFragment;
  }

  @Override
  public final void onSelectionChanged() {
    // 无需处理
  }

  @Override
  public final void onItemSelected(ChartItem item) {
    // The label is read from the item, so a null item fails here.
    ToastUtil.show("\u673a\u9009\u53f7 " + item.getLabel());
  }
}
