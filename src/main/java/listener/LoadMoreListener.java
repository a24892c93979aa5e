package listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more of a list that has nothing more to load: it only ends the spinner.
 */
public final class LoadMoreListener implements OnLoadMoreListener {
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }
}
