/*
 * Shows the rules of one lottery. initView reads its id from the LOTTERY_ID extra and opens a
 * cancelable loading dialog. initData installs RulesPresenter and GameModule and sends a
 * LotteryRecordRequest with that id, and the presenter answers through showRules. initData relies
 * on initView having run first; otherwise the request carries id 0.
 */
package com.quanelin.myframe.ui.activity.welverio;

import android.widget.TextView;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.WelverioHeader;

import app.ui.BaseMvpActivity;

import app.ui.PresenterInjector;

import app.common.ui.AppHelper;

import app.util.TextHelper;

import app.bean.response.DataListBean;

import api.request.LotteryRecordRequest;


import presenters.RulesPresenter;

import module.GameModule;

import xyyqyw.pnwynr.qwkesg.R;

public class WelverioLotteryRulesActivity extends BaseMvpActivity<RulesPresenter> implements contract.RulesView {


    @BindView(R.id.header)
    WelverioHeader header;
    @BindView(R.id.tvRules)
    TextView tvRules;
    private int lotteryId = 0;
    @Override
    protected final int getLayoutId() {
        return R.layout.activity_welverio_lottery_rules;
    }

    @Override
    protected final void initView() {
        AppHelper.setTransparentStatusBar(this);
        // A missing extra leaves the id at 0.
        lotteryId = getIntent().getIntExtra("LOTTERY_ID",0);
        header.setBackListener(this::finish);
        header.applyMode(3);

        showCancelableLoadingDialog();

    }

    @Override
    protected final void initData() {
        initActivityConfig();
        PresenterInjector.setPresenter(this,new RulesPresenter());
        PresenterInjector.setSecondaryPresenter(this, new GameModule());
        // Injected after onCreate's attach, so it is attached here before the request.
        presenter.attachView(this);

        LotteryRecordRequest request = new LotteryRecordRequest();
        // Carries the id read in initView.
        request.setId(lotteryId);
        presenter.requestRules(request);
    }


    @Override
    public final void showRules(DataListBean ruleItemDataListBean) {
        // The dialog closes on every response, even when nothing is shown.
        dismissLoadingDialog();
        // On a failed response or an empty list, the text view keeps its current text.
        if(ruleItemDataListBean.isSuccess() && !ruleItemDataListBean.getDataDTOS().isEmpty()){
            // Runs only when the list holds at least one item. Only the first item's description is
            // shown.
            String rule = ruleItemDataListBean.getDataDTOS().get(0).getDes();
            tvRules.setText(TextHelper.formatText(rule));
        }
    }
}
