/*
 * Screen listing draw records for one lottery id taken from the launching intent. initData builds
 * a single LotteryPageRequest and asks LotteryDetailPresenter for page 1, then attaches refresh
 * and load-more listeners that hold the same request. The static refresh and loadMore methods
 * reset or advance page on the request they are given and reload. handleDetailResult picks one of
 * two adapters by MyApplication.isNetworkError(lotteryId) and either replaces or appends rows
 * depending on page.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import app.common.ui.AppHelper;
import app.welverio.adapter.GameChoiceAdapter;
import app.presenter.lottery.LotteryDetailPresenter;
import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;
import api.request.LotteryPageRequest;
import model.BaseEventData;
import model.GameRecord;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import listener.DetailRefreshListener;
import module.GameModule;
import adapter.DetailAdapter;
import contract.LotteryDetailView;

import app.lottery.live.R;

public class LotteryDetailListActivity extends BaseMvpActivity implements LotteryDetailView {

  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.head_title)
  TextView headTitle;
  @BindView(R.id.recycler_lottery_detail)
  RecyclerView recyclerLotteryDetail;
  @BindView(R.id.smart_refresh)
  SmartRefreshLayout smartRefresh;

  int lotteryId;
  private GameChoiceAdapter lotteryAdapter;
  private DetailAdapter detailAdapter;
  /**
   * Current page, counting from 1. handleDetailResult reads it to choose replace (page 1) or
   * append (page 2 and up).
   */
  private int page = 1;
  private int pageSize = 20;

  @Override
  protected void initView() {
    BaseMvpActivity.initActivityConfig();
    // The presenter must be in place before initData, which casts presenter to
    // LotteryDetailPresenter.
    PresenterInjector.setPresenter(this, new LotteryDetailPresenter());
    PresenterInjector.setSecondaryPresenter(this, new GameModule());
  }

  @Override
  protected void initData() {
    AppHelper.setTransparentStatusBar(this);
    headTitle.setText("开奖记录");
    Intent intent = getIntent();
    // getIntExtra yields 0 when no "id" extra was passed.
    lotteryId = intent.getIntExtra("id", 0);
    intent.getStringExtra("type");
    // The first load and both listeners share this one request object, so page numbers set in
    // refresh and loadMore are written onto it.
    LotteryPageRequest request = new LotteryPageRequest();
    request.setPageNum(page);
    request.setPageSize(pageSize);
    request.setLotteryId(lotteryId);
    ((LotteryDetailPresenter) presenter).loadDetail(request);

    smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));
    smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));
    // Two separate DetailRefreshListener instances are created, but both hold the same request.
    smartRefresh.setOnRefreshListener(new DetailRefreshListener(this, request));
    smartRefresh.setOnLoadMoreListener(new DetailRefreshListener(this, request));

    XLinearLayoutManager xLinearLayoutManager = new XLinearLayoutManager(
        LinearLayoutManager.VERTICAL);
    recyclerLotteryDetail.setLayoutManager(xLinearLayoutManager);
  }

  /**
   * Resets page to 1, reloads through the presenter and closes the refresh indicator immediately,
   * without waiting for the response.
   */
  public static void refresh(LotteryDetailListActivity target, LotteryPageRequest request,
      SmartRefreshLayout refreshLayout) {
    target.page = 1;
    request.setPageNum(target.page);
    ((LotteryDetailPresenter) target.presenter).loadDetail(request);
    refreshLayout.finishRefresh();
  }

  public static void loadMore(LotteryDetailListActivity listActivity, LotteryPageRequest request,
      RefreshLayout refreshLayout) {
    // Pre-increments, so from page 1 the next request asks for page 2. The page stays advanced
    // even if that load fails.
    request.setPageNum(++listActivity.page);
    ((LotteryDetailPresenter) listActivity.presenter).loadDetail(request);
    ((SmartRefreshLayout) refreshLayout).finishLoadMore();
  }


  /**
   * Any result whose code is not 0 is ignored and the list is left as it was.
   */
  public void handleDetailResult(BaseEventData data) {
    if (data.getCode() == 0) {
      List<GameRecord> list = data.getData().getData();
      // The adapter kind is chosen per lotteryId. Each kind is created on the first result and
      // reused, so later pages reach the same instance.
      if (MyApplication.isNetworkError(lotteryId)) {
        if (lotteryAdapter == null) {
          lotteryAdapter = new GameChoiceAdapter(list, 7);
          recyclerLotteryDetail.setAdapter(lotteryAdapter);
        }
        // Page 1, for example after refresh, replaces the rows; higher pages append to them.
        if (page == 1) {
          lotteryAdapter.setData(list);
        } else {
          lotteryAdapter.addData(list);
        }
      } else {
        if (detailAdapter == null) {
          detailAdapter = new DetailAdapter(lotteryId, this, list);
          recyclerLotteryDetail.setAdapter(detailAdapter);
        }
        if (page == 1) {
          detailAdapter.setData(list);
        } else {
          detailAdapter.addData(list);
        }
      }
    }
  }

  /**
   * The view binding attaches this to the back view through IndexedClickListener index 1, and it
   * closes the screen.
   */
  @OnClick
  public void onClick() {
    finish();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_lotter_detail;
  }
}
