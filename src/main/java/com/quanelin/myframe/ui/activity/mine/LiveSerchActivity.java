/*
 * Searches live rooms and shows the results in a two-column grid that can be pulled to refresh and
 * tapped to open a room. initView installs LiveSearchPresenter. initData builds searchRequest, the
 * grid, the refresh header, the adapter and the empty view, sends the first search and attaches a
 * text watcher to the search box. Results come back through onSearchLoaded, which replaces the
 * adapter's data. It also re-registers the item click handler with the new response, which
 * openRoom forwards to the room screen.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.io.Serializable;
import java.util.List;

import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;
import listener.CommonItemClickListener;
import app.common.ui.AppHelper;
import contract.LiveSearchView;
import app.ui.betting.GridSpacingDecoration;
import app.dispatch.MultiTaskHandler;
import adapter.LiveAdapter;
import model.RoomListResponse;
import module.GameModule;
import presenter.LiveSearchPresenter;
import api.request.FilmSearchRequest;
import util.StateHelper;

import xyyqyw.pnwynr.qwkesg.R;

public class LiveSerchActivity extends BaseMvpActivity implements LiveSearchView {
    @BindView(R.id.et_serch)
    EditText etSerch;
    @BindView(R.id.reset_search)
    ImageView resetSearch;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler_follow)
    RecyclerView recyclerFollow;
    /**
     * Created once in initData; refreshSearch sends this same object again.
     */
    FilmSearchRequest searchRequest;
    /**
     * Self-reference set at the start of initData.
     */
    LiveSerchActivity activity;
    private LiveAdapter adapter;
    /**
     * Has no value until the first successful search; the adapter is constructed with it before
     * any result exists.
     */
    private List liveList;
    private StateHelper throttle = new StateHelper();

    /**
     * finishRefresh runs right after the request is issued, not when onSearchLoaded receives the
     * reply.
     */
    public static void refreshSearch(LiveSerchActivity activity, SmartRefreshLayout refreshLayout) {
        ((LiveSearchPresenter) activity.presenter).search(activity.searchRequest);
        refreshLayout.finishRefresh();
    }

    // Repeated taps within 1.5 seconds are ignored.
    public static void openRoom(LiveSerchActivity activity, RoomListResponse roomListResponse, int i) {
        if (!activity.throttle.isFastClick(1500L)) {
            Intent intent = new Intent(activity, RoomMainActivity.class);
            intent.putExtra("pos", i);
            intent.putExtra("videoListBean", roomListResponse);
            // record and records come from the adapter's current data, while videoListBean is the
            // response captured when the click handler was installed.
            intent.putExtra("record", (Serializable) activity.adapter.getData().get(i));
            intent.putExtra("records", (Serializable) activity.adapter.getData());
            activity.startActivity(intent);
        }
    }

    /**
     * Carries no ids; the view binding attaches listeners to reset_search and tv_qx, and the
     * clicked view's id chooses the action. Clearing the text also fires the text watcher added in
     * initData.
     */
    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.reset_search) {
            this.etSerch.setText("");
        } else if (id == R.id.tv_qx) {
            finish();
        }
    }

    /**
     * Non-zero codes leave the previous results on screen; success replaces them and rebinds the
     * click handler so it carries the newest response.
     */
    public final void onSearchLoaded(RoomListResponse roomListResponse) {
        if (roomListResponse.getCode() == 0) {
            // The rooms sit one level deeper, inside the data of the response's data.
            this.liveList = roomListResponse.getData().getData();
            this.adapter.setNewData(this.liveList);
            this.adapter.setOnItemClickListener(new MultiTaskHandler(16, this, roomListResponse));
        }
    }

    @Override
    protected final void initData() {
        this.activity = this;
        this.searchRequest = new FilmSearchRequest();
        this.searchRequest.setCate(Integer.MAX_VALUE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // The first argument matches the two-column span count of the grid layout manager created
        // above.
        this.recyclerFollow.addItemDecoration(new GridSpacingDecoration(2, 25, true));
        this.recyclerFollow.setLayoutManager(gridLayoutManager);
        this.smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));
        this.smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));
        this.smartRefresh.setOnRefreshListener(new CommonItemClickListener(8, this));
        // With load-more off, only pull-to-refresh repeats the search.
        this.smartRefresh.setEnableLoadMore(false);
        this.adapter = new LiveAdapter(R.layout.item_lottery_live, 0, this, this.liveList);
        // Inflated against smartRefresh for its layout params only; the adapter shows it while the
        // list is empty.
        View inflate = LayoutInflater.from(this).inflate(R.layout.empty_view1, this.smartRefresh, false);
        this.adapter.setEmptyView(inflate);
        this.recyclerFollow.setAdapter(this.adapter);
        ((LiveSearchPresenter) this.presenter).search(this.searchRequest);
        // The watcher is attached only after the first search has been sent.
        AppHelper.addTextWatcher(this.etSerch, new SearchTextWatcher(this));
    }

    @Override
    protected final void initView() {
        BaseMvpActivity.initActivityConfig();
        // Every presenter cast in this class expects LiveSearchPresenter here.
        PresenterInjector.setPresenter(this, new LiveSearchPresenter());
        PresenterInjector.setSecondaryPresenter(this, new GameModule());
    }

    /**
     * This layout must contain et_serch, reset_search, smart_refresh, recycler_follow and tv_qx,
     * or the view binding fails.
     */
    @Override
    protected final int getLayoutId() {
        return R.layout.activity_serch;
    }
}
