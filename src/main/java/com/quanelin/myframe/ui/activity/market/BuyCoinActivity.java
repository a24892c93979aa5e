/*
 * A payment screen for a single order, driven by a presenter. initData reads orderId and buyer
 * from the Intent, requests the order detail behind a loading dialog and starts a countdown timer.
 * onOrderDetailLoaded fills in the seller's bank details and a card list, and keeps the chosen
 * card in accountInfo. Pressing confirm submits accountInfo. handleBuyResponse then either shows a
 * tip popup or toasts the server message, and the static onPayTypeSelected closes that popup
 * together with the screen.
 */
package com.quanelin.myframe.ui.activity.market;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import quickadapter.BaseQuickAdapter;

import model.CardInfo;
import model.OrderDetailResponse;
import model.ProblemList;

import toast.ToastUtil;

import app.ui.BaseMvpActivity;
import app.ui.ClickAction;
import app.ui.PresenterInjector;

import app.common.ui.AppHelper;

import api.request.OrderRequest;
import api.request.WithdrawRequest;

import app.trade.TradeAdapter;

import app.api2.TradeApi;

import popup.ActionCallback;
import popup.PopupDialogBuilder;

import module.GameModule;

import mvp.BuyCoinPresenter;

import xyyqyw.pnwynr.qwkesg.R;

public class BuyCoinActivity extends BaseMvpActivity<BuyCoinPresenter> implements TradeApi {

  @BindView(R.id.back) ImageView back;
  @BindView(R.id.head_title) TextView headTitle;
  @BindView(R.id.head_right) TextView headRight;
  @BindView(R.id.iv_right) ImageView rightImage;
  @BindView(R.id.layout) RelativeLayout layout;
  @BindView(R.id.tv_pay_content_five) TextView tvPayContentFive;
  @BindView(R.id.view_dot) View viewDot;
  @BindView(R.id.time) TextView time;
  @BindView(R.id.pay_style_recycler) RecyclerView payStyleRecycler;
  @BindView(R.id.confirm) TextView confirm;
  @BindView(R.id.pay_layout) LinearLayout pay_layout;
  @BindView(R.id.bank_name) TextView bankName;
  @BindView(R.id.account_name) TextView accountName;
  @BindView(R.id.bank_account) TextView bankAccount;
  @BindView(R.id.order) TextView order;
  @BindView(R.id.money) TextView money;
  @BindView(R.id.time_layout) LinearLayout time_layout;
  @BindView(R.id.bank_name_copy) TextView bankNameCopy;
  @BindView(R.id.account_name_copy) TextView accountNameCopy;
  @BindView(R.id.bank_account_copy) TextView bankAccountCopy;

  /**
   * The card the user chose, mirrored into accountInfo, which is what confirm submits.
   */
  private String selectedBankName;
  private String selectedBankAccount;
  private String selectedRealName;
  /**
   * The seller's details from the order detail. They stay null until onOrderDetailLoaded sets
   * them, and the copy buttons use them.
   */
  private String sellBankName;
  private String sellBankUsername;
  private String sellBankAccount;
  /**
   * Created in initData holding only the order id. Its bank fields are filled when a card is
   * preselected or tapped.
   */
  private WithdrawRequest accountInfo;
  /**
   * Set only by handleBuyResponse on success; onPayTypeSelected dismisses it.
   */
  private ActionCallback popupDialog;
  /**
   * Started in initData, then cancelled and cleared in onDestroy.
   */
  CountDownTimer countDownTimer;

  /**
   * Confirm submits accountInfo as it stands and shows a cancelable loader, which
   * handleBuyResponse dismisses. Each copy case puts one seller field on the clipboard and echoes
   * it in a toast.
   */
  @OnClick({R.id.confirm, R.id.back, R.id.bank_account_copy, R.id.account_name_copy,
      R.id.bank_name_copy})
  public void onClick(View v) {
    switch (v.getId()){
      case R.id.confirm:
        presenter.submit(accountInfo);
        showCancelableLoadingDialog();
        break;
      case R.id.back:
        finish();
        break;
        case R.id.bank_account_copy:
          AppHelper.copyToClipboard(this,sellBankAccount);
          ToastUtil.show(sellBankAccount);
          break;
        case R.id.account_name_copy:
          AppHelper.copyToClipboard(this,sellBankUsername);
          ToastUtil.show(sellBankUsername);
          break;
        case R.id.bank_name_copy:
          AppHelper.copyToClipboard(this,sellBankName);
         ToastUtil.show(sellBankName);
          break;
    }
  }

  @Override protected final void onDestroy() {
    super.onDestroy();
    // Cancelling stops a CountDownTimer that would otherwise keep ticking after the screen is
    // gone. The null check covers a timer that was never started or was already cleared.
    if (countDownTimer!=null){
    countDownTimer.cancel();
    countDownTimer = null;}
  }

  @Override protected final int getLayoutId() {
    return R.layout.activity_tobuy;
  }

  @Override protected final void initView() {
    initActivityConfig();
    // initData calls the presenter, so it has to be in place first. A GameModule is injected as a
    // second presenter.
    PresenterInjector.setPresenter(this, new BuyCoinPresenter());
    PresenterInjector.setSecondaryPresenter(this, new GameModule());
  }

