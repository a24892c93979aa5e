package refresh;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull listener of a list that pages nothing itself: 26 ends a refresh, any other kind ends a
 * load-more.
 */
public final class RefreshPageListener implements OnRefreshListener, OnLoadMoreListener {
    final int kind;

    public RefreshPageListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }
}
