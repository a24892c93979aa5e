/*
 * Connects a SmartRefreshLayout's pull and load-more gestures to the static paging methods of
 * LotteryDetailListActivity. Both calls get the same activity and the same LotteryPageRequest
 * instance, so they work on one request object.
 */
package listener;

import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import api.request.LotteryPageRequest;

/**
 * Pull-to-refresh reloads the first page of draws; load-more asks for the next one.
 */
public final class DetailRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    final LotteryDetailListActivity activity;
    final LotteryPageRequest request;

    public DetailRefreshListener(LotteryDetailListActivity activity, LotteryPageRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The cast means this listener must be set on a SmartRefreshLayout; any other
        // RefreshLayout makes this line throw ClassCastException.
        LotteryDetailListActivity.refresh(activity, request, (SmartRefreshLayout) refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        LotteryDetailListActivity.loadMore(activity, request, refreshLayout);
    }
}
