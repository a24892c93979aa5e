/*
 * Handles a pull on FollowFragment's refresh layout by reloading the first page.
 */
package com.quanelin.myframe.ui.fragment.live;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class RefreshListener implements OnRefreshListener {
    final FollowFragment fragment;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        FollowFragment fragment = this.fragment;
        // Stored so that the answer can finish this layout's indicator.
        fragment.refreshLayout = refreshLayout;
        // Returns to page 1 with an empty condition, so onListLoaded replaces the list rather than
        // appending to it.
        fragment.page = 1;
        fragment.request.setPageNum(fragment.page);
        fragment.request.setCondition("");
        fragment.getActivity();
        fragment.presenter.loadRooms(fragment.request);
    }

    RefreshListener(FollowFragment fragment) {
        this.fragment = fragment;
    }
}
