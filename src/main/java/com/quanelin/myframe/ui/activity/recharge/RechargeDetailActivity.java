/*
 * Lists the user's recharge orders, filtered by a row of tabs. A load starts from initData or from
 * a tab change and goes through loadLog, which builds a first-page request for one type and hands
 * it to the presenter. The answer arrives in onLogLoaded, which replaces the list's adapter with
 * one over the returned records. The presenter is set in initView and used by every loadLog.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.activity.mine.RecordScreenActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import api.request.RechargeRecordRequest;

import app.common.ui.AppHelper;

import app.listener2.CheckedChangeListener;
import app.recharge.RechargePresenter;
import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;

import model.RechargeLogResult;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Recharge records; the checked tab's index is the recharge type asked for, 0 being all.
 */
public class RechargeDetailActivity extends RecordScreenActivity<RechargePresenter> {
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    /**
     * Turns the checked button's id into its position in the group, so the order of the tabs fixes
     * the type: the third button gives 2.
     */
    public static void onRadioChecked(RechargeDetailActivity activity, int checkedId) {
        activity.loadLog(activity.radioGroup.indexOfChild(activity.findViewById(checkedId)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_detail;
    }

    @Override
    protected void initView() {
        BaseMvpActivity.initActivityConfig();
        PresenterInjector.setPresenter(this, new RechargePresenter());
    }

    @Override
    protected void initData() {
        AppHelper.setTransparentStatusBar(this);
        headTitle.setText("充值记录");
        radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(0, this));
        recycler.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        // The first load asks for type 0 without waiting for a tab change.
        loadLog(0);
    }

    /**
     * Each load asks for page 1 with 15 rows, so at most 15 records are shown per type. No later
     * pages are requested here.
     */
    void loadLog(int rechargeType) {
        RechargeRecordRequest request = new RechargeRecordRequest();
        request.setPageNum(1);
        request.setPageSize(15);
        request.setRechargeType(rechargeType);
        presenter.loadLog(request);
    }

    public void onLogLoaded(RechargeLogResult result) {
        if (answered(result)) {
            // A new adapter replaces the old one on each answer, so switching tabs swaps the whole
            // list rather than adding to it.
            recycler.setAdapter(new RecordAdapter(result.getData().getData()));
        }
    }

    public void httpError(String message) {
        ToastUtil.show(message);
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
            // The amount passes through AppHelper.formatPrice. The other fields are shown as the
            // record holds them.
            helper.setText(R.id.time, item.getCreateTime());
            helper.setText(R.id.bianhao, item.getOrderNo());
            helper.setText(R.id.tv_money, AppHelper.formatPrice(item.getMoney()));
            helper.setText(R.id.zhuanzhang, item.getChannel());
            helper.setText(R.id.recharge_status, item.getStatusName());
        }
    }
}
