// Stand-in for TabLayoutNiubility (not served): the ViewPager2 fragment adapter that also says how each tab looks.
package com.cy.tablayoutniubility;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class FragPageAdapterVp2<T> extends FragmentStateAdapter {
    private List<T> mList = new ArrayList<>();

    public FragPageAdapterVp2(FragmentActivity activity) {
        super(activity);
    }

    /** Keeps a copy of the list; the same items again change nothing (the pages stay as they are). */
    public void setDataList(List<T> list) {
        List<T> items = list == null ? new ArrayList<T>() : new ArrayList<>(list);
        if (!items.equals(mList)) {
            mList = items;
            notifyDataSetChanged();
        }
    }

    public List<T> getDataList() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return createFragment(mList.get(position), position);
    }

    public abstract Fragment createFragment(T bean, int position);

    /** Layout of the tab at position. */
    public abstract int getTabLayoutID(int position, T bean);

    public abstract void bindDataToTab(TabViewHolder holder, int position, T bean, boolean isSelected);

    /** Called when the user taps a tab, before the pager moves to its page. */
    public void onTabClick(TabViewHolder holder, int position, T bean) {
    }
}
