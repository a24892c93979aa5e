/*
 * Hosts the withdrawal screen: a header, a tab strip and a ViewPager with three fragment pages.
 * initData fills the header, builds the title and fragment lists, gives both to an
 * ActionPagerAdapter and links the tab strip to the pager. The right-hand header text opens
 * WithdrawalDetailActivity, and the back button closes the screen.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalDetailsFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalMoneyFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import java.util.ArrayList;

import app.ui.BaseMvpActivity;

import app.common.ui.AppHelper;

import pager.ActionPagerAdapter;

import xyyqyw.pnwynr.qwkesg.R;

public class WithdrawalActivity extends BaseMvpActivity {
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.head_right)
    TextView head_right;

    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Filled once in initData; entry i here and entry i of titles describe the same page, so both
     * lists must be appended in the same order.
     */
    ArrayList fragments = new ArrayList();

    ArrayList titles = new ArrayList();

    @Override
    protected final void initView() {

    }

    @Override
    protected final void initData() {
        AppHelper.setTransparentStatusBar(this);
        Log.d("mars-dev", "withdrawal card fragment");
        headTitle.setText("提现");
        // head_right is made visible and relabelled here because this screen uses it as the link
        // to the withdrawal record list.
        head_right.setVisibility(View.VISIBLE);
        head_right.setText("提现记录");
        head_right.setTextColor(getResources().getColor(R.color.withdrawal_header_right));

        titles.add(getResources().getString(R.string.zztx));
        titles.add(getResources().getString(R.string.lsxq));
        titles.add(getResources().getString(R.string.qbgl));

        fragments.add(new WithdrawalSelfFragment());
        fragments.add(new WithdrawalDetailsFragment());
        fragments.add(new WithdrawalMoneyFragment());

        // Keeps one page on each side of the current one alive, so with three pages the middle
        // page holds both neighbours in memory.
        viewPager.setOffscreenPageLimit(1);

        viewPager.setAdapter(new ActionPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Must come after setAdapter, because the tabs are built from the adapter the pager
        // already has.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    /**
     * Only these two ids reach this method; any other id falls through both branches and does
     * nothing.
     */
    @OnClick({R.id.back,R.id.head_right})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {

            finish();
        } else if (id == R.id.head_right){//提现记录
            startActivity(new Intent(this, WithdrawalDetailActivity.class));
        }
    }
}
