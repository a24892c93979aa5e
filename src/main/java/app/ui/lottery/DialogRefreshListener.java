package app.ui.lottery;

import com.quanelin.dialog.RefreshListDialog;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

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
  public final void onLoadMore(RefreshLayout refreshLayout) {
    RefreshListDialog.loadMoreDialog(this.dialog);
  }
}
