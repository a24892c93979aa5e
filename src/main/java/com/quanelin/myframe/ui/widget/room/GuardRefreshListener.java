/*
 * Connects a SmartRefresh layout to RoomGuardViewC: a pull-to-refresh resets page to 1 before
 * requesting the guard list, while load-more requests it with page left unchanged.
 */
package com.quanelin.myframe.ui.widget.room;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class GuardRefreshListener implements OnRefreshListener, OnLoadMoreListener  {
    final RoomGuardViewC guardView;

    public GuardRefreshListener(RoomGuardViewC guardViewC) {
        this.guardView = guardViewC;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        RoomGuardViewC guardViewC = guardView;
        guardViewC.page = 1;
        guardViewC.requestGuardList();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        guardView.requestGuardList();
    }
}
