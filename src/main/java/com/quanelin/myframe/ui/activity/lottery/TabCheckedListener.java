/*
 * Maps a RadioGroup selection to a child index, gets the fragment for that index from the activity
 * and switches from the current fragment to it.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final OriginalLotteryActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // This is the button's position among the group's children, so the third button gives 2. A
        // view that is not a direct child gives -1.
        int index = group.indexOfChild(group.findViewById(checkedId));
        OriginalLotteryActivity activity = this.activity;
        Fragment fragment = OriginalLotteryActivity.getFragment(activity, index);
        activity.switchFragment(activity.currentFragment, fragment);
    }

    TabCheckedListener(OriginalLotteryActivity activity) {
        this.activity = activity;
    }
}
