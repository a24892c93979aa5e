package com.quanelin.myframe.ui.activity.recharge;

import android.widget.TextView;

import app.recharge.RechargePresenter;
import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;

import model.SafeBoxRequest;

import quickadapter.BaseQuickAdapter;

import recharge.PayChannelAdapter;

import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Recharge screen: asks the server for the recharge types when it opens.
 */
public class RechargeActivity extends BaseMvpActivity<RechargePresenter> {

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
        presenter.fetchData();
    }

    public void onRechargeInfoSuccess(SafeBoxRequest data) {
        if (!data.isSuccess()) {
            ToastUtil.show(data.getMsg());
        }
    }

    public void onRechargeInfoFailed() {
        ToastUtil.show("请求失败");
    }
}
