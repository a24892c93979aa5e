/*
 * Builds a recharge order in steps. fetchData in initData starts the first request, and the
 * server's recharge types become radio buttons. Checking one loads its pay channels into the list,
 * and a tap there selects a channel. Submitting checks the channel and the amount, shows a
 * cancelable loading dialog and asks the presenter to record the order. The result closes the
 * dialog and, on success, opens the returned pay URL; failures along the way are shown as toasts.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import api.request.GameTypeRequest;

import app.dispatch.MultiTaskHandler;
import app.recharge.RechargePresenter;
import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;

import helper.ListHelper;

import model.ChannelListResult;
import model.SafeBoxRequest;
import model.SecurityRechargeResult;

import quickadapter.BaseQuickAdapter;

import recharge.PayChannelAdapter;

import request.SecurityRechargeRequest;

import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Recharge screen: the server's recharge types, the pay channels of the checked one and the
 * amount. The order is paid on the channel's page; the balance grows when the channel confirms.
 */
public class RechargeActivity extends BaseMvpActivity<RechargePresenter> {
    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.radio_group)
    RadioGroup typeGroup;

    @BindView(R.id.recycler)
    RecyclerView channelList;

    @BindView(R.id.et_money)
    EditText moneyEdit;

    /**
     * Null until the first channel list arrives, and replaced by each later one, which drops the
     * previous selection; submit() checks for null.
     */
    PayChannelAdapter channelAdapter;

    /**
     * A tapped pay channel becomes the selected one.
     */
    public static void onChannelClick(RechargeActivity activity, PayChannelAdapter channelAdapter, BaseQuickAdapter quickAdapter, int position) {
        channelAdapter.setSelectedPosition(position);
        quickAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        PresenterInjector.setPresenter(this, new RechargePresenter());
    }

    @Override
    protected void initData() {
        headTitle.setText("充值");
        channelList.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        presenter.fetchData();
    }

    @OnClick({R.id.back, R.id.tv_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else {
            submit();
        }
    }

    /**
     * One button per type; checking one loads its channels, the first is checked at once.
     */
    public void onRechargeInfoSuccess(SafeBoxRequest data) {
        if (!data.isSuccess()) {
            ToastUtil.show(data.getMsg());
            return;
        }
        // Clears earlier buttons so a repeated answer does not add the types twice.
        typeGroup.removeAllViews();
        for (SafeBoxRequest.Type type : data.getData()) {
            RadioButton button = new RadioButton(this);
            button.setText(type.getName());
            // Each lambda captures its own iteration's type, so every button loads the channels of
            // the type it shows.
            button.setOnClickListener(v -> loadChannels(type.getId()));
            typeGroup.addView(button);
        }
        if (typeGroup.getChildCount() > 0) {
            // performClick runs the button's listener and checks it, so the first type's channels
            // load without a tap; with no types, nothing is loaded.
            typeGroup.getChildAt(0).performClick();
        }
    }

    public void onRechargeInfoFailed() {
        ToastUtil.show("请求失败");
    }

    void loadChannels(String typeId) {
        GameTypeRequest request = new GameTypeRequest();
        request.setTypeId(typeId);
        presenter.loadChannels(request);
    }

    public void onChannelsLoaded(ChannelListResult result) {
        // A failed answer leaves the previous adapter and its selection in place.
        if (!result.isSuccess()) {
            ToastUtil.show(result.getMsg());
            return;
        }
        channelAdapter = new PayChannelAdapter(R.layout.item_pay_channel, result.getData());
        channelAdapter.setOnItemClickListener(new MultiTaskHandler(18, this, channelAdapter));
        channelList.setAdapter(channelAdapter);
    }

    /**
     * Records the order on the server and opens the channel's page to pay it.
     */
    void submit() {
        ChannelListResult.Channel channel = channelAdapter == null ? null : channelAdapter.getSelected();
        if (channel == null) {
            ToastUtil.show("请选择支付渠道");
            return;
        }
        String money = ListHelper.getTrimmedText(moneyEdit);
        // Checks run in order: channel, then an empty amount, then a number Double accepts. For
        // example "abc" gets the same toast as an empty field, while "50" goes on as 50.0.
        if (TextUtils.isEmpty(money)) {
            ToastUtil.show("请输入充值金额");
            return;
        }
        double amount;
        try {
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            ToastUtil.show("请输入充值金额");
            return;
        }
        SecurityRechargeRequest request = new SecurityRechargeRequest();
        request.setPayChannelId(channel.getId());
        request.setMoney(amount);
        // The dialog is closed by onRechargeResult or httpError.
        showCancelableLoadingDialog();
        presenter.recharge(request);
    }

    public void onRechargeResult(SecurityRechargeResult result) {
        dismissLoadingDialog();
        ToastUtil.show(result.getMsg());
        if (result.isSuccess()) {
            // ACTION_VIEW lets the system pick an app, usually a browser, to open the pay URL.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result.getData().getPayUrl())));
        }
    }

    public void httpError(String message) {
        dismissLoadingDialog();
        ToastUtil.show(message);
    }
}
