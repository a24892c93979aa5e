/*
 * Pages through a lottery's betting records into a pull-to-refresh list. initView reads the
 * lottery id and name from the launching intent, wires the header and refresh layout, builds the
 * adapter with an empty-state view and fetches the first page. refreshRecords clears the list and
 * restarts at page 1, while loadNextPage asks for the following page; both go through loadRecords,
 * which shows a cancelable loading dialog and hands a request to the presenter. Answers arrive in
 * onRecordsLoaded or onLoadFailed, which close the refresh indicators and the dialog and, on
 * error, step pageNum back.
 */
package com.quanelin.myframe.ui.activity.welverio.game_choice;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.WelverioHeader;

import java.util.ArrayList;

import adapter.BettingRecordAdapter;
import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;
import app.bean.response.PageDataResponse;
import app.common.ui.AppHelper;
import listener.BettingRecordListener;
import base.LiuhecaiBaseActivity;
import module.GameModule;
import presenter.BettingRecordPresenter;
import api.request.LotteryRecordRequest;
import view.BettingRecordView;

import xyyqyw.pnwynr.qwkesg.R;

public class BettingRecordActivity extends LiuhecaiBaseActivity implements BettingRecordView {
    @BindView(R.id.header)
    WelverioHeader header;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created once and kept across initView calls; records are appended to it page by page.
     */
    private BettingRecordAdapter adapter = null;

    private int lotteryId = 0;
    private String lotteryName = "";
    /**
     * 1-based page of the last request: raised before a load-more and lowered again if that
     * request fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welverio_bet_record;
    }

    @Override
    protected void initInjector() {
        BaseMvpActivity.initActivityConfig();
        PresenterInjector.setPresenter(this, new BettingRecordPresenter());
        PresenterInjector.setSecondaryPresenter(this, new GameModule());
    }

    @Override
    protected void initView() {
        AppHelper.setTransparentStatusBar(this);

        // Without a LOTTERY_ID extra the id falls back to 0 and is still sent in every request.
        lotteryId = getIntent().getIntExtra("LOTTERY_ID", 0);
        lotteryName = getIntent().getStringExtra("LOTTERY_NAME");

        header.setTitle("投注记录");
        header.setBackListener(new BettingRecordListener(this));
        header.applyMode(4);
        header.findViewById(R.id.menu_more).setVisibility(View.GONE);
        header.findViewById(R.id.menu_game).setVisibility(View.GONE);

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this, null));
        smartRefreshLayout.setOnRefreshListener(new BettingRecordListener(this));
        smartRefreshLayout.setOnLoadMoreListener(new BettingRecordListener(this));

        // The null check keeps a repeated initView from replacing the adapter and dropping rows
        // already loaded.
        if (adapter == null) {
            adapter = new BettingRecordAdapter(lotteryName, new ArrayList<>());
            // Inflated with the refresh layout as parent for layout params but not attached to it,
            // then handed to the adapter as its empty view.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view1, smartRefreshLayout, false);
            adapter.setEmptyView(emptyView);
        }
        recyclerView.setAdapter(adapter);

        loadRecords();
    }

    /**
     * Clears the rows before asking for page 1, because onRecordsLoaded appends; if that request
     * fails the list stays empty.
     */
    public static void refreshRecords(BettingRecordActivity activity) {
        //new ArrayList，清空
        if (activity.adapter != null) {
            activity.adapter.setNewData(new ArrayList<>());
        }
        activity.pageNum = 1;
        activity.loadRecords();
    }

    /**
     * Raised before the request, e.g. from 2 to 3; an error steps it back to 2, so the next
     * load-more asks for page 3 again.
     */
    public static void loadNextPage(BettingRecordActivity activity) {
        activity.pageNum++;
        activity.loadRecords();
    }

    /**
     * The cast relies on the BettingRecordPresenter installed in initInjector; any other presenter
     * type throws ClassCastException.
     */
    private void loadRecords() {
        showCancelableLoadingDialog();
        LotteryRecordRequest request = new LotteryRecordRequest();
        request.setLotteryId(lotteryId);
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        ((BettingRecordPresenter) presenter).fetchRecords(request);
    }

    /**
     * Both finish calls run because the callback does not know whether a refresh or a load-more
     * started the request; code 0 counts as success and any other code is shown as a toast.
     */
    public void onRecordsLoaded(PageDataResponse response) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        dismissLoadingDialog();
        if (response.getCode() == 0) {
            // addData appends, so after refreshRecords has cleared the list, page 1 fills it from
            // scratch.
            adapter.addData(response.getData().getData());
        } else {
            // Page 1 is never stepped back, so pageNum stays at 1 or more.
            if (pageNum > 1) {
                pageNum--;
            }
            showToast(response.getMsg());
        }
    }

    /**
     * Same rollback as an error code: pageNum 3 becomes 2, while 1 stays 1.
     */
    public void onLoadFailed(String message) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        dismissLoadingDialog();
        if (pageNum > 1) {
            pageNum--;
        }
        showToast(message);
    }
}
