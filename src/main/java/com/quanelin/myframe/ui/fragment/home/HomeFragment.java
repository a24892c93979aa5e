/*
 * Hosts the home screen's tab pager. initData fills parallel title and fragment lists: a hot tab
 * always, and an open-lottery tab unless the application's agentName is "77mm". It then hands both
 * lists to an ActionPagerAdapter, links the tab layout to the pager and adds a page listener.
 * Clicks on the customer and search views are routed through onClick by view id.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;

import java.util.ArrayList;

import app.ui.BaseMvpActivity;
import app.ui.BaseMvpFragment;
import pager.ActionPagerAdapter;

import xyyqyw.pnwynr.qwkesg.R;

public class HomeFragment extends BaseMvpFragment {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;


    /**
     * fragments and titles stay index-aligned because each add to one is paired with an add to the
     * other, so tab i shows titles[i] over fragments[i].
     */
    ArrayList fragments = new ArrayList<>();
    ArrayList titles = new ArrayList<>();


    @OnClick
    public void onClick(View view) {
        int id = view.getId();

        // Casts the host to BaseMvpActivity; a host of any other type throws ClassCastException
        // here.
        if (id == R.id.customer) {

            ((BaseMvpActivity) getActivity()).openCustomerService();
        }

        if (id == R.id.serch_layout) {
            startActivity(new Intent(getActivity(), LiveSerchActivity.class));
        }

    }

    @Override
    protected final void initViews() {
    }

    @Override
    protected final void initData() {
        titles.add(getResources().getString(R.string.hot));
        fragments.add(new HotFragment());
        Log.d("dataAgent", "" + "77mm".equals(MyApplication.agentName));
        if (!"77mm".equals(MyApplication.agentName))
        {
            titles.add(getResources().getString(R.string.open_lottery));
            fragments.add(new RunLotteryFragment());
        }
        // Keeps one page on each side alive, so with two tabs both fragments stay loaded.
        viewPager.setOffscreenPageLimit(1);
        ActionPagerAdapter mAdapter = new ActionPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(mAdapter);
        // Runs after setAdapter so the tab layout is linked to a pager that already has its pages
        // and titles.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new HomePageListener(this));
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_home;
    }

}
