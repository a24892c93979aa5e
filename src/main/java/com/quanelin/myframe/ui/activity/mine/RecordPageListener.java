/*
 * Calls back into RecordListActivity's firstPage or nextPage. These set the page, call load(), and
 * close the layout's refresh or load-more indicator as soon as load() returns, not when the answer
 * arrives.
 */
package com.quanelin.myframe.ui.activity.mine;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh asks a record list's page 1 again; load-more asks its next page.
 */
public final class RecordPageListener implements OnRefreshListener, OnLoadMoreListener {
    final RecordListActivity activity;

    public RecordPageListener(RecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.firstPage(refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.nextPage(refreshLayout);
    }
}
