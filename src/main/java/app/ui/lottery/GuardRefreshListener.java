/*
 * Connects a SmartRefresh list to a BettingHelper through the static refreshGuard and
 * loadMoreGuard methods, passing the stored helper and ignoring the RefreshLayout argument.
 */
package app.ui.lottery;

import com.quanelin.dialog.BettingHelper;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class GuardRefreshListener implements OnRefreshListener, OnLoadMoreListener {
  public final BettingHelper guardDialog;

  public GuardRefreshListener(BettingHelper dialog) {
    this.guardDialog = dialog;
  }

  @Override
  public final void onRefresh(RefreshLayout refreshLayout) {
    BettingHelper.refreshGuard(this.guardDialog);
  }

  @Override
  public final void onLoadMore(RefreshLayout refreshLayout) {
    BettingHelper.loadMoreGuard(this.guardDialog);
  }
}
