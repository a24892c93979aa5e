/*
 * initViews installs the presenter. initData reads type from the arguments, wires the list,
 * adapter and refresh listener, and then loads period 0. loadData sets the period and goes back to
 * page 1, while load-more moves the page forward. Every request reads the current room from
 * AppSession along with the shared type, timeType and page. onRankListLoaded replaces the list on
 * page 1 and appends on later pages, and both it and httpError step the page back after a failed
 * load-more.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import api.request.AnchorRecordRequest;
import app.room.adapter.RoomRankingAdapter;
import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;
import app.util.AppSession;
import contract.RankingView;
import listeners.RoomRankingListener;
import live.RankListResponse;
import model.RankingBean;
import presenter.RankingPresenter;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * One ranking of the room's ranking panel (type: the tab position); loadData picks the period
 * and reloads page 1, pull-up loads the next page.
 */
public class FragmentRoomRanking extends BaseMvpFragment<RankingPresenter> implements RankingView {
    /**
     * Both refresh and load-more are wired to it, and every result or error finishes both.
     */
    public SmartRefreshLayout smartRefresh;
    RecyclerView recyclerView;
    /**
     * Which ranking this tab shows; it goes to presenter.loadRank with each request.
     */
    int type;
    int timeType;
    /**
     * The page the next request asks for; it is moved forward before a load-more and moved back if
     * that load fails.
     */
    int page = 1;
    /**
     * The adapter shares this very list, so it is changed in place and the adapter is then
     * notified, never replaced.
     */
    final ArrayList<RankingBean> rankList = new ArrayList<>();
    RoomRankingAdapter adapter;

    public static FragmentRoomRanking newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        FragmentRoomRanking fragment = new FragmentRoomRanking();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Pull-to-refresh keeps the current period and starts again from page 1.
     */
    public static void onRankingRefresh(FragmentRoomRanking fragment) {
        fragment.loadData(fragment.timeType);
    }

    /**
     * The page is moved forward before the request, for example from 2 to 3.
     */
    public static void onRankingLoadMore(FragmentRoomRanking fragment) {
        fragment.page++;
        fragment.request();
    }

    public final void loadData(int timeType) {
        this.timeType = timeType;
        this.page = 1;
        request();
    }

    void request() {
        // Nothing is sent until a presenter is installed and a room is set in AppSession.
        if (presenter == null || AppSession.currentRoom == null) {
            return;
        }
        AnchorRecordRequest request = new AnchorRecordRequest();
        // The anchor id is the current room's id written as a string.
        request.setAnchorId("" + AppSession.currentRoom.getRoom_id());
        request.setTimeType(timeType);
        request.setPageNum(page);
        // Pages are 20 entries long.
        request.setPageSize(20);
        presenter.loadRank(type, request);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_ranking;
    }

    @Override
    protected void initViews() {
        BaseMvpFragment.initFragmentConfig();
        PresenterInjector.setPresenter(this, new RankingPresenter());
    }

    @Override
    protected void initData() {
        // Without arguments, type stays 0.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        smartRefresh = rootView.findViewById(R.id.smart_refresh);
        recyclerView = rootView.findViewById(R.id.rv_ranking);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RoomRankingAdapter(getActivity(), rankList);
        recyclerView.setAdapter(adapter);
        RoomRankingListener listener = new RoomRankingListener(this);
        smartRefresh.setOnRefreshListener(listener);
        smartRefresh.setOnLoadMoreListener(listener);
        // The first load always asks for period 0.
        loadData(0);
    }

    @Override
    public void onRankListLoaded(RankListResponse response) {
        // Both are finished because either a refresh or a load-more may be the one waiting.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // A failed or empty answer leaves the list alone. If page 3 failed, the page goes back to
        // 2, so the next load-more asks for 3 again; page 1 stays at 1.
        if (response.getCode() != 0 || response.getData() == null) {
            if (page > 1) {
                page--;
            }
            return;
        }
        // Page 1 replaces the list, and later pages are appended to it.
        if (page == 1) {
            rankList.clear();
        }
        rankList.addAll(response.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void httpError(String msg) {
        // Same step-back as in a failed result, so a failed page is asked for again next time.
        if (page > 1) {
            page--;
        }
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
    }
}
