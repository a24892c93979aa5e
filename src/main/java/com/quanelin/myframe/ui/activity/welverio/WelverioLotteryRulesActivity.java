package com.quanelin.myframe.ui.activity.welverio;

import android.widget.TextView;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.WelverioHeader;

import app.ui.BaseMvpActivity;

import app.ui.PresenterInjector;

import app.common.ui.AppHelper;

import text.TextHelper;

import app.bean.response.GameRuleItem;
import app.bean.response.DataListBean;

import requests.GameRulesRequest;

import listener.CommonItemClickListener;

import presenters.RulesPresenter;

import module.GameModule;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Loads the rules for one lottery id and shows the first rule's text.
 */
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
        // Without a LOTTERY_ID extra the id is 0, and the request is still sent.
        lotteryId = getIntent().getIntExtra("LOTTERY_ID",0);
        header.setBackListener(new CommonItemClickListener(6, this));
        header.applyMode(3);

        // The dialog stays up until showRules dismisses it.
        showCancelableLoadingDialog();

        GameRulesRequest request = new GameRulesRequest();
        request.setId(lotteryId);
        // presenter must already be non-null here; it is assigned in initData.
        presenter.requestRules(request);
    }

    @Override
    protected final void initData() {
        initActivityConfig();
        PresenterInjector.setPresenter(this,new RulesPresenter());
        PresenterInjector.setSecondaryPresenter(this, new GameModule());

    }


    @Override
    public final void showRules(DataListBean<GameRuleItem> ruleItemDataListBean) {
        dismissLoadingDialog();
        // The dialog is dismissed on failure too, but tvRules keeps whatever it showed before.
        if(ruleItemDataListBean.isSuccess()){
            // Assumes the list holds at least one item. Only the first item's description is
            // shown.
            String rule = ruleItemDataListBean.getDataDTOS().get(0).getDes();
            tvRules.setText(TextHelper.formatText(rule));
        }
    }
}
