/*
 * Responds when a tab is selected on one of three container fragments, chosen by type. It resets
 * the container's state, stores the tab's position as currentIndex, shows the child fragment at
 * that index in tabFragments, and sends the name of the game group at the same index to the host
 * activity's title. The container is held as a BaseMvpFragment and cast in each branch, so the
 * type must match its real class or the cast throws ClassCastException. tabFragments and
 * gameGroups must be indexed alike and hold an entry for every tab.
 */
package com.quanelin.myframe.ui.fragment.welverio.game_choices;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.quanelin.myframe.ui.activity.welverio.game_choice.LotteryGameChoiceActivity;

import base.BaseActivity;
import base.BaseMvpFragment;
import model.GameGroup;

final class GameTabListener implements TabLayout.OnTabSelectedListener {
    final BaseMvpFragment fragment;
    // Selects the fragment class served: 0 multiple balls, 1 one ball, otherwise both sides
    public final int type;

    /**
     * Reselecting the current tab does nothing, so its state is not reset.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        BaseMvpFragment baseMvpFragment = this.fragment;
        // Every branch runs the same steps. resetState is called while currentIndex still holds
        // the previous tab. Picking the third tab, for example, sets currentIndex to 2, shows
        // tabFragments.get(2) and takes the title from gameGroups.get(2).
        switch (this.type) {
            case 0: {
                ((CommonMultipleBallsFragment) baseMvpFragment).resetState();
                ((CommonMultipleBallsFragment) baseMvpFragment).currentIndex = tab.getPosition();
                CommonMultipleBallsFragment.showChildFragment((CommonMultipleBallsFragment) baseMvpFragment, (Fragment) ((CommonMultipleBallsFragment) baseMvpFragment).tabFragments.get(((CommonMultipleBallsFragment) baseMvpFragment).currentIndex));
                BaseActivity baseActivity = ((CommonMultipleBallsFragment) baseMvpFragment).activity;
                String name = ((GameGroup) ((CommonMultipleBallsFragment) baseMvpFragment).gameGroups.get(((CommonMultipleBallsFragment) baseMvpFragment).currentIndex)).getName();
                ((LotteryGameChoiceActivity) baseActivity).setGroupTitle(name);
                return;
            }
            case 1: {
                ((CommonOneBallFragment) baseMvpFragment).resetState();
                ((CommonOneBallFragment) baseMvpFragment).currentIndex = tab.getPosition();
                CommonOneBallFragment.showChildFragment((CommonOneBallFragment) baseMvpFragment, (Fragment) ((CommonOneBallFragment) baseMvpFragment).tabFragments.get(((CommonOneBallFragment) baseMvpFragment).currentIndex));
                BaseActivity baseActivity = ((CommonOneBallFragment) baseMvpFragment).activity;
                String name = ((GameGroup) ((CommonOneBallFragment) baseMvpFragment).gameGroups.get(((CommonOneBallFragment) baseMvpFragment).currentIndex)).getName();
                ((LotteryGameChoiceActivity) baseActivity).setGroupTitle(name);
                return;
            }
            // Any type other than 0 or 1, including a negative one, lands here and is treated as a
            // GameBothSidesFragment.
            default: {
                ((GameBothSidesFragment) baseMvpFragment).resetState();
                ((GameBothSidesFragment) baseMvpFragment).currentIndex = tab.getPosition();
                GameBothSidesFragment.showChildFragment((GameBothSidesFragment) baseMvpFragment, (Fragment) ((GameBothSidesFragment) baseMvpFragment).tabFragments.get(((GameBothSidesFragment) baseMvpFragment).currentIndex));
                BaseActivity baseActivity = ((GameBothSidesFragment) baseMvpFragment).activity;
                String name = ((GameGroup) ((GameBothSidesFragment) baseMvpFragment).gameGroups.get(((GameBothSidesFragment) baseMvpFragment).currentIndex)).getName();
                ((LotteryGameChoiceActivity) baseActivity).setGroupTitle(name);
                return;
            }
        }
    }

    /**
     * Both fields are final, so one listener serves one container for its whole life.
     */
    public GameTabListener(BaseMvpFragment baseMvpFragment, int type) {
        this.type = type;
        this.fragment = baseMvpFragment;
    }
}
