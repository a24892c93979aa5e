/*
 * Routes long presses, pull-to-refresh and load-more on the account details screen to static
 * handlers on AccountDetailsActivity, passing the stored activity each time. The type field picks
 * which long-press handler runs.
 */
package app.listener;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.mine.AccountDetailsActivity;

import quickadapter.BaseQuickAdapter;
import adapter.ItemLongClickListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class AccountDetailsListener implements ItemLongClickListener, OnRefreshListener, OnLoadMoreListener {

    public final int type;

    public final AccountDetailsActivity activity;

    public AccountDetailsListener(AccountDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onItemLongClick(int position, View view, BaseQuickAdapter adapter) {

        // Type 0 goes to the primary handler; any other value, negative included, goes to the
        // secondary one.
        switch (type) {
            case 0:
                AccountDetailsActivity.onPrimaryItemLongClick(activity, adapter, position);
                break;
            default:
                AccountDetailsActivity.onSecondaryItemLongClick(activity, adapter, position);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh handler takes a SmartRefreshLayout, so the cast throws ClassCastException if
        // this listener is attached to any other RefreshLayout; load-more receives the interface
        // as is.
        AccountDetailsActivity.refresh(activity, (SmartRefreshLayout) refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        AccountDetailsActivity.loadMore(activity, refreshLayout);
    }

}
