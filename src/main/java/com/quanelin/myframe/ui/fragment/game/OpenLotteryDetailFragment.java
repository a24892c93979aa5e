/*
 * Lists drawn lottery issues for one game in pages, with pull-to-refresh and load-more. initData
 * builds a single request that both refresh listeners and the first load share, and
 * handleLotteryList replaces the list for page 1 or appends only issues that are not already
 * shown.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import api.request.LotteryRecordRequest;

import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;

import contract.OpenLotteryView;

import model.IssueListResponse;
import model.LotteryIssue;

import adapters.IssueAdapter;

import presenters.OpenLotteryPresenter;

import app.client.main.R;

public class OpenLotteryDetailFragment extends BaseMvpFragment<OpenLotteryPresenter> implements OpenLotteryView {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Created on the first successful response from gameType % 5 and that response's list.
     */
    private IssueAdapter adapter;
    /**
     * 1-based page last requested; lowered again when a load-more response fails.
     */
    private int page = 1;
    private int pageSize = 20;

    private int gameType;

    public OpenLotteryDetailFragment() {
    }

    public OpenLotteryDetailFragment(int gameType) {
        this.gameType = gameType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_open_lottery;
    }

    @Override
    protected void initViews() {
        BaseMvpFragment.initFragmentConfig();
        PresenterInjector.bindPresenter(this, new OpenLotteryPresenter());
    }

    /**
     * Resets to page 1 and sends the shared request again; finishRefresh runs at once rather than
     * when the response arrives.
     */
    public static void refreshData(OpenLotteryDetailFragment fragment, LotteryRecordRequest requestParams) {
        fragment.page = 1;
        requestParams.setPageNum(fragment.page);
        fragment.presenter.requestIssueList(requestParams);
        fragment.smartRefresh.finishRefresh();
    }

    /**
     * Asks for the next page, and finishLoadMore runs at once; handleLotteryList rolls page back
     * on failure.
     */
    public static void loadMore(OpenLotteryDetailFragment fragment, LotteryRecordRequest requestParams) {
        fragment.page++;
        requestParams.setPageNum(fragment.page);
        fragment.presenter.requestIssueList(requestParams);
        fragment.smartRefresh.finishLoadMore();
    }

    @Override
    protected void initData() {
        //初始化参数
        LotteryRecordRequest requestParams = new LotteryRecordRequest();
        requestParams.setLotteryId(gameType);
        requestParams.setPageNum(page);
        requestParams.setPageSize(pageSize);
        smartRefresh.setOnRefreshListener(p1 -> refreshData(this, requestParams));
        smartRefresh.setOnLoadMoreListener(p1 -> loadMore(this, requestParams));
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        presenter.requestIssueList(requestParams);
    }

    public void handleLotteryList(IssueListResponse issueListResponse) {
        if (issueListResponse.getCode() == 0) {
            List<LotteryIssue> banners = issueListResponse.getData().getData();
            if (adapter == null) {
                adapter = new IssueAdapter(gameType%5,getActivity(), banners);
                recycler.setAdapter(adapter);
            }
            // The empty view is set whenever a page comes back empty, including later pages.
            if (banners.isEmpty()) {
                adapter.setEmptyView(LayoutInflater.from(requireContext()).inflate(R.layout.empty_view_nodata, smartRefresh, false));
            }
            if (page == 1) {
                adapter.setNewData(banners);
            } else {
                // keep only issues that are not already shown
                List<LotteryIssue> listClone = new ArrayList<>();
                // Each new issue's number is compared against every shown row, e.g. 20 shown and
                // 20 new rows means up to 400 comparisons; with A and B shown, a page of B and C
                // appends only C.
                for (LotteryIssue issue : banners) {
                    boolean find = false;
                    Log.d("lottery-bug", "Checking:" + issue.getIssue());
                    for (LotteryIssue item : (List<LotteryIssue>) adapter.getData()) {
                        if (issue.getIssue().equals(item.getIssue())) {
                            Log.e("lottery-bug", "Duplicate Detected:" + issue.getIssue());
                            find = true;
                            break;
                        }
                    }
                    if (!find) {
                        listClone.add(issue);
                    }
                }
                // The response's own list is refilled in place, so it has to be mutable.
                banners.clear();
                banners.addAll(listClone);
                adapter.addData(banners);
            }
        } else {
            // Stepping back keeps the next load-more on the page number that failed.
            if (page > 1) {
                page--;
            }
            Toast.makeText(requireContext(), issueListResponse.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

}
