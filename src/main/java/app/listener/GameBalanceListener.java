/*
 * Forwards pull-to-refresh and item long presses on the game balance screen to static methods on
 * GameBalanceActivity, together with the stored activity.
 */
package app.listener;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;

import quickadapter.BaseQuickAdapter;
import adapter.ItemLongClickListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class GameBalanceListener implements OnRefreshListener, ItemLongClickListener {

    public final GameBalanceActivity activity;

    public GameBalanceListener(GameBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The cast assumes the refresh layout is a SmartRefreshLayout.
        GameBalanceActivity.refreshBalance(activity, (SmartRefreshLayout) refreshLayout);
    }

    @Override
    public void onItemLongClick(int position, View view, BaseQuickAdapter adapter) {
        // A long press goes to onItemChildClick with the pressed view and its position; the
        // adapter is not passed on.
        GameBalanceActivity.onItemChildClick(activity, view, position);
    }

}
