/*
 * Builds one tab per game group, each backed by a MultipleBallsTabContentFragment holding that
 * group's game models, and shows the content at currentIndex in the frame layout through a child
 * fragment transaction. The host activity must be a LotteryGameChoiceActivity, since it receives
 * the current group's name as its title. Tab changes go to a GameTabListener tagged 0, and
 * refreshData forwards to the content fragment at currentIndex.
 */
package com.quanelin.myframe.ui.fragment.welverio.game_choices;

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
 * 每个玩法分组对应一个标签页，内容为多球选择
 */
public class CommonMultipleBallsFragment extends BaseMvpFragment<ChoicePresenter> {
    int currentIndex = 0;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    List gameGroups;
    ArrayList tabFragments = new ArrayList<>();

    public CommonMultipleBallsFragment(List gameGroups) {
        this.gameGroups = gameGroups;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_welverio_common_multiple_balls;
    }

    @Override
    protected final void initInjection() {
        initFragmentConfig();
        PresenterInjector.setPresenter(this, new ChoicePresenter());
    }

    @Override
    protected final void initView() {
        // Emptied so a repeated initView does not append a second set of content fragments after
        // the first.
        tabFragments.clear();
        for (int i = 0; i < gameGroups.size(); i++) {
            GameGroup gameGroup = (GameGroup) gameGroups.get(i);
            TabLayout tabLayout = this.tabLayout;
            TabLayout.Tab newTab = tabLayout.newTab();
            newTab.setText(gameGroup.getName());
            tabLayout.addTab(newTab);
            // tabFragments stays index-aligned with gameGroups and the tabs, so currentIndex picks
            // the matching group, tab and content fragment.
            tabFragments.add(new MultipleBallsTabContentFragment(gameGroup.getGameModels()));
        }

        // With no groups nothing is shown and no title is set; with groups, currentIndex starts at
        // 0, so the first group opens.
        if (!tabFragments.isEmpty()) {
            showChildFragment(this, (Fragment) tabFragments.get(currentIndex));
            ((LotteryGameChoiceActivity) hostActivity).setGroupTitle(((GameGroup) gameGroups.get(currentIndex)).getName());
        }

        tabLayout.addOnTabSelectedListener(new GameTabListener(this, 0));

        // With a single group there is nothing to switch to, so the indicator is removed and every
        // tab listener is cleared, including the GameTabListener added just above.
        if (tabFragments.size() == 1) {
            tabLayout.setSelectedTabIndicator( null );
            tabLayout.clearOnTabSelectedListeners();
        }

    }

    /**
     * Reads tabFragments.get(currentIndex), which throws if there were no groups.
     */
    @Override
    protected final void refreshData() {
        ((MultipleBallsTabContentFragment) tabFragments.get(currentIndex)).refreshData();
    }

    /**
     * Replaces whatever child sits in frameLayout with the given one; a null child is ignored.
     * commit schedules the change and does not run it at once.
     */
    static void showChildFragment(CommonMultipleBallsFragment fragment, Fragment child) {
        if (child != null) {
            FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
            transaction.replace(fragment.frameLayout.getId(), child);
            transaction.commit();
        }
    }
}
