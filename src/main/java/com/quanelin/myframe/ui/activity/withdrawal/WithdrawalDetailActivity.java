/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more. initData
 * sends the first page request and gives one shared TargetPageRequest to both listeners. reload
 * and loadMore change the page counter and that request's page number before asking
 * WithdrawalDetailPresenter for data. onDetailLoaded checks the page counter to decide whether a
 * response replaces the list or is appended to it.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import model.WithdrawalDetailResult;

import toast.ToastUtil;

import app.ui.BaseMvpActivity;

import app.ui.PresenterInjector;

import app.common.ui.AppHelper;

import api.request.TargetPageRequest;

import app.ui.adapter.WithdrawRecordAdapter;

import refresh.PagingRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import presenters.WithdrawalDetailPresenter;

import module.GameModule;

import contract.WithdrawalDetailView;

import xyyqyw.pnwynr.qwkesg.R;

public class WithdrawalDetailActivity extends BaseMvpActivity implements WithdrawalDetailView {
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.recycler_withdrawl_detail)
    RecyclerView recyclerWithdrawlDetail;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;


    /**
     * Holds the rows from the latest response only, not the whole list shown.
     */
    private List dataList;
    private WithdrawRecordAdapter adapter;
    /**
     * Shared paging state: 1 means the next response replaces the adapter's data, and any higher
     * value means it is appended.
     */
    private int page = 1;
    /**
     * Fixed page size, written into the shared request once in initData and never changed.
     */
    private int pageSize = 15;

    // Load-more callback: requests the next page.
    public static void loadMore(WithdrawalDetailActivity activity, TargetPageRequest request, RefreshLayout refreshLayout) {
        // Pre-increment, so after the first page a load-more asks for page 2, then 3, and so on.
        request.setPageNum(++activity.page);
        ((WithdrawalDetailPresenter) activity.presenter).loadDetail(request);
        ((SmartRefreshLayout)refreshLayout).finishLoadMore();
    }

    // Refresh callback: reloads from the first page.
    public static void reload(WithdrawalDetailActivity activity, TargetPageRequest request, SmartRefreshLayout smartRefreshLayout) {
        // Resetting the counter makes onDetailLoaded treat the next response as a fresh first
        // page.
        activity.page = 1;
        request.setPageNum(1);
        ((WithdrawalDetailPresenter) activity.presenter).loadDetail(request);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    protected final void initView() {
        BaseMvpActivity.initActivityConfig();

        PresenterInjector.setPresenter(this , new WithdrawalDetailPresenter());
        PresenterInjector.setSecondaryPresenter(this , new GameModule());
    }

    @Override
    protected final void initData() {
        AppHelper.setTransparentStatusBar(this);
        headTitle.setText("提现记录");
        smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));
        // One request object is used for the first load and both listeners, so later page changes
        // keep pageSize 15.
        TargetPageRequest targetPageRequest = new TargetPageRequest();
        targetPageRequest.setPageNum(page);
        targetPageRequest.setPageSize(pageSize);
        ((WithdrawalDetailPresenter)presenter).loadDetail(targetPageRequest);

        recyclerWithdrawlDetail.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));

        // The same PagingRefreshListener type with the same request serves both refresh and
        // load-more.
        smartRefresh.setOnRefreshListener(new PagingRefreshListener(this, targetPageRequest));

        smartRefresh.setOnLoadMoreListener(new PagingRefreshListener(this, targetPageRequest));
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_withdrawal_detail;
    }

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }


    /**
     * The adapter is built on the first successful response; later responses reuse it.
     */
    public final void onDetailLoaded(WithdrawalDetailResult withdrawalDetailResult) {
        if (withdrawalDetailResult.getCode() == 0) {
            // Reads the nested data list; the outer getData() result is used without a null check.
            dataList = withdrawalDetailResult.getData().getData();
                // The empty view is attached once, when the adapter is created, and is inflated
                // without adding it to smartRefresh.
                if (adapter == null) {
                    adapter = new WithdrawRecordAdapter(R.layout.item_withdrawl_detail, 1, this, dataList);
                    adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, smartRefresh, false));
                    recyclerWithdrawlDetail.setAdapter(adapter);
                }
                // Example: after a refresh, page is 1 and the rows replace the list; after two
                // load-mores, page is 3 and the rows are appended.
                if (page == 1) {
                    adapter.setNewData(dataList);
                } else {
                    adapter.addData(dataList);
                }
        } else {
            // A non-zero code leaves the list unchanged and only shows the message.
            ToastUtil.show(withdrawalDetailResult.getMsg());
        }
    }
}
