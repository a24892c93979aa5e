/*
 * Builds the two-sided game screen: one tab per game group, each backed by a
 * BothSidesTabContentFragment holding that group's game models, with the content at currentIndex
 * placed in the frame layout through a child fragment transaction. The host must be a
 * LotteryGameChoiceActivity, since it receives the current group's name as its title. Tab changes
 * go to a GameTabListener tagged 2, and refreshData forwards to the content fragment at
 * currentIndex.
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
 * 两面
 */
public class GameBothSidesFragment extends BaseMvpFragment<ChoicePresenter> {
    int currentIndex = 0;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    List gameGroups;
    ArrayList tabFragments = new ArrayList<>();

    public GameBothSidesFragment(List gameGroups) {
        this.gameGroups = gameGroups;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_welverio_both_sides;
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
            tabFragments.add(new BothSidesTabContentFragment(gameGroup.getGameModels()));
        }

        // An empty group list shows nothing and sets no title; otherwise the group at currentIndex
        // (0 at first) is shown.
        if (!tabFragments.isEmpty()) {
            showChildFragment(this, (Fragment) tabFragments.get(currentIndex));
            ((LotteryGameChoiceActivity) hostActivity).setGroupTitle(((GameGroup) gameGroups.get(currentIndex)).getName());
        }


        // Added whatever the group count, so a single tab keeps its indicator and listener here.
        tabLayout.addOnTabSelectedListener(new GameTabListener(this, 2));
    }

    /**
     * Reads tabFragments.get(currentIndex), which throws if there were no groups.
     */
    @Override
    protected final void refreshData() {
        ((BothSidesTabContentFragment) tabFragments.get(currentIndex)).refreshData();
    }

    /**
     * Replaces the child in frameLayout; a null child is ignored, and commit schedules the change
     * instead of running it at once.
     */
    static void showChildFragment(GameBothSidesFragment fragment, Fragment child) {
        if (child != null) {
            FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
            transaction.replace(fragment.frameLayout.getId(), child);
            transaction.commit();
        }
    }


}
