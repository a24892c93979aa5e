/*
 * Routes a SmartRefreshLayout's pull and load-more gestures to SafeDetailFragment's static
 * refreshData and loadMoreData. Both get the same fragment and the same MoneyEnumRecordRequest
 * instance.
 */
package listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;

import api.request.MoneyEnumRecordRequest;

/**
 * Refresh and load-more of the safe-box records, both on the fragment's one request.
 */
public final class SafeDetailRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final SafeDetailFragment fragment;
    public final MoneyEnumRecordRequest request;

    public SafeDetailRefreshListener(SafeDetailFragment fragment, MoneyEnumRecordRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only the refresh path casts the layout, so this listener must be set on a
        // SmartRefreshLayout or a pull throws ClassCastException; load-more takes the plain
        // interface.
        SafeDetailFragment.refreshData(fragment, request, (SmartRefreshLayout) refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        SafeDetailFragment.loadMoreData(fragment, request, refreshLayout);
    }
}
