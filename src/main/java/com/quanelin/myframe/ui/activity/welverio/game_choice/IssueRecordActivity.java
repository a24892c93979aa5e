/*
 * Pages through a lottery's issue records into a pull-to-refresh list. initView reads the lottery
 * id from the launching intent, wires the header, the dim overlay and the refresh layout, builds
 * the adapter and fetches the first page. Unlike the betting list, pageNum here names the next
 * page to fetch and rises only after a successful response. refreshRecords therefore clears the
 * list and resets to page 1, while reloadRecords repeats the request for the current pageNum.
 * Results reach onRecordsLoaded or onLoadFailed, which close the refresh indicators and the
 * loading dialog.
 */
package com.quanelin.myframe.ui.activity.welverio.game_choice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.WelverioHeader;

import java.util.ArrayList;

import app.welverio.adapter.GameChoiceAdapter;
import app.ui.BaseMvpActivity;
import app.ui.ClickAction;
import app.ui.PresenterInjector;
import app.bean.response.DataResponse;
import app.common.ui.AppHelper;
import listener.IssueRecordListener;
import base.LiuhecaiBaseActivity;
import module.GameModule;
import presenter.IssueRecordPresenter;
import api.request.LotteryRecordRequest;
import view.IssueRecordView;

import xyyqyw.pnwynr.qwkesg.R;

public class IssueRecordActivity extends LiuhecaiBaseActivity implements IssueRecordView {
    public static final int DEFAULT_TYPE = 0;

    @BindView(R.id.header)
    WelverioHeader header;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.mainDim)
    View mainDim;

    private GameChoiceAdapter adapter = null;
    private int lotteryId = 0;

    /**
     * Page the next request will ask for; starts at 1 and is advanced only on success in
     * onRecordsLoaded.
     */
    private int pageNum = 1;
    private int pageSize = 15;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welverio_issue_record;
    }

    @Override
    protected void initInjector() {
        BaseMvpActivity.initActivityConfig();
        PresenterInjector.setPresenter(this, new IssueRecordPresenter());
        PresenterInjector.setSecondaryPresenter(this, new GameModule());
    }

    @Override
    protected void initView() {
        AppHelper.setTransparentStatusBar(this);
        lotteryId = getIntent().getIntExtra("LOTTERY_ID", 0);

        header.setTitle("");
        header.setBackListener(new IssueRecordListener(this));
        header.applyMode(5);
        header.findViewById(R.id.menu_more).setVisibility(View.GONE);
        mainDim.setOnClickListener(new ClickAction(this, 1));

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this, null));
        smartRefreshLayout.setOnRefreshListener(new IssueRecordListener(this));
        smartRefreshLayout.setOnLoadMoreListener(new IssueRecordListener(this));

        // The null check keeps an existing adapter and its rows when initView runs again.
        if (adapter == null) {
            adapter = new GameChoiceAdapter(new ArrayList<>(), 6);
        }
        recyclerView.setAdapter(adapter);

        loadRecords();
    }

    /**
     * Clears rows before asking for page 1 so the fresh page is not appended after old ones; on
     * failure the list stays empty and pageNum stays 1.
     */
    public static void refreshRecords(IssueRecordActivity activity) {
        //new ArrayList，清空
        if (activity.adapter != null) {
            activity.adapter.setNewData(new ArrayList<>());
        }
        activity.pageNum = 1;
        activity.loadRecords();
    }

    /**
     * Sends the current pageNum unchanged: after pages 1 and 2 succeed, pageNum is 3, so this
     * fetches page 3; after a failure it retries the same page.
     */
    public static void reloadRecords(IssueRecordActivity activity) {
        activity.loadRecords();
    }


    /**
     * Relies on the IssueRecordPresenter installed by initInjector; the cast fails for any other
     * presenter.
     */
    private void loadRecords() {
        showCancelableLoadingDialog();
        LotteryRecordRequest request = new LotteryRecordRequest();
        request.setLotteryId(lotteryId);
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        ((IssueRecordPresenter) presenter).fetchRecords(request);
    }

    public void onRecordsLoaded(DataResponse response) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        dismissLoadingDialog();
        // pageNum advances only here, e.g. from 1 to 2 once page 1 arrives, so a failed request
        // never skips a page.
        if (response.isSuccess()) {
            pageNum++;
            adapter.addData(response.getData().getData());
        } else {
            showToast(response.getMsg());
        }
    }

    /**
     * pageNum is left alone because it was never advanced for this request.
     */
    public void onLoadFailed(String message) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        dismissLoadingDialog();
        showToast(message);
    }
}
