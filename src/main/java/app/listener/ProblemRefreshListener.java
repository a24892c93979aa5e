package app.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;

import api.request.TargetPageRequest;
import app.refresh.LoadMoreListener;
import app.refresh.RefreshListener;
import refresh2.RefreshPanel;

/**
 * Routes both refresh and load-more of one list to static ProblemActivity handlers, passing the
 * same request source each time.
 */
public final class ProblemRefreshListener implements RefreshListener, LoadMoreListener {

    public final ProblemActivity activity;
    public final TargetPageRequest source;

    public ProblemRefreshListener(ProblemActivity activity, TargetPageRequest source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        ProblemActivity.refresh(activity, source, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshPanel refreshLayout) {
        ProblemActivity.loadMore(activity, source, refreshLayout);
    }
}
