/*
 * Shows a paged list of safe-box records. initData builds one MoneyEnumRecordRequest for the
 * "safebox" type, fires the first load through the presenter, and hands that same request object
 * to both the refresh and load-more listeners, which call refreshData and loadMoreData to change
 * its page number and reload. Replies arrive in onDetailLoaded, which creates the adapter on the
 * first success and then either replaces or appends rows depending on page. The fragment also
 * observes the application config and turns a "safeDetail_refresh" event into a pull-to-refresh,
 * and it stops observing in onDestroy.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import adapter.SafeDetailAdapter;

import app.callback.handle.TrackHandle;

import listener.SafeDetailRefreshListener;

import model.DetailResponse;

import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;

import presenter.SafeDetailPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import api.request.MoneyEnumRecordRequest;

import toast.ToastUtil;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import app.main.res.R;

/**
 * Describe:保险箱明细Fragment
 */
public class SafeDetailFragment extends BaseMvpFragment<SafeDetailPresenter> implements TrackHandle,Observer {

    @BindView(R.id.recycler_detail)
    RecyclerView recyclerDetail;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Page confirmed by the last successful reply; while it is 1, a reply replaces the list
     * instead of appending to it.
     */
    private int page = 1;
    /**
     * Page asked for by the latest request; it is copied into page only when that reply succeeds.
     */
    private int pendingPage = 1;
    /**
     * Number of rows requested per page, sent with every request.
     */
    private int pageSize = 15;
    private SafeDetailAdapter adapter;
    /**
     * Holds only the rows of the most recent successful reply, not the whole list shown on screen.
     */
    private List dataList;

    @Override
    protected final void initViews() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new SafeDetailPresenter());
    }

    @Override
    protected final void initData() {
        // Registers with the shared config so update can receive refresh events; onDestroy removes
        // it again, otherwise the config would keep calling a destroyed fragment.
        MyApplication.instance.getConfig().addObserver(this);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));//设置刷新头
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));//设置尾部
        MoneyEnumRecordRequest recordRequest = new MoneyEnumRecordRequest();
        recordRequest.setEnumMoney("safebox");
        recordRequest.setPageNum(page);
        recordRequest.setPageSize(pageSize);
        presenter.loadData(recordRequest);

        // Both listeners share recordRequest, so a page number set through one is seen by the
        // other and by every later reload.
        smartRefresh.setOnRefreshListener(new SafeDetailRefreshListener(this,recordRequest));
        smartRefresh.setOnLoadMoreListener(new SafeDetailRefreshListener(this,recordRequest));
        getActivity();
        XLinearLayoutManager llManage = new XLinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerDetail.setLayoutManager(llManage);
    }

    public final void onDetailLoaded(DetailResponse res) {
        if (res.getCode() == 0) {
            dataList = res.getData().getData();
            // The adapter and its empty view are built once, on the first successful reply; later
            // replies reuse the same adapter.
            if (adapter == null) {
                adapter = new SafeDetailAdapter(getActivity(), dataList);
                adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
                recyclerDetail.setAdapter(adapter);
            }

            // page only takes the requested page once a reply succeeds, so it reflects the most
            // recent refresh or load-more call.
            page = pendingPage;
            if (page == 1) {
                adapter.setNewData(dataList);
            } else {
                adapter.addData(dataList);
            }
        } else {
            // A non-zero code leaves page and the shown rows unchanged and only shows the server
            // message.
            ToastUtil.show(res.getMsg());
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_safe_detal;
    }

    @Override
    public void onDestroy() {
        MyApplication.instance.getConfig().deleteObserver(this);
        super.onDestroy();
    }

    /**
     * Resets both counters to 1 so the next reply replaces the list; for example, after pages 1 to
     * 3 have been read, a refresh shows page 1 alone. The refresh indicator closes at once, before
     * the reply arrives.
     */
    public static void refreshData(SafeDetailFragment safeDetailFragment, MoneyEnumRecordRequest recordRequest,  SmartRefreshLayout refreshLayout) {
        safeDetailFragment.page = 1;
        safeDetailFragment.pendingPage = 1;
        recordRequest.setPageNum(safeDetailFragment.page);
        safeDetailFragment.presenter.loadData(recordRequest);
        refreshLayout.finishRefresh();
    }

    /**
     * This requests the next page, for example 3 after 2, and page moves there only when the
     * reply succeeds, so the reply is appended.
     * finishLoadMore is also called without waiting for the reply.
     */
    public static void loadMoreData(SafeDetailFragment safeDetailFragment,MoneyEnumRecordRequest recordRequest,RefreshLayout refreshLayout) {
        safeDetailFragment.pendingPage = safeDetailFragment.page + 1;
        recordRequest.setPageNum(safeDetailFragment.pendingPage);
        safeDetailFragment.presenter.loadData(recordRequest);
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    public final void update(Observable observable, Object arg) {
        // Only a String argument equal to "safeDetail_refresh" has any effect; every other event
        // is ignored.
        if (arg instanceof String) {
            String event = (String) arg;
            if (event.equals("safeDetail_refresh")){
                if (smartRefresh != null){
                    // autoRefresh starts the refresh after a 100 ms delay and, through the refresh
                    // listener, ends in refreshData. The null check covers events that arrive
                    // while smartRefresh is not bound.
                    smartRefresh.autoRefresh(100);
                }
            }
        }
    }
}
