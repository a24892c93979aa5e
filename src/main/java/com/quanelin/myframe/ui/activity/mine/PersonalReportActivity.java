/*
 * Shows personal reports as tabs over a ViewPager. initData asks a PersonalReportPresenter to load
 * the report list, and showReports receives it. On success it takes each ReportItem's name as a
 * tab title, sets a PlaybackInfo pager adapter built from the titles and reports, and links the
 * tab layout to the pager. A failed response only shows its message.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

import app.common.ui.AppHelper;
import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;
import model.ReportItem;
import model.ReportListResponse;
import module.GameModule;
import presenter.PersonalReportPresenter;
import toast.ToastUtil;
import view.PersonalReportView;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * 个人报表
 */
public class PersonalReportActivity extends BaseMvpActivity implements PersonalReportView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Raw list from the response, each element cast to ReportItem when its name is read.
     */
    private List reports;
    /**
     * Only ever appended to, so each successful showReports adds another set of names after any
     * earlier ones.
     */
    ArrayList titles = new ArrayList<>();

    @Override
    protected final void initView() {
        BaseMvpActivity.initActivityConfig();
        PresenterInjector.setPresenter(this,new PersonalReportPresenter());
        PresenterInjector.setSecondaryPresenter(this,new GameModule());
    }

    @Override
    protected final void initData() {
        AppHelper.setTransparentStatusBar(this);
        headTitle.setText("个人报表");
        ((PersonalReportPresenter)presenter).loadReports();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_personal_report;
    }

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }

    //报表
    public final void showReports(final ReportListResponse response) {
        if (response.getCode() == 0) {
            reports = response.getData();
            for (int i = 0; i < reports.size(); i++) {
                titles.add(((ReportItem) reports.get(i)).getName());
            }
            // Keeps one page on each side of the current one alive.
            viewPager.setOffscreenPageLimit(1);
            viewPager.setAdapter(new PlaybackInfo(getSupportFragmentManager(), titles, reports, 1));
            // Called after the adapter is set, so the tabs are built from the adapter's pages and
            // titles.
            tabLayout.setupWithViewPager(viewPager);
        } else {
            ToastUtil.show(response.getMsg());
        }
    }
}
