/*
 * Horizontal layout manager that, after every completed layout pass, finds the first item view of
 * the owner dialog's game tabs list and selects it as the first method tab, using the stored tag
 * and result.
 */
package app.ui.lottery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bean.response.ResultBean;

final class CompletedLayoutManager extends LinearLayoutManager {
  final MarkSixBetDialog owner;
  final String tag;
  final ResultBean callback;

  CompletedLayoutManager(MarkSixBetDialog owner, String tag, ResultBean callback) {
    // Not reversed.
    super(null, LinearLayoutManager.HORIZONTAL, false);
    this.owner = owner;
    this.tag = tag;
    this.callback = callback;
  }

  @Override
  public void onLayoutCompleted(RecyclerView.State state) {
    MarkSixBetDialog dialog = this.owner;
    RecyclerView.LayoutManager mgr = dialog.gameTabsRecycler.getLayoutManager();
    // Nothing happens when that list has no layout manager or position 0 is not laid out yet.
    if (mgr != null) {
      View first = mgr.findViewByPosition(0);
      if (first != null) {
        MarkSixBetDialog.selectFirstMethodTab(dialog, first, tag, callback);
      }
    }
  }
}
