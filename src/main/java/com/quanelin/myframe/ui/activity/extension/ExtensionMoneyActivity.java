/*
 * Hosts three promotion pages in a ViewPager with a linked tab strip and opens on the middle page.
 * The back, head_right and right_image views all reach onClick, which switches on the view id. The
 * two header views open ExtensionExampleActivity with shareIconUrl as its share_icon extra.
 * shareIconUrl is only set from outside through setShareIconUrl.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.fragment.mine.ExtensionAchievementsFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionGetMoneyFragment;

import java.util.ArrayList;

import pager.ActionPagerAdapter;

import app.ui.BaseMvpActivity;

import app.common.ui.AppHelper;

import app.client.res.R;

public class ExtensionMoneyActivity extends BaseMvpActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * fragments and titles must stay the same length and order, because the adapter pairs them by
     * index.
     */
    ArrayList fragments = new ArrayList();
    ArrayList titles = new ArrayList();
    /**
     * Null until setShareIconUrl is called. In that case ExtensionExampleActivity receives no URL
     * and shows its empty view.
     */
    private String shareIconUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_money;
    }

    @Override
    protected void initView() {
    }

    @OnClick({R.id.back, R.id.head_right, R.id.right_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                return;
            case R.id.head_right:
            // Both header views do the same thing: they pass the current URL on to the guide
            // screen.
            case R.id.right_image:
                Intent intent = new Intent(this, ExtensionExampleActivity.class);
                intent.putExtra("share_icon", shareIconUrl);
                startActivity(intent);
                return;
            default:
                return;
        }
    }

    @Override
    protected void initData() {
        AppHelper.setTransparentStatusBar(this);
        headTitle.setText("推广赚钱");
        titles.add(getResources().getString(R.string.wdtg));
        titles.add(getResources().getString(R.string.tgcx));
        titles.add(getResources().getString(R.string.yjcx));
        fragments.add(new ExtensionForMeFragment());
        fragments.add(new ExtensionGetMoneyFragment());
        fragments.add(new ExtensionAchievementsFragment());
        viewPager.setAdapter(new ActionPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Index 1 opens on ExtensionGetMoneyFragment. The tab strip is linked after the adapter is
        // set, so it can read the titles from the adapter.
        viewPager.setCurrentItem(1);
        tabLayout.setupWithViewPager(viewPager);
    }

    public void setShareIconUrl(String shareIconUrl) {
        this.shareIconUrl = shareIconUrl;
    }

    public String getShareIconUrl() {
        return shareIconUrl;
    }
}
