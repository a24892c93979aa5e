/*
 * Connects a SmartRefresh list to a BettingHelper's guard list: refresh calls refreshGuardList and
 * load-more calls loadMoreGuardList, both static and both given the stored helper.
 */
package app.ui.lottery;

import com.quanelin.dialog.BettingHelper;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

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
  public final void onLoadMore(RefreshLayout refreshLayout) {
    BettingHelper.loadMoreGuardList(this.guardDialog);
  }
}
