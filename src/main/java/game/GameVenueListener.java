/*
 * Adapts the refresh layout's and the tab adapter's callbacks to static GameVenue calls, passing
 * the venue given at construction.
 */
package game;

import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import quickadapter.BaseQuickAdapter;

import widget.GameVenue;

/**
 * The lobby's pull-to-refresh reloads it; a click on a game-type tab selects that tab.
 */
public final class GameVenueListener implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    final GameVenue venue;

    public GameVenueListener(GameVenue venue) {
        this.venue = venue;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        GameVenue.refreshData(venue);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the clicked row's index in the tab adapter, passed on unchanged.
        GameVenue.selectTab(venue, position);
    }
}
