/*
 * Shows one category's rooms in a two-column grid with pull-to-refresh and paging. initData builds
 * a FilmSearchRequest for the category and first page and asks the RoomTabPresenter for rooms. The
 * presenter answers through onListLoaded or httpError. RefreshListener resets to page 1 and
 * loadNextPage moves to the next page; both store the RefreshLayout so the answer can stop its
 * indicator. A failed answer, or one with a non-zero code, rolls the page back. openRoom starts
 * RoomMainActivity with the tapped item and the whole list.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.io.Serializable;
import java.util.List;

import adapter.LiveAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;

import listener.CommonItemClickListener;

import app.ui.betting.GridSpacingDecoration;

import live.BaccaratBetResult;

import listener.RoomItemClickListener;

import model.RoomListResponse;

import presenter.RoomTabPresenter;

import api.request.FilmSearchRequest;

import util.StateHelper;

import view.RoomListView;

import app.live.client.R;

public class FollowFragment extends BaseMvpFragment<RoomTabPresenter> implements RoomListView {


    @BindView(R.id.recycler_follow)
    RecyclerView recyclerFollow;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Holds the rows from the latest response only; the adapter holds the accumulated list.
     */
    private List dataList;

    private LiveAdapter adapter;

    /**
     * Null until the first pull or page load, so the answer to the initial load from initData
     * finishes no indicator.
     */
    RefreshLayout refreshLayout;
    /**
     * Current page, starting at 1; an answer while on page 1 replaces the list, and an answer on a
     * higher page appends to it.
     */
    int page = 1;

    private int pageSize = 10;

    int category = 0;

    private StateHelper clickFilter = new StateHelper();


    @BindView(R.id.viewContainer)
    LinearLayout viewContainer;

    /**
     * 最少加载次数
     */
    private int loadLimit = 1;
    /**
     * 当前加载次数
     */
    private int loadCount = 0;


    /**
     * Counts calls and shows the grid once the count reaches loadLimit. With loadLimit 1, the
     * first call makes loadCount 1 and shows the list, and the second makes it 2. From the third
     * call on, the first check returns early, so the count stops at 2.
     */
    private void checkLoadFinished() {
        if (loadCount > loadLimit) {
            return;
        }
        loadCount++;
        Log.d("loadValidator: ", "" + loadCount);

        if (loadCount > loadLimit - 1) {
            recyclerFollow.setVisibility(View.VISIBLE);
        }
    }

    FilmSearchRequest request;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    protected void initViews() {
        BaseMvpFragment.initFragmentConfig();
        PresenterInjector.setFragmentPresenter(this, new RoomTabPresenter());
    }

    @Override
    protected void initData() {
        // The category comes from the "type" argument that LiveTabAdapter puts in the bundle.
        category = getArguments().getInt("type");
        request = new FilmSearchRequest();
        request.setCate(category);
        request.setPageSize(pageSize);
        request.setPageNum(page);
        request.setCondition("");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerFollow.addItemDecoration(new GridSpacingDecoration(2,  25, true));
        recyclerFollow.setLayoutManager(gridLayoutManager);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        // Load-more stays off until a response reports that another page exists.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new RefreshListener(this));
        smartRefresh.setOnLoadMoreListener(new CommonItemClickListener(18, this));
        getActivity();
        presenter.loadRooms(request);
    }


    @Override
    public void onRetry(BaccaratBetResult message) {
        checkLoadFinished();
    }

    @Override
    public void httpError(String message) {
        rollBackPage();
        if (refreshLayout != null) {
            ((SmartRefreshLayout) refreshLayout).finishRefresh();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        }
    }

    @Override
    public void onListLoaded(RoomListResponse videoListBean) {
        if (refreshLayout != null) {
            ((SmartRefreshLayout) refreshLayout).finishRefresh();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        }

        // Only code 0 counts as success; any other code rolls the page back the same way a network
        // error does.
        if (videoListBean.getCode() == 0) {
            dataList = videoListBean.getData().getData();
            smartRefresh.setEnableLoadMore(videoListBean.getData().isHas_next());

            // The adapter and its empty view are created once, on the first successful answer, and
            // reused afterwards.
            if (adapter == null) {
                adapter = new LiveAdapter(R.layout.item_lottery_live, 0, getActivity(), dataList);
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false);
                adapter.setEmptyView(emptyView);
                recyclerFollow.setAdapter(adapter);
            }

            if (page == 1) {
                adapter.setNewData(dataList);
            } else {
                adapter.addData(dataList);
            }
            // Set again on each answer so the listener holds the latest response.
            adapter.setOnItemClickListener(new RoomItemClickListener(this, videoListBean, 0));

        } else {
            rollBackPage();
        }
        // Runs after both success and failure codes, but httpError does not call it.
        checkLoadFinished();
    }

    @Override
    public void finishRefresh() {
        if (refreshLayout != null) {
            ((SmartRefreshLayout) refreshLayout).finishRefresh();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        }
    }

    public static void openRoom(FollowFragment fragment, RoomListResponse videoListBean, int myPos) {
        // Opens the room only when isFastClick(1500L) returns false. The Serializable casts below
        // require the adapter's list and its items to be serializable, or they throw.
        if (!fragment.clickFilter.isFastClick(1500L)) {
            Intent intent = new Intent(fragment.getActivity(), RoomMainActivity.class);
            intent.putExtra("pos", myPos);
            intent.putExtra("videoListBean", videoListBean);
            intent.putExtra("cate", fragment.category);
            intent.putExtra("record", (Serializable) fragment.adapter.getData().get(myPos));
            intent.putExtra("records", (Serializable) fragment.adapter.getData());
            fragment.getActivity().startActivity(intent);

        }
    }

    public static void loadNextPage(FollowFragment fragment, RefreshLayout refreshLayout) {
        fragment.refreshLayout = refreshLayout;
        // The page moves forward before the request is sent; httpError or a non-zero code steps it
        // back through rollBackPage.
        fragment.page = fragment.page + 1;
        fragment.request.setPageNum(fragment.page);

        fragment.getActivity();
        fragment.presenter.loadRooms(fragment.request);
    }

    /**
     * Steps the page back after a failed next-page load, so the same page is requested again.
     */
    private void rollBackPage() {
        // The page never goes below 1, so a failed refresh stays on page 1.
        if (page > 1) {
            page--;
            request.setPageNum(page);
        }
    }



}
