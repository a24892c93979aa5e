package app.ui.lottery;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.dialog.BettingHelper;

import listener.OnLoadMoreListener;
import listener.OnRefreshListener;
import refresh2.RefreshLayout;

/**
 * Forwards pull-to-refresh and load-more to BettingHelper's guard list handlers for the helper
 * given at construction.
 */
public final class GuardLoadListener implements OnRefreshListener, OnLoadMoreListener {
  public final BettingHelper guardDialog;

  public GuardLoadListener(BettingHelper dialog) {
    this.guardDialog = dialog;
  }

  @Override
  public final void onRefresh(RefreshLayout refreshLayout) {
    BettingHelper.refreshGuardList(this.guardDialog);
  }

  @Override
  public final void onLoadMore(SmartRefreshLayout refreshLayout) {
    BettingHelper.loadMoreGuardList(this.guardDialog);
  }
}
