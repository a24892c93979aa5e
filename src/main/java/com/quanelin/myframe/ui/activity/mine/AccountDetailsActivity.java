/*
 * Shows the account records a page at a time. initData sets the page size to 15 and hands the
 * adapter and two listeners to initList, which asks for page 1 through load(). Each load puts the
 * current page number into the one shared request and calls the presenter. onDetailLoaded then
 * shows the rows, or steps the page back when the answer failed.
 */
package com.quanelin.myframe.ui.activity.mine;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import adapter.SafeDetailAdapter;
import api.request.MoneyEnumRecordRequest;
import app.common.ui.AppHelper;
import app.listener.AccountDetailsListener;
import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;
import model.DetailResponse;
import presenter.SafeDetailPresenter;
import quickadapter.BaseQuickAdapter;

/**
 * 账户明细: the account records, 15 a page, with pull-to-refresh and load-more.
 */
public class AccountDetailsActivity extends RecordListActivity<SafeDetailPresenter> {
    private final MoneyEnumRecordRequest request = new MoneyEnumRecordRequest();

    @Override
    protected void initView() {
        BaseMvpActivity.initActivityConfig();
        PresenterInjector.setPresenter(this, new SafeDetailPresenter());
    }

    @Override
    protected void initData() {
        AppHelper.setTransparentStatusBar(this);
        request.setPageSize(15);
        initList("账户明细", new SafeDetailAdapter(this, new ArrayList()), new AccountDetailsListener(this, 0), new AccountDetailsListener(this, 0));
    }

    @Override
    protected void load() {
        // The request object is reused, so only the page number changes between calls.
        request.setPageNum(page);
        presenter.loadData(request);
    }

    public void onDetailLoaded(DetailResponse response) {
        if (answered(response)) {
            showPage(response.getData().getData());
        } else {
            pageFailed();
        }
    }

    /**
     * Static entry points that restart from page 1 or move to the next page, for code that holds
     * the activity and its refresh layout.
     */
    public static void refresh(AccountDetailsActivity activity, SmartRefreshLayout refreshLayout) {
        activity.firstPage(refreshLayout);
    }

    public static void loadMore(AccountDetailsActivity activity, RefreshLayout refreshLayout) {
        activity.nextPage(refreshLayout);
    }

    /**
     * The rows have no child buttons, so no item long click reaches these.
     */
    public static void onPrimaryItemLongClick(AccountDetailsActivity activity, BaseQuickAdapter adapter, int position) {
    }

    public static void onSecondaryItemLongClick(AccountDetailsActivity activity, BaseQuickAdapter adapter, int position) {
    }
}
