package com.quanelin.myframe.ui.fragment.home;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Closes HotFragment's refresh (onRefresh) or load-more (onLoadMore). Both return without doing
 * anything while smartRefresh is null, for example after unbind.
 */
final class HotRefreshCallback extends SimpleMultiPurposeListener {
  final HotFragment fragment;

  HotRefreshCallback(HotFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    SmartRefreshLayout smartRefresh = fragment.smartRefresh;
    if (smartRefresh == null) {
      return;
    }
    smartRefresh.finishRefresh();
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    SmartRefreshLayout smartRefresh = fragment.smartRefresh;
    if (smartRefresh == null) {
      return;
    }
    smartRefresh.finishLoadMore();
  }
}
