/*
 * Feeds a view pager with one ReportFragment per report and titles the tabs from a parallel list.
 */
package com.quanelin.myframe.ui.activity.mine;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quanelin.myframe.ui.fragment.mine.ReportFragment;

import java.util.List;

import model.ReportItem;

/**
 * Pages of the personal report, one per report, titled in the same order.
 */
final class PlaybackInfo extends FragmentPagerAdapter {
    final List titles;
    final List reports;

    /**
     * titles must hold at least as many entries as reports, since the count comes from reports
     * alone and each title is read at the same position.
     */
    PlaybackInfo(FragmentManager fm, List titles, List reports, int behavior) {
        super(fm, behavior);
        this.titles = titles;
        this.reports = reports;
    }

    @Override
    public Fragment getItem(int position) {
        return ReportFragment.newInstance((ReportItem) reports.get(position));
    }

    @Override
    public int getCount() {
        return reports.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }
}
