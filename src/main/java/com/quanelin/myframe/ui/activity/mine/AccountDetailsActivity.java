package com.quanelin.myframe.ui.activity.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;

import adapter.SafeDetailAdapter;
import api.request.MoneyEnumRecordRequest;
import app.listener.AccountDetailsListener;
import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;
import model.DetailResponse;
import presenter.SafeDetailPresenter;
import quickadapter.BaseQuickAdapter;
import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * 账户明细: the account records, 15 a page, with pull-to-refresh and load-more.
 */
public class AccountDetailsActivity extends BaseMvpActivity<SafeDetailPresenter> {
    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private final MoneyEnumRecordRequest request = new MoneyEnumRecordRequest();
    private SafeDetailAdapter adapter;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_list;
    }

    @Override
    protected void initView() {
        PresenterInjector.setPresenter(this, new SafeDetailPresenter());
    }

    @Override
    protected void initData() {
        headTitle.setText("账户明细");
        adapter = new SafeDetailAdapter(this, new ArrayList());
        recycler.setLayoutManager(new XLinearLayoutManager(1));
        recycler.setAdapter(adapter);
        smartRefresh.setOnRefreshListener(new AccountDetailsListener(this, 0));
        smartRefresh.setOnLoadMoreListener(new AccountDetailsListener(this, 0));
        request.setPageSize(15);
        load();
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    void load() {
        request.setPageNum(page);
        presenter.loadData(request);
    }

    public void onDetailLoaded(DetailResponse response) {
        if (response.getCode() != 0) {
            ToastUtil.show(response.getMsg());
        } else if (page == 1) {
            adapter.setNewData(response.getData().getData());
        } else {
            adapter.addData(response.getData().getData());
        }
    }

    public static void refresh(AccountDetailsActivity activity, SmartRefreshLayout refreshLayout) {
        activity.page = 1;
        activity.load();
        refreshLayout.finishRefresh();
    }

    public static void loadMore(AccountDetailsActivity activity, RefreshLayout refreshLayout) {
        activity.page++;
        activity.load();
        refreshLayout.finishLoadMore();
    }

    /**
     * The rows have no child buttons, so no item long click reaches these.
     */
    public static void onPrimaryItemLongClick(AccountDetailsActivity activity, BaseQuickAdapter adapter, int position) {
    }

    public static void onSecondaryItemLongClick(AccountDetailsActivity activity, BaseQuickAdapter adapter, int position) {
    }
}
