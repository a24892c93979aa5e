package recyclerview;

import com.cxz.xrecyclerview.XRecyclerView;

import refresh.IssueRecord;

/**
 * 刷新监听
 */

public final class XRecyclerRefreshListener implements IssueRecord {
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
