/*
 * Acts as both the pull-to-refresh and the load-more listener of a refresh layout. Each event goes
 * to a static method of the rules fragment together with the same page request object, so both
 * actions work on one request.
 */
package app.common;

import com.quanelin.myframe.ui.fragment.welverio.GamePlayRulesFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import api.request.TargetPageRequest;

/**
 * Pull and load-more of the play rules list, sharing one page request.
 */
public final class RefreshListener implements OnRefreshListener, OnLoadMoreListener {
    final GamePlayRulesFragment fragment;
    final TargetPageRequest request;

    public RefreshListener(GamePlayRulesFragment fragment, TargetPageRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh path casts the layout to SmartRefreshLayout, so this listener must be
        // attached to that class; load-more passes the layout on uncast.
        GamePlayRulesFragment.refresh(fragment, request, (SmartRefreshLayout) refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        GamePlayRulesFragment.loadMore(fragment, request, refreshLayout);
    }
}
