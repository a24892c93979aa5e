package com.quanelin.myframe.ui.activity.recharge;

import android.widget.RadioGroup;
import android.widget.TextView;

import api.ApiService;

import app.listener2.CheckedChangeListener;
import app.ui.BaseMvpActivity;

import helper.ListHelper;

import model.RechargeLogResult;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

import request.RechargeLogRequest;

import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Recharge records; the checked tab's index is the recharge type asked for, 0 being all.
 */
public class RechargeDetailActivity extends BaseMvpActivity {
    RadioGroup radioGroup;

    public static void onRadioChecked(RechargeDetailActivity activity, int checkedId) {
        activity.loadLog(activity.radioGroup.indexOfChild(activity.findViewById(checkedId)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_detail;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.head_title)).setText("充值记录");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        radioGroup = findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(0, this));
        loadLog(0);
    }

    void loadLog(int rechargeType) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        RechargeLogRequest request = new RechargeLogRequest();
        request.setPageNum(1);
        request.setPageSize(15);
        request.setRechargeType(rechargeType);
        ListHelper.bind(this, ApiClient.getRetrofit().create(ApiService.class).getRechargeLog(request)
                .compose(RxTransformers.applySchedulers())).execute(new BaseCallback<RechargeLogResult>() {
            @Override
            public void onSuccess(RechargeLogResult result) {
                if (!result.isSuccess()) {
                    ToastUtil.show(result.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                ToastUtil.show(errorMessage);
                requestChangeLine(e);
            }
        });
    }
}
