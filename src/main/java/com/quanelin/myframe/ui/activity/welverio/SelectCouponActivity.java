/*
 * Coupon picker with a header and two tabs, available and unavailable coupons, shown by a
 * ViewPager. initView fills titles and fragments with two entries each in matching order, then
 * hands both lists to ActionPagerAdapter before linking the tab layout.
 */
package com.quanelin.myframe.ui.activity.welverio;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.widget.WelverioHeader;

import java.util.ArrayList;


import app.common.ui.AppHelper;

import xyyqyw.pnwynr.qwkesg.R;

public class SelectCouponActivity extends app.ui.BaseMvpActivity {
    @BindView(R.id.toolBarBg)
    WelverioHeader toolBar;

    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * title list
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * fragment list
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_select_coupon;
    }

    @Override
    protected final void initView() {
        AppHelper.setTransparentStatusBar(this);
        toolBar.setBackListener(this::finish);
        toolBar.setTitle("选择优惠券");
        toolBar.applyMode(3);

        titles.add("可用优惠券");
        titles.add("不可用优惠券");

        fragments.add(null);
        fragments.add(null);

        // With two pages, keeping one page on each side off-screen keeps both pages alive.
        viewPager.setOffscreenPageLimit(1);
        pager.ActionPagerAdapter pagerAdapter = new pager.ActionPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // Linked after setAdapter so the tabs can be built from the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected final void initData() {

    }
}
