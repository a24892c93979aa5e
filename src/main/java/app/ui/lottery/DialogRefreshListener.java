/*
 * SmartRefresh listener that calls BettingHelper's static refreshGuard and loadMoreGuard with the
 * stored helper; the RefreshLayout argument is not used.
 */
package app.ui.lottery;

import com.quanelin.dialog.BettingHelper;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Forwards pull-to-refresh and load-more from the list to the BettingHelper it was built with.
 */
public final class DialogRefreshListener implements OnRefreshListener, OnLoadMoreListener {
  public final BettingHelper dialog;

  public DialogRefreshListener(BettingHelper dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onRefresh(RefreshLayout refreshLayout) {
    BettingHelper.refreshGuard(this.dialog);
  }

  @Override
  public final void onLoadMore(RefreshLayout refreshLayout) {
    BettingHelper.loadMoreGuard(this.dialog);
  }
}
