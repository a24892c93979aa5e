/*
 * newInstance stores a ReportItem in the fragment arguments under "report", and initData reads it
 * back to fill the three labels. The labels are bound by ReportFragment_ViewBinding, and initViews
 * does nothing.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import app.common.ui.AppHelper;
import app.ui.BaseMvpFragment;
import model.ReportItem;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * A page of the personal report: the figures of one game kind.
 */
public class ReportFragment extends BaseMvpFragment {

    @BindView(R.id.tv_bet)
    TextView tvBet;
    @BindView(R.id.tv_win)
    TextView tvWin;
    @BindView(R.id.tv_profit)
    TextView tvProfit;

    /**
     * The item goes into the arguments Bundle rather than a field, so the framework hands it back
     * when it recreates the fragment.
     */
    public static ReportFragment newInstance(ReportItem report) {
        ReportFragment fragment = new ReportFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("report", report);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // This works only for instances built through newInstance; without arguments,
        // getArguments() returns null and this line throws.
        ReportItem report = (ReportItem) getArguments().getSerializable("report");
        // Each figure is turned into text by AppHelper.formatPrice and put after a fixed label.
        tvBet.setText("有效投注：" + AppHelper.formatPrice(report.getBet()));
        tvWin.setText("中奖金额：" + AppHelper.formatPrice(report.getWin()));
        tvProfit.setText("盈亏：" + AppHelper.formatPrice(report.getProfit()));
    }
}
