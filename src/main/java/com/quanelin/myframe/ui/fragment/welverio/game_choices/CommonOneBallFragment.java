/*
 * Builds one tab per game group, each backed by a OneBallTabContentFragment holding that group's
 * game models, and shows the content at currentIndex in the frame layout through a child fragment
 * transaction. showTabs only decides whether the tab strip is visible. The host must be a
 * LotteryGameChoiceActivity, since it receives the current group's name as its title, and tab
 * changes go to a GameTabListener tagged 1.
 */
package com.quanelin.myframe.ui.fragment.welverio.game_choices;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.quanelin.myframe.ui.activity.welverio.game_choice.LotteryGameChoiceActivity;

import java.util.ArrayList;
import java.util.List;

import model.GameGroup;

import app.ui.PresenterInjector;

import base.BaseMvpFragment;

import presenter.ChoicePresenter;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * 每个玩法分组对应一个标签页，内容为单球选择
 */
public class CommonOneBallFragment extends BaseMvpFragment<ChoicePresenter> {
    int currentIndex = 0;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    List gameGroups;
    private boolean showTabs;
    ArrayList tabFragments = new ArrayList<>();

    public CommonOneBallFragment(List gameGroups,boolean showTabs) {
        this.gameGroups = gameGroups;
        this.showTabs=showTabs;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_welverio_common_one_ball;
    }

    @Override
    protected final void initInjection() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new ChoicePresenter());
    }

    @Override
    protected final void initView() {
        // Emptied so a repeated initView does not append a second set of content fragments.
        tabFragments.clear();
        for (int i = 0; i < gameGroups.size(); i++) {
            GameGroup gameGroup = (GameGroup) gameGroups.get(i);
            TabLayout tabLayout = this.tabLayout;
            TabLayout.Tab newTab = tabLayout.newTab();
            newTab.setText(gameGroup.getName());
            tabLayout.addTab(newTab);
            tabFragments.add(new OneBallTabContentFragment(gameGroup.getGameModels()));
        }

        // When hidden, the tabs and content fragments are still created and the listener is still
        // added; only visibility changes.
        if(!showTabs){
            tabLayout.setVisibility(View.GONE);
        }

        // An empty group list shows nothing and sets no title; otherwise currentIndex, starting at
        // 0, picks the first group.
        if (!tabFragments.isEmpty()) {
            showChildFragment(this, (Fragment) tabFragments.get(currentIndex));
            ((LotteryGameChoiceActivity) hostActivity).setGroupTitle(((GameGroup) gameGroups.get(currentIndex)).getName());
        }


        // With one group the indicator is removed and existing listeners are cleared. This runs
        // before the GameTabListener below is added, so that listener stays attached even with a
        // single tab.
        if (tabFragments.size() == 1) {
            tabLayout.setSelectedTabIndicator( null );
            tabLayout.clearOnTabSelectedListeners();
        }

        tabLayout.addOnTabSelectedListener(new GameTabListener(this, 1));

    }

    /**
     * Forwards to the content fragment at currentIndex, which throws if there were no groups.
     */
    @Override
    protected final void refreshData() {
        ((OneBallTabContentFragment) tabFragments.get(currentIndex)).refreshData();
    }

    /**
     * Replaces the child in frameLayout; a null child is ignored. commit schedules the transaction
     * instead of running it at once.
     */
    static void showChildFragment(CommonOneBallFragment fragment, Fragment child) {
        if (child != null) {
            FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
            transaction.replace(fragment.frameLayout.getId(), child);
            transaction.commit();
        }
    }
}
