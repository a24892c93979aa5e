/*
 * Wires a MarkSixBetDialog's issue record list: refresh calls refreshIssueRecords, load-more calls
 * loadMoreIssueRecords, and an item click passes the clicked position to showBetDetail. The
 * adapter, view and RefreshLayout arguments are not used.
 */
package app.ui.lottery;

import android.view.View;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import quickadapter.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class PageRefreshListener implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
  public final MarkSixBetDialog page;

  public PageRefreshListener(MarkSixBetDialog page) {
    this.page = page;
  }

  @Override
  public final void onRefresh(RefreshLayout refreshlayout) {
    MarkSixBetDialog.refreshIssueRecords(this.page);
  }

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    MarkSixBetDialog.showBetDetail(this.page, position);
  }

  @Override
  public final void onLoadMore(RefreshLayout refreshlayout) {
    MarkSixBetDialog.loadMoreIssueRecords(this.page);
  }
}
