/*
 * Connects one refresh layout to WithdrawalDetailActivity's static reload and loadMore. Both
 * receive the same activity and the same TargetPageRequest held here, so the two paths work on one
 * request object.
 */
package refresh;

import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import api.request.TargetPageRequest;

/**
 * Pull to refresh reloads the first page of the withdrawal records, load-more asks for the next.
 */
public final class PagingRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    final WithdrawalDetailActivity activity;
    final TargetPageRequest request;

    public PagingRefreshListener(WithdrawalDetailActivity activity, TargetPageRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The layout is cast to SmartRefreshLayout, so this listener must be registered on one;
        // loadMore takes the plain RefreshLayout.
        WithdrawalDetailActivity.reload(activity, request, (SmartRefreshLayout) refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        WithdrawalDetailActivity.loadMore(activity, request, refreshLayout);
    }
}
