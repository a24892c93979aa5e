package com.quanelin.myframe.ui.activity.mine;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.base.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import quickadapter.BaseQuickAdapter;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * A paged record list on activity_record_list: pull-to-refresh asks page 1 again, load-more the
 * next page; load() asks the current page.
 */
public abstract class RecordListActivity<P extends BasePresenter> extends RecordScreenActivity<P> {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private BaseQuickAdapter adapter;
    int page = 1;

    protected abstract void load();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_list;
    }

    protected final void initList(String title, BaseQuickAdapter adapter, OnRefreshListener onRefresh, OnLoadMoreListener onLoadMore) {
        headTitle.setText(title);
        this.adapter = adapter;
        recycler.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        recycler.setAdapter(adapter);
        smartRefresh.setOnRefreshListener(onRefresh);
        smartRefresh.setOnLoadMoreListener(onLoadMore);
        load();
    }

    final void firstPage(RefreshLayout refreshLayout) {
        page = 1;
        load();
        refreshLayout.finishRefresh();
    }

    final void nextPage(RefreshLayout refreshLayout) {
        page++;
        load();
        refreshLayout.finishLoadMore();
    }

    /**
     * A later page that failed is asked again by the next load-more.
     */
    final void pageFailed() {
        if (page > 1) {
            page--;
        }
    }

    /**
     * Page 1's rows replace the list's, a later page's are added to it.
     */
    final void showPage(List rows) {
        if (page == 1) {
            adapter.setNewData(rows);
        } else {
            adapter.addData(rows);
        }
    }
}
