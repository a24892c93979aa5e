/*
 * Serves the issue-record screen as three callbacks: the Action for back finishes the activity,
 * while refresh and load-more hand the activity to IssueRecordActivity's static record loaders.
 */
package listener;

import com.quanelin.myframe.ui.activity.welverio.game_choice.IssueRecordActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.ui.betting.Action;

/**
 * Back closes the screen; pull to refresh reloads page 1; load-more asks for the next page.
 */
public final class IssueRecordListener implements Action, OnRefreshListener, OnLoadMoreListener {
    final IssueRecordActivity activity;

    public IssueRecordListener(IssueRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke() {
        activity.finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        IssueRecordActivity.refreshRecords(activity);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more calls reloadRecords, not the loader that refresh uses, and neither callback
        // passes the layout argument on.
        IssueRecordActivity.reloadRecords(activity);
    }
}
