/*
 * Lists game rule text lines from a PlayerHost in a RecyclerView inside a SmartRefreshLayout with
 * classic header and footer. initData builds the adapter from the arguments and creates one
 * TargetPageRequest, set to pageSize and pageIndex, for both listeners. The static refresh and
 * loadMore methods take the fragment, that shared request and the layout; they keep pageIndex and
 * the request's page number in step, collapse the adapter and close the indicator.
 */
package com.quanelin.myframe.ui.fragment.welverio;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

import model.PlayerHost;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.lottery.PlayRulesAdapter;
import app.common.RefreshListener;
import app.mvp.CommonPresenter;
import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;

import api.request.TargetPageRequest;

import lottery.client.res.R;

/**
 * 玩法规则
 */
public class GamePlayRulesFragment extends BaseMvpFragment<CommonPresenter> {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private PlayRulesAdapter adapter;
    /**
     * Page numbers start at 1: refresh resets it to 1 and each loadMore adds one, so two loads
     * after a refresh give page 3.
     */
    private int pageIndex = 1;
    /**
     * Set on the request once in initData and never changed afterwards.
     */
    private int pageSize = 15;

    @Override
    protected final void initViews() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new CommonPresenter());
    }

    @Override
    protected final void initData() {
        Bundle bundle = getArguments();
        // Rule text comes only from the "gamePlayRulesBean" argument. Without arguments no adapter
        // is set, and refresh and loadMore then only close their indicators.
        if (bundle != null) {
            PlayerHost gamePlayRulesBean = (PlayerHost) bundle.getSerializable("gamePlayRulesBean");
            List<String> contents = gamePlayRulesBean.getContent();
            adapter = new PlayRulesAdapter(contents);
            recycler.setAdapter(adapter);
        }

        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));

        // One request object goes to both listeners, so a page number set by refresh is seen by
        // loadMore and the reverse.
        final TargetPageRequest request = new TargetPageRequest();
        request.setPageSize(pageSize);
        request.setPageNum(pageIndex);

        // These are two separate RefreshListener instances, both built on this fragment and the
        // same request.
        smartRefresh.setOnRefreshListener(new RefreshListener(this, request));
        smartRefresh.setOnLoadMoreListener(new RefreshListener(this, request));
    }

    /**
     * Resets to page 1 and collapses the list. Until an adapter exists it only closes the indicator.
     */
    public static void refresh(GamePlayRulesFragment f, TargetPageRequest request, SmartRefreshLayout refreshLayout) {
        if (f.adapter != null) {
            f.pageIndex = 1;
            request.setPageNum(f.pageIndex);
            f.adapter.collapse();
        }
        refreshLayout.finishRefresh();
    }
    /**
     * Moves to the next page and collapses the list, or, like refresh, only closes the footer when
     * there is no adapter. The layout arrives as a RefreshLayout and is cast, so it must be a
     * SmartRefreshLayout.
     */
    public static void loadMore(GamePlayRulesFragment f, TargetPageRequest request, RefreshLayout refreshLayout) {
        if (f.adapter != null) {
            // pageIndex has no upper bound and grows by one with each load-more.
            f.pageIndex++;
            request.setPageNum(f.pageIndex);
            f.adapter.collapse();
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_gameplayrules;
    }
}
