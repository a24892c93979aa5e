/*
 * Fragment listing open lottery results. initData registers it as an observer of the application
 * config, sets a refresh listener and asks RunLotteryPresenter for data, and handleOpenResult or
 * httpError later end the refresh and the loading dialog. A "lottery_refresh" notification, which
 * HomePageListener sends when its pager reaches the last page, starts an auto-refresh. onDestroy
 * removes the observer, and clicking home_tuiguang opens ExtensionMoneyActivity.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.MovingImage;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import model.LotteryRecord;
import model.OffloadSupportResult;

import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;

import app.dispatch.MultiTaskHandler;

import app.presenter.lottery.RunLotteryPresenter;
import listener.CommonItemClickListener;
import adapter.LotteryOpenAdapter;
import contract.RunLotteryView;

import app.lottery.live.R;

public class RunLotteryFragment extends BaseMvpFragment<RunLotteryPresenter>
    implements RunLotteryView, Observer {

  public static final int lotteryType;

  @BindView(R.id.recycler_lottery_open)
  RecyclerView recyclerLotteryOpen;
  @BindView(R.id.smart_refresh)
  SmartRefreshLayout smart_refresh;
  @BindView(R.id.home_tuiguang)
  MovingImage homeTuiguang;
  @BindView(R.id.ownRoot)
  ConstraintLayout ownRoot;

  static {
    lotteryType = 0;
  }

  @Override
  protected void initViews() {
    BaseMvpFragment.initFragmentConfig();
    // The presenter must be injected here before initData calls presenter.loadRunLottery.
    PresenterInjector.setFragmentPresenter(this, new RunLotteryPresenter());
  }

  @Override
  protected void initData() {
    // Paired with deleteObserver in onDestroy; without that, the config would keep calling update
    // on a destroyed fragment.
    MyApplication.application.getConfig().addObserver(this);
    smart_refresh.setOnRefreshListener(new CommonItemClickListener(14, this));
    presenter.loadRunLottery();
    homeTuiguang.enableDrag(ownRoot);
  }

  /**
   * Reloads without touching the refresh indicator, which handleOpenResult or httpError close when
   * the response arrives.
   */
  public static void refreshLottery(RunLotteryFragment fragment) {
    fragment.presenter.loadRunLottery();
  }

  /**
   * Reached through IndexedClickListener's default branch, which the view binding sets up with
   * index 2.
   */
  @OnClick
  public void onClick() {
    Intent intent = new Intent(getActivity(), ExtensionMoneyActivity.class);
    startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_home_runlottery;
  }

  public void handleOpenResult(OffloadSupportResult result) {
    // Runs before the code check, so the indicator and dialog also stop on a non-zero code.
    smart_refresh.finishRefresh();
    dismissLoadingDialog();
    if (result.getCode() == 0) {
      List<LotteryRecord> dataArrayList = result.getData();
      getActivity();
      // A new layout manager and adapter are built on every successful result, so each refresh
      // replaces the whole list.
      XLinearLayoutManager linearLayoutManager = new XLinearLayoutManager(LinearLayoutManager.VERTICAL);
      recyclerLotteryOpen.setLayoutManager(linearLayoutManager);
      LotteryOpenAdapter openAdapter = new LotteryOpenAdapter(R.layout.item_lottery_open,
          1, getActivity(), dataArrayList);
      recyclerLotteryOpen.setAdapter(openAdapter);
      // The handler receives the same list object the adapter shows.
      openAdapter.setOnItemClickListener(new MultiTaskHandler(26, this, dataArrayList));
    }
  }

  /**
   * Ends the refresh and the dialog so a failed load does not leave them running.
   */
  public void httpError(String errorMessage) {
    smart_refresh.finishRefresh();
    dismissLoadingDialog();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    MyApplication.application.getConfig().deleteObserver(this);
  }

  @Override
  public void update(Observable o, Object object) {
    // Payloads that are not the string "lottery_refresh", including non-strings, are ignored.
    if (object instanceof String) {
      String param = (String) object;
      if (param.equals("lottery_refresh")) {
        // autoRefresh(250) starts the refresh animation after a 250 ms delay and fires the refresh
        // listener as a pull would.
        smart_refresh.autoRefresh(250);
      }
    }
  }
}
