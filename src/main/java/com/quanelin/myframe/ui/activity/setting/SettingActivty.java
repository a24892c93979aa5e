/*
 * Settings screen. It shows a version number and lets the user ask the presenter for an update
 * check. onClick serves both listeners set in initData.
 */
package com.quanelin.myframe.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;

import view.SettingView;
import presenter.AppUpdatePresenter;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * 设置: version and the update check.
 */
public class SettingActivty extends BaseMvpActivity<AppUpdatePresenter> implements SettingView, View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        PresenterInjector.setPresenter(this, new AppUpdatePresenter());
    }

    /**
     * The version text is a fixed string in this method, not read from the installed package.
     */
    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.head_title)).setText("设置");
        ((TextView) findViewById(R.id.bbh_num)).setText("8.3.2.1");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_check_update).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else {
            // Every tap that is not back starts the check. Here that can only be a tap on
            // tv_check_update.
            presenter.checkUpdate();
        }
    }
}
