/*
 * Hosts the live tabs. It loads categories through LivePresenter, and when they arrive it builds
 * one FollowFragment page per category in a ViewPager tied to an XTabLayout. The swipe layout is
 * enabled until a category load succeeds, and then it is switched off. Two header views open the
 * search screen or customer service. Of the LiveView callbacks, only the error and category ones
 * do any work here.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;

import java.util.ArrayList;

import app.ui.BaseMvpActivity;
import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;

import listener.CommonItemClickListener;

import contract.LiveView;

import live.BaseLoadingDialog;
import live.ClassifyListResult;
import entity.CommonResponse;
import entity.PagesConfigResponse;
import entity.RoomResponse;

import live.LivePresenter;

import model.ApiResponse;
import model.DiscountResult;
import model.GiftResponse;
import model.RoutingListener;

import app.live.client.R;

public class LiveFragment extends BaseMvpFragment<LivePresenter> implements LiveView {


    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Category list that is handed to the LiveTabAdapter; it is cleared and refilled on each
     * category load.
     */
    ArrayList tabs;

    public LiveFragment() {
        new ArrayList<>();
        tabs = new ArrayList<>();
    }

    /**
     * Static entry point that reloads the categories, for callers outside the fragment.
     */
    public static void refreshCategories(LiveFragment fragment) {
        fragment.presenter.loadCategories();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    protected void initViews() {
        BaseMvpFragment.initFragmentConfig();
        PresenterInjector.setFragmentPresenter(this, new LivePresenter());
    }

    @Override
    protected void initData() {
        // The swipe layout is enabled here and turned off again once categories arrive.
        swipeRefreshLayout.setOnRefreshListener(new CommonItemClickListener(19, this));
        swipeRefreshLayout.setEnabled(true);
        presenter.loadCategories();
    }

    @OnClick(value = {R.id.customer, R.id.layout_serch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_serch:
                startActivity(new Intent(getActivity().getApplicationContext(), LiveSerchActivity.class));
                break;
            case R.id.customer:
                ((BaseMvpActivity) getActivity()).openCustomerService();
                break;
            default:
                break;
        }
    }

    @Override
    public void httpError(String message) {
        // The field is null after the binding is released, so a late answer returns without
        // touching any views.
        if (swipeRefreshLayout == null) return;
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCategoriesLoaded(ClassifyListResult categoryResponse) {
        if (swipeRefreshLayout == null) return;
        swipeRefreshLayout.setRefreshing(false);
        // After a successful load, swiping no longer triggers this layout.
        swipeRefreshLayout.setEnabled(false);
        tabs.clear();
        tabs.addAll(categoryResponse.getData());
        // A new adapter is set on each load, so the pager rebuilds its pages from the refreshed
        // list.
        viewPager.setAdapter(new LiveTabAdapter(getChildFragmentManager(), tabs));
        // Keeps two pages on each side of the current one alive, so neighbouring FollowFragments
        // are not rebuilt when the user swipes back to them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setTabMode(0);
        tabLayout.setupWithViewPager(viewPager);

        // Selects the second tab only when there are at least two categories.
        if (tabLayout.getTabCount() > 1) {
            tabLayout.getTabAt(1).select();
        }
    }

    /**
     * This callback and the LiveView callbacks that follow do nothing in this fragment.
     */
    @Override
    public void onEmpty() {

    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onRefreshDone() {
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void onFailure(String backCode) {

    }

    @Override
    public void onItemRemoved(BaseLoadingDialog baseResponse) {

    }

    @Override
    public void onItemLoaded(BaseLoadingDialog challengeStatusResponse) {

    }

    @Override
    public void onLiveListLoaded(DiscountResult liveListBasicResponse) {
    }

    @Override
    public void onChannelLoaded(CommonResponse channelResponse) {
    }

    @Override
    public void onGiftLoaded(GiftResponse giftResponse) {
    }

    @Override
    public void onCommentLoaded(com.quanelin.myframe.bean.IssueRecord commentResponse) {
    }

    @Override
    public void onBannerLoaded(ApiResponse backResp) {
    }

    @Override
    public void onConfigLoaded(PagesConfigResponse pagesConfigResponse) {
    }

    @Override
    public void onTabsReady(RoutingListener tabConfigResponse) {
    }

    @Override
    public void onUserLoaded(CommonResponse userResponse) {
    }


    @Override
    public void onRoomLoaded(RoomResponse roomResponse) {
    }

    @Override
    public void onLoginRequired() {
    }

}
