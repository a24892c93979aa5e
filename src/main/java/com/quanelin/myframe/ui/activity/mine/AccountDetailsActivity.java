package com.quanelin.myframe.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;

import adapter.SafeDetailAdapter;
import api.ApiService;
import api.request.MoneyEnumRecordRequest;
import app.listener.AccountDetailsListener;
import app.ui.BaseActivity;
import model.DetailResponse;
import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;
import quickadapter.BaseQuickAdapter;
import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * 账户明细: the account records, 15 a page, with pull-to-refresh and load-more.
 */
public class AccountDetailsActivity extends BaseActivity {
    private final MoneyEnumRecordRequest request = new MoneyEnumRecordRequest();
    private SafeDetailAdapter adapter;
    private int page = 1;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_record_list);
        ((TextView) findViewById(R.id.head_title)).setText("账户明细");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new SafeDetailAdapter(this, new ArrayList());
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new XLinearLayoutManager(1));
        recycler.setAdapter(adapter);
        SmartRefreshLayout smartRefresh = findViewById(R.id.smart_refresh);
        smartRefresh.setOnRefreshListener(new AccountDetailsListener(this, 0));
        smartRefresh.setOnLoadMoreListener(new AccountDetailsListener(this, 0));
        request.setPageSize(15);
        load();
    }

    void load() {
        request.setPageNum(page);
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        ApiClient.getRetrofit().create(ApiService.class).getAccountDetail(request)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseCallback<DetailResponse>() {
                    @Override
                    public void onSuccess(DetailResponse response) {
                        if (response.getCode() != 0) {
                            ToastUtil.show(response.getMsg());
                        } else if (page == 1) {
                            adapter.setNewData(response.getData().getData());
                        } else {
                            adapter.addData(response.getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        requestChangeLine(e);
                    }
                });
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
