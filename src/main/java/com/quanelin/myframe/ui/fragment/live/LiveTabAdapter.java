/*
 * Supplies the live pager with one new FollowFragment per category, each titled by its category.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import live.ClassifyListResult;

/**
 * One page per category. Every element must be a ClassifyListResult.Classify, or getItem and
 * getPageTitle throw on the cast.
 */
final class LiveTabAdapter extends FragmentStatePagerAdapter {
    /**
     * The list given to the constructor is stored without copying, so this is LiveFragment's own
     * tabs list.
     */
    private List categories;

    public LiveTabAdapter(FragmentManager fragmentManager, ArrayList categories) {
        super(fragmentManager);
        this.categories = categories;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentStatePagerAdapter calls this when it needs a page. Each call makes a new
        // fragment whose "type" argument is the category's getClassfy value, which
        // FollowFragment.initData reads.
        Fragment fragment = new FollowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",((ClassifyListResult.Classify)categories.get(i)).getClassfy());
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return ((ClassifyListResult.Classify)categories.get(i)).getTitle();
    }
}
