/*
 * Two-page fragment adapter for OpenGuardActivity; each page is a FragmentOpenGuard built from its
 * index and one of the activity's two item lists.
 */
package com.quanelin.myframe.ui.activity.room;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;

final class OpenGuardPagerAdapter extends FragmentPagerAdapter {
    final OpenGuardActivity guardActivity;

    OpenGuardPagerAdapter(OpenGuardActivity guardActivity, FragmentManager fm) {
        super(fm);
        this.guardActivity = guardActivity;
    }

    @Override
    public final Fragment getItem(int i) {
        OpenGuardActivity activity = guardActivity;
        // Page 0 gets typeOneItems and page 1, the only other index getCount allows, gets
        // typeOtherItems; each list is read when that page's fragment is created.
        if (i == 0) {
            return FragmentOpenGuard.newInstance(i, activity.typeOneItems);
        }
        return FragmentOpenGuard.newInstance(i, activity.typeOtherItems);
    }

    @Override
    public final int getCount() {
        return 2;
    }
}
