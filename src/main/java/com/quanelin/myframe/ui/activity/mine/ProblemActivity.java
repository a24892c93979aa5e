/*
 * Lists help questions page by page with pull-to-refresh and load-more. initData builds a single
 * TargetPageRequest (15 rows, page 1) and has the OffloadSupportResult presenter load it. The same
 * request goes to both ProblemRefreshListener instances. refresh and loadMore move page, copy it
 * into that shared request and load again. showProblems receives each result and replaces the list
 * for page 1 or appends for later pages, stepping page back when a later page fails.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import api.request.TargetPageRequest;
import app.common.ui.AppHelper;
import app.listener.ProblemRefreshListener;
import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;
import app.ui.problem.ProblemAdapter;
import model.ProblemListResponse;
import module.GameModule;
import presenter.OffloadSupportResult;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import toast.ToastUtil;
import app.mvp.view.ProblemContract;

import xyyqyw.pnwynr.qwkesg.R;

public class ProblemActivity extends BaseMvpActivity implements ProblemContract {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Holds only the rows of the most recent successful response, not the whole list.
     */
    private List items;
    private int page = 1;//当前所在页码(从1开始)
    /**
     * Fixed at 15 and written into the request once in initData.
     */
    private int pageSize = 15;//每页展示行数
    private ProblemAdapter adapter;

    @Override
    protected final void initView() {
        BaseMvpActivity.initActivityConfig();
        PresenterInjector.setPresenter(this,new OffloadSupportResult());
        PresenterInjector.setSecondaryPresenter(this,new GameModule());
    }

    @Override
    protected final void initData() {
        AppHelper.setTransparentStatusBar(this);
        headTitle.setText(getResources().getString(R.string.cjwt));
        smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));
        // One request object is shared by the first load and both listeners, so a page change made
        // by refresh or loadMore is seen by all later loads.
        final TargetPageRequest request = new TargetPageRequest();
        request.setPageSize(pageSize);
        request.setPageNum(page);
        ((OffloadSupportResult)presenter).loadProblems(request);
        recycler.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        smartRefresh.setOnRefreshListener(new ProblemRefreshListener(this, request));
        smartRefresh.setOnLoadMoreListener(new ProblemRefreshListener(this, request));
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_problem;
    }

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }

    //展示帮助中心相关
    public final void showProblems(final ProblemListResponse response) {
        if (response.getCode() == 0) {
            items = response.getData().getData();
            // The adapter is created on the first successful response only. Before that, loadMore
            // only closes its indicator.
            if (adapter == null) {
                adapter = new ProblemAdapter(items);
                ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
                recycler.setAdapter(adapter);
            }
            // page decides between replacing and appending. For example, after two load-mores page
            // is 3 and the rows are appended, while a refresh resets page to 1 and the list is
            // replaced.
            if (page == 1) {
                adapter.setNewData(items);
            } else {
                adapter.addData(items);
            }
        } else {
            // A failed later page steps page back so the next load-more asks for it again.
            if (page > 1) {
                // For example, a failed load of page 3 sets page back to 2, so the next load-more
                // requests 3 again.
                page = page - 1;
            }
            ToastUtil.show(response.getMsg());
        }
    }

    //刷新和加载更多
    public static void refresh(ProblemActivity operator, TargetPageRequest request, SmartRefreshLayout smartRefresh) {
        //下拉刷新
        // Pull-to-refresh always restarts at page 1.
        operator.page = 1;
        // The shared request's page number must be updated too, because the presenter reads the
        // request, not this field.
        request.setPageNum(operator.page);
        ((OffloadSupportResult)operator.presenter).loadProblems(request);
        if (operator.adapter != null) {
            operator.adapter.collapse();
        }
        // The refresh indicator is closed right after the load is started, not when its response
        // arrives.
        smartRefresh.finishRefresh();
    }

    public static void loadMore(ProblemActivity operator, TargetPageRequest request, RefreshLayout refreshLayout) {
        //上拉加载更多
        if (operator.adapter != null) {
            // page is advanced before the load; if that page fails, showProblems steps it back.
            // Without an adapter, page stays unchanged.
            operator.page = operator.page + 1;
            request.setPageNum(operator.page);
            ((OffloadSupportResult)operator.presenter).loadProblems(request);
            operator.adapter.collapse();
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

}
