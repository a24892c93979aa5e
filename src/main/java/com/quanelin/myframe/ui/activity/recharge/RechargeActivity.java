package com.quanelin.myframe.ui.activity.recharge;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import api.ApiService;
import api.request.GameTypeRequest;

import app.dispatch.MultiTaskHandler;
import app.recharge.RechargePresenter;
import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;

import helper.ListHelper;

import model.ChannelListResult;
import model.SafeBoxRequest;
import model.SecurityRechargeResult;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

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
    RadioGroup typeGroup;
    RecyclerView channelList;
    EditText moneyEdit;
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
        ((TextView) findViewById(R.id.head_title)).setText("充值");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        typeGroup = findViewById(R.id.radio_group);
        channelList = findViewById(R.id.recycler);
        channelList.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        moneyEdit = findViewById(R.id.et_money);
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
        presenter.fetchData();
    }

    /**
     * One button per type; checking one loads its channels, the first is checked at once.
     */
    public void onRechargeInfoSuccess(SafeBoxRequest data) {
        if (!data.isSuccess()) {
            ToastUtil.show(data.getMsg());
            return;
        }
        typeGroup.removeAllViews();
        for (SafeBoxRequest.Type type : data.getData()) {
            RadioButton button = new RadioButton(this);
            button.setText(type.getName());
            button.setOnClickListener(v -> loadChannels(type.getId()));
            typeGroup.addView(button);
        }
        if (typeGroup.getChildCount() > 0) {
            typeGroup.getChildAt(0).performClick();
        }
    }

    public void onRechargeInfoFailed() {
        ToastUtil.show("请求失败");
    }

    void loadChannels(String typeId) {
        GameTypeRequest request = new GameTypeRequest();
        request.setTypeId(typeId);
        ListHelper.bind(this, ApiClient.getRetrofit().create(ApiService.class).getChannelList(request)
                .compose(RxTransformers.applySchedulers())).execute(new BaseCallback<ChannelListResult>() {
            @Override
            public void onSuccess(ChannelListResult result) {
                if (!result.isSuccess()) {
                    ToastUtil.show(result.getMsg());
                    return;
                }
                channelAdapter = new PayChannelAdapter(R.layout.item_pay_channel, result.getData());
                channelAdapter.setOnItemClickListener(new MultiTaskHandler(18, RechargeActivity.this, channelAdapter));
                channelList.setAdapter(channelAdapter);
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                ToastUtil.show(errorMessage);
                requestChangeLine(e);
            }
        });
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
        if (TextUtils.isEmpty(money)) {
            ToastUtil.show("请输入充值金额");
            return;
        }
        SecurityRechargeRequest request = new SecurityRechargeRequest();
        request.setPayChannelId(channel.getId());
        request.setMoney(Double.parseDouble(money));
        showCancelableLoadingDialog();
        ListHelper.bind(this, ApiClient.getRetrofit().create(ApiService.class).securityRecharge(request)
                .compose(RxTransformers.applySchedulers())).execute(new BaseCallback<SecurityRechargeResult>() {
            @Override
            public void onSuccess(SecurityRechargeResult result) {
                dismissLoadingDialog();
                ToastUtil.show(result.getMsg());
                if (result.isSuccess()) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result.getData().getPayUrl())));
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                dismissLoadingDialog();
                ToastUtil.show(errorMessage);
                requestChangeLine(e);
            }
        });
    }
}
