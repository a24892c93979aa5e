/*
 * Hosts a two-page tabbed pager whose pages are child fragments, with the tab strip linked to the
 * pager so tabs and pages stay in step.
 */
package com.quanelin.myframe.ui.fragment.action;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;

import pager.ActionPagerAdapter;

import app.ui.BaseMvpFragment;

import xyyqyw.pnwynr.qwkesg.R;

public class ActionFragment extends BaseMvpFragment {
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    ArrayList fragments;
    ArrayList titles;

    public ActionFragment() {
        fragments = new ArrayList();
        titles = new ArrayList();
    }

    @Override
    protected final void initViews() {

    }

    @Override
    protected final void initData() {

        // Titles and fragments are matched by index, so the first title labels ChildActionFragment
        // and the second labels TaskActionFragment; keep both lists in the same order.
        titles.add(getResources().getString(R.string.huodong));
        titles.add(getResources().getString(R.string.renwu));

        fragments.add(new ChildActionFragment());
        fragments.add(new TaskActionFragment());

        // A limit of 1 keeps one page on each side alive, so with two pages both stay created
        // while swiping.
        viewPager.setOffscreenPageLimit(1);
        ActionPagerAdapter adapter = new ActionPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setTabMode(1);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_action;
    }
}
