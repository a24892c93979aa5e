package com.quanelin.myframe.ui.activity.mine;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;

import adapters.BetRecordAdapter;
import api.request.GamePageRequest;
import app.common.ui.AppHelper;
import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;
import model.GameDataListResult;
import presenter.MyBetsPresenter;
import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * 投注记录: the member's bets on every lottery, 15 a page, with pull-to-refresh and load-more.
 */
public class BettingRecordActivity extends BaseMvpActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private final GamePageRequest request = new GamePageRequest();
    private BetRecordAdapter adapter;
    private int page = 1;

    @Override
    protected final void initView() {
        BaseMvpActivity.initActivityConfig();
        PresenterInjector.setPresenter(this, new MyBetsPresenter());
    }

    @Override
    protected final void initData() {
        AppHelper.setTransparentStatusBar(this);
        headTitle.setText("投注记录");
        adapter = new BetRecordAdapter(R.layout.item_betrecord, 1, new ArrayList<>());
        recycler.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, recycler, false));
        recycler.setAdapter(adapter);
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            load();
            refreshLayout.finishRefresh();
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            load();
            refreshLayout.finishLoadMore();
        });
        request.setPageSize(15);
        load();
    }

    private void load() {
        request.setPageNum(page);
        ((MyBetsPresenter) presenter).loadBets(request);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_record_list;
    }

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }

    public final void showBets(GameDataListResult response) {
        if (response.getCode() != 0) {
            ToastUtil.show(response.getMsg());
        } else if (page == 1) {
            adapter.setNewData(response.getData().getData());
        } else {
            adapter.addData(response.getData().getData());
        }
    }
}
