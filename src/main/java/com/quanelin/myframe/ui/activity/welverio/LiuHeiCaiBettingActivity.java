/*
 * Betting screen whose back button closes it and which runs a CountDownHelper countdown from
 * initView until onDestroy cancels it.
 */
package com.quanelin.myframe.ui.activity.welverio;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.BaseMvpActivity;

import app.common.ui.AppHelper;

import app.common.ui.CountDownHelper;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Same lint suppression as WelveRioActivity, for the resource ids in the annotations below.
 */
@SuppressLint("NonConstantResourceId")
public class LiuHeiCaiBettingActivity extends BaseMvpActivity {

    private CountDownHelper timer = new CountDownHelper();

    @BindView(R.id.timeStamp)
    TextView timeStamp;

    @OnClick(R.id.ic_back)
    public void onClick() {
        finish();
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and stops the countdown started in initView.
        timer.cancel();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_liu_hei_cai_betting;
    }


    @Override
    protected final void initView() {
        AppHelper.setTransparentStatusBar(this);
        // 3600 * 24 * 1000 ms is 86,400,000 ms, one day; the L suffix makes the product a long.
        timer.start3(3600 * 24 * 1000L, new CountdownListener(this));
    }

    @Override
    protected final void initData() {

    }
}