  @Override protected final void initData() {
    AppHelper.setTransparentForWindow(this);
    headTitle.setText("\u5728\u7ebf\u652f\u4ed8");
    Intent intent = getIntent();
    payStyleRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    String orderId = intent.getStringExtra("orderId");
    // A missing extra reads as 0. buyer 1 hides the timer row and the confirm button, so that
    // viewer cannot submit.
    int buyer = intent.getIntExtra("buyer", 0);
    if(buyer==1){
      time_layout.setVisibility(View.GONE);
      confirm.setVisibility(View.GONE);
    }
    // Both objects carry the same order id: one fetches the detail now, and the other is submitted
    // later.
    OrderRequest orderRequest = new OrderRequest();
    accountInfo = new WithdrawRequest();
    accountInfo.setOrderId(orderId);
    orderRequest.setOrderId(orderId);
    presenter.requestOrderDetail(orderRequest);
    showCancelableLoadingDialog();
    // The timer is kept in a field so that onDestroy can cancel it.
    countDownTimer = new CountdownHelper(BuyCoinActivity.this);
    countDownTimer.start();

  }
  public final void onOrderDetailLoaded(OrderDetailResponse orderDetailResponse) {
    // The loader is dismissed whatever the code. Any code other than 200 leaves the screen
    // unfilled and shows no message.
    dismissLoadingDialog();
    if(orderDetailResponse.getCode() == 200){
    List<CardInfo> regionEntityList = orderDetailResponse.getData().getResultList();
    tvPayContentFive.setText(orderDetailResponse.getData().getDesc());

    sellBankName = orderDetailResponse.getData().getSellBankName();
    sellBankUsername = orderDetailResponse.getData().getSellBankUsername();
    sellBankAccount = orderDetailResponse.getData().getSellBankAccount();
    bankName.setText(sellBankName);
    accountName.setText(sellBankUsername);
    bankAccount.setText(sellBankAccount);
    order.setText(orderDetailResponse.getData().getOrderId());
    money.setText("\u00a5" + orderDetailResponse.getData().getMoney());
    BaseQuickAdapter baseQuickAdapter =
        new TradeAdapter(R.layout.item_card, regionEntityList, this, 0);
    payStyleRecycler.setAdapter(baseQuickAdapter);
    // Preselects cards flagged isDv. If several are flagged the last one wins: flags at positions
    // 1 and 3 leave card 3 in accountInfo. If none is flagged, accountInfo keeps only the order id
    // until the user taps a card.
    for (int i = 0; i < regionEntityList.size(); i++) {
      if (regionEntityList.get(i).isDv()) {
        selectedBankName = regionEntityList.get(i).getBankName();
        selectedBankAccount = regionEntityList.get(i).getBankAccount();
        selectedRealName = regionEntityList.get(i).getRealName();
        accountInfo.setBankAccount(selectedBankAccount);
        accountInfo.setBankAccountName(selectedRealName);
        accountInfo.setBankName(selectedBankName);
      }
    }
    // A tap replaces the selection and tells the adapter which row to highlight.
    // notifyDataSetChanged then redraws every row so the old highlight clears.
    baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
      selectedBankName = regionEntityList.get(position).getBankName();
      selectedBankAccount = regionEntityList.get(position).getBankAccount();
      selectedRealName = regionEntityList.get(position).getRealName();
      accountInfo.setBankAccount(selectedBankAccount);
      accountInfo.setBankAccountName(selectedRealName);
      accountInfo.setBankName(selectedBankName);

      ((TradeAdapter) baseQuickAdapter).setSelectedPosition(position);
      adapter.notifyDataSetChanged();
    });
    }
  }

  /**
   * The tip's button: closes both the tip and the screen.
   */
  public static void onPayTypeSelected(BuyCoinActivity activity) {
    // popupDialog is set only by a successful handleBuyResponse, so this has to run after one.
    activity.popupDialog.dismiss();
    activity.finish();
  }

  public final void handleBuyResponse(ProblemList problemList) {
    dismissLoadingDialog();
    // On code 200, shows the tip popup centred over pay_layout; otherwise it toasts the server's
    // message.
    if(problemList.getCode()==200){
    View popupView = LayoutInflater.from(this).inflate(R.layout.pop_buy_tip, null);
    PopupDialogBuilder popupDialogBuilder = new PopupDialogBuilder(BuyCoinActivity.this);
    popupDialogBuilder.setView(popupView);
    popupDialogBuilder.setup();
    popupDialogBuilder.setCancelable(false);
    popupDialogBuilder.setDimAmount(0.5f);
    ActionCallback popupDialog = popupDialogBuilder.build();
    popupDialog.showAtLocation(pay_layout, Gravity.CENTER);
    // Stored in the field so that the static onPayTypeSelected can reach it and dismiss it.
    this.popupDialog = popupDialog;
    TextView queding = popupView.findViewById(R.id.queding);
    queding.setOnClickListener(new ClickAction(this, 3));
    }else {ToastUtil.show(problemList.getMsg());}
  }
}
