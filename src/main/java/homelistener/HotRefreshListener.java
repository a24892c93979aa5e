/*
 * Forwards the refresh layout's two callbacks to static HotFragment methods, passing the fragment
 * and the single FilmSearchRequest held here, so a refresh and a later load-more both act on the
 * same request object.
 */
package homelistener;

import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import api.request.FilmSearchRequest;

/**
 * Pull-to-refresh reloads the hot page; load-more asks for the next page of rooms. Both change
 * the shared request's page number.
 */
public final class HotRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    final HotFragment fragment;
    final FilmSearchRequest request;

    public HotRefreshListener(HotFragment fragment, FilmSearchRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The cast assumes the listener is attached to a SmartRefreshLayout; any other
        // RefreshLayout throws ClassCastException here.
        HotFragment.refreshData(fragment, request, (SmartRefreshLayout) refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        HotFragment.loadMore(fragment, request, refreshLayout);
    }
}
