package app.listener;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;

import app.adapter.ItemAdapter;
import app.adapter.ItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh reloads balances. Tapping an item transfers out, passing the tapped view along
 * with its position.
 */
public final class GameBalanceListener implements OnRefreshListener, ItemClickListener {

    public final GameBalanceActivity activity;

    public GameBalanceListener(GameBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        GameBalanceActivity.refreshBalance(activity, (SmartRefreshLayout) refreshLayout);
    }

    @Override
    public void onItemClick(int position, View view, ItemAdapter adapter) {
        GameBalanceActivity.onTransferOut(activity, view, position);
    }

}
