/*
 * Scroll listener that drives an XRecyclerView's pull-to-refresh and load-more states from item
 * positions. On every scroll it reads the last visible and first completely visible positions from
 * the layout manager. It enables pull refresh only while the first item is fully shown at the top.
 * It calls startLoadMore then loadMore once the last item is visible and the scroll moves forward,
 * provided load-more is enabled and no load or refresh is running.
 */
package recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cxz.xrecyclerview.XRecyclerView;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public LoadMoreScrollListener(XRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    XRecyclerView recyclerView;

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        //最后一个可见的item位置
        int lastItem;
        //第一个完全可见的item位置
        int firstItem;
        RecyclerView.LayoutManager lm = view.getLayoutManager();
        int totalItemCount = lm.getItemCount();
        if (lm instanceof LinearLayoutManager) {
            lastItem = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
            firstItem = ((LinearLayoutManager) lm).findFirstCompletelyVisibleItemPosition();
        } else if (lm instanceof GridLayoutManager) {
            lastItem = ((GridLayoutManager) lm).findLastVisibleItemPosition();
            firstItem = ((GridLayoutManager) lm).findFirstCompletelyVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            // For a staggered grid each span reports its own last visible item, and the largest
            // wins: spans reporting [7, 9] give lastItem 9.
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) lm;
            int spanCount = layoutManager.getSpanCount();
            int[] into = new int[spanCount];
            layoutManager.findLastVisibleItemPositions(into);
            lastItem = into[0];
            for (int i = 0; i < spanCount; i++) {
                lastItem = Math.max(lastItem, into[i]);
            }

            layoutManager.findFirstCompletelyVisibleItemPositions(into);
            // Only the first span's fully visible position decides whether the list is at the top.
            firstItem = into[0];
        } else {
            // Other layout managers report 0 for both, so pull refresh is enabled and load-more
            // can fire only when there is at most one item.
            lastItem = 0;
            firstItem = 0;
        }
        if (firstItem == 0) {  //如果第一个完全可见的item位置的数值为0,则到达顶部
            // While a refresh runs, the pull setting is left as it is.
            if (!recyclerView.isRefreshing()) {
                recyclerView.setPullRefreshEnabled(true);
            }
        } else {
            // When no item is completely visible, RecyclerView reports NO_POSITION (-1), which
            // also lands here and disables pull refresh.
            recyclerView.setPullRefreshEnabled(false);
        }
        //当前状态不是正在刷新或正在加载更多，则进行下一步
        if (!recyclerView.isLoadingMore() && recyclerView.isLoadingMoreEnabled()) {
            // With 20 items, the last index is 19, so lastItem 19 triggers loading.
            if (lastItem >= totalItemCount - 1) {                          //到达底部，加载数据
                if (!recyclerView.isRefreshing()) {
                    // Only a positive delta on either axis counts; a call with dx and dy both 0
                    // never loads.
                    if (dx > 0 || dy > 0) {     //向下滑才加载更多，否则不做操作
                        recyclerView.startLoadMore();
                        recyclerView.loadMore();
                    }
                }
            }
        }
    }
}
