package app.ui.lottery;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.dialog.RefreshListDialog;

import listener.OnLoadMoreListener;
import listener.OnRefreshListener;
import refresh2.RefreshLayout;

/**
 * Forwards pull-to-refresh and load-more from the list to the RefreshListDialog it was built with.
 */
public final class DialogRefreshListener implements OnRefreshListener, OnLoadMoreListener {
  public final RefreshListDialog dialog;

  public DialogRefreshListener(RefreshListDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onRefresh(RefreshLayout refreshLayout) {
    RefreshListDialog.refreshDialog(this.dialog);
  }

  @Override
  public final void onLoadMore(SmartRefreshLayout refreshLayout) {
    RefreshListDialog.loadMoreDialog(this.dialog);
  }
}
