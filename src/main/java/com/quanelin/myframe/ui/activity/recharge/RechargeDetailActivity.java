package com.quanelin.myframe.ui.activity.recharge;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import api.ApiService;
import api.request.RechargeRecordRequest;

import app.common.ui.AppHelper;

import app.listener2.CheckedChangeListener;
import app.ui.BaseMvpActivity;

import helper.ListHelper;

import model.RechargeLogResult;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Recharge records; the checked tab's index is the recharge type asked for, 0 being all.
 */
public class RechargeDetailActivity extends BaseMvpActivity {
    RadioGroup radioGroup;
    RecyclerView recycler;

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
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        loadLog(0);
    }

    void loadLog(int rechargeType) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        RechargeRecordRequest request = new RechargeRecordRequest();
        request.setPageNum(1);
        request.setPageSize(15);
        request.setRechargeType(rechargeType);
        ListHelper.bind(this, ApiClient.getRetrofit().create(ApiService.class).getRechargeLog(request)
                .compose(RxTransformers.applySchedulers())).execute(new BaseCallback<RechargeLogResult>() {
            @Override
            public void onSuccess(RechargeLogResult result) {
                if (!result.isSuccess()) {
                    ToastUtil.show(result.getMsg());
                    return;
                }
                recycler.setAdapter(new RecordAdapter(result.getData().getData()));
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                ToastUtil.show(errorMessage);
                requestChangeLine(e);
            }
        });
    }

    /**
     * A recharge order: its time, number, amount, channel and state.
     */
    static final class RecordAdapter extends BaseQuickAdapter<RechargeLogResult.Record, ViewHolder> {
        RecordAdapter(java.util.List<RechargeLogResult.Record> data) {
            super(R.layout.item_withdrawl_detail, data);
        }

        @Override
        protected void convert(ViewHolder helper, RechargeLogResult.Record item) {
            helper.setText(R.id.time, item.getCreateTime());
            helper.setText(R.id.bianhao, item.getOrderNo());
            helper.setText(R.id.tv_money, AppHelper.formatPrice(item.getMoney()));
            helper.setText(R.id.zhuanzhang, item.getChannel());
            helper.setText(R.id.recharge_status, item.getStatusName());
        }
    }
}
