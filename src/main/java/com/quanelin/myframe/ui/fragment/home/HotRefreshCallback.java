package com.quanelin.myframe.ui.fragment.home;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.common.ui.AppHelper;

/**
 * Closes HotFragment's refresh (initData) or load-more (initListener). Both return without doing
 * anything while smartRefresh is null, for example after unbind.
 */
final class HotRefreshCallback extends AppHelper {
  final HotFragment fragment;

  HotRefreshCallback(HotFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void initData() {
    SmartRefreshLayout smartRefresh = fragment.smartRefresh;
    if (smartRefresh == null) {
      return;
    }
    smartRefresh.finishRefresh();
  }

  @Override
  public void initListener() {
    SmartRefreshLayout smartRefresh = fragment.smartRefresh;
    if (smartRefresh == null) {
      return;
    }
    smartRefresh.finishLoadMore();
  }
}
