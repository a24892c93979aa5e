package com.quanelin.myframe.ui.widget.room;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import listener.LoadMoreCallback;
import listener.RefreshCallback;
import refresh.RefreshView;

/**
 * Refresh and load-more both request the guard list. Only a refresh calls processNext first.
 */
final class GuardRefreshListener implements RefreshCallback, LoadMoreCallback  {
    final RoomGuardViewC guardView;

    public GuardRefreshListener(RoomGuardViewC guardViewC) {
        this.guardView = guardViewC;
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        RoomGuardViewC guardViewC = guardView;
        // processNext runs before the request is sent.
        RoomGuardViewC.processNext(guardViewC);
        guardViewC.requestGuardList();
    }

    @Override
    public final void onLoadMore(RefreshView refreshLayout) {
        guardView.requestGuardList();
    }
}
