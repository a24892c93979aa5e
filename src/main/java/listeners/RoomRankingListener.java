/*
 * Sends the refresh layout's pull-to-refresh and load-more events to the ranking fragment's static
 * handlers, passing the held fragment. The RefreshLayout argument is ignored in both cases.
 */
package listeners;

import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class RoomRankingListener implements OnRefreshListener, OnLoadMoreListener {
	/**
	 * This is the single fragment that both events act on, and it is fixed at construction.
	 */
	public final FragmentRoomRanking fragment;

	public RoomRankingListener( FragmentRoomRanking fragmentRoomRanking ) {
		this.fragment = fragmentRoomRanking;
	}

	@Override
	public final void onRefresh( RefreshLayout refreshLayout ) {
		FragmentRoomRanking.onRankingRefresh( this.fragment );
	}

	@Override
	public final void onLoadMore( RefreshLayout smartRefreshLayout ) {
		FragmentRoomRanking.onRankingLoadMore( this.fragment );
	}
}
