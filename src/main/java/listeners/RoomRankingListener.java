package listeners;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;

import refresh2.RefreshLayout;

import refresh.OnRefreshListener;
import refresh.OnLoadMoreListener;

/**
 * Sends both pull to refresh and load more to static methods of the held fragment.
 */
public final class RoomRankingListener implements OnRefreshListener, OnLoadMoreListener {
	public final FragmentRoomRanking fragment;

	public RoomRankingListener( FragmentRoomRanking fragmentRoomRanking ) {
		this.fragment = fragmentRoomRanking;
	}

	@Override
	public final void onRefresh( RefreshLayout refreshLayout ) {
		// The layout argument is ignored; only the fragment is passed on.
		FragmentRoomRanking.onRankingRefresh( this.fragment );
	}

	@Override
	public final void onLoadMore( SmartRefreshLayout smartRefreshLayout ) {
		FragmentRoomRanking.onRankingLoadMore( this.fragment );
	}
}
