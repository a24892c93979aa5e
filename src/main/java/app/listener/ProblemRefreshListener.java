/*
 * Forwards pull-to-refresh and load-more on the problem screen to static methods on
 * ProblemActivity. Both calls receive the stored activity and the same TargetPageRequest, so they
 * work on one request object.
 */
package app.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;

import api.request.TargetPageRequest;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class ProblemRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final ProblemActivity activity;
    public final TargetPageRequest source;

    public ProblemRefreshListener(ProblemActivity activity, TargetPageRequest source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh needs a SmartRefreshLayout and casts to it; load-more receives the plain
        // RefreshLayout.
        ProblemActivity.refresh(activity, source, (SmartRefreshLayout) refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ProblemActivity.loadMore(activity, source, refreshLayout);
    }
}
