package recyclerview;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cxz.xrecyclerview.XRecyclerView;

/**
 * 刷新监听
 */

public final class XRecyclerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public XRecyclerRefreshListener(XRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
    XRecyclerView recyclerView;

    /**
     * Does nothing while isLoadingMore() returns true; otherwise both calls run, in this order.
     */
    @Override
    public final void onRefresh() {
        if (!recyclerView.isLoadingMore()) {
            //刷新加载更多
            recyclerView.startRefresh();
            recyclerView.refresh();
        }
    }
}
