// Stand-in for TabLayoutNiubility (not served): fills the tab row from a list and keeps the selected tab in step with the pager.
package com.cy.tablayoutniubility;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter<T> {
    private final TabLayoutScroll mTabLayout;
    private final ViewPager2 mViewPager;
    private final FragPageAdapterVp2<T> mPageAdapter;
    private final List<TabViewHolder> mHolders = new ArrayList<>();
    private List<T> mList = new ArrayList<>();

    TabAdapter(TabLayoutScroll tabLayout, ViewPager2 viewPager, FragPageAdapterVp2<T> pageAdapter) {
        mTabLayout = tabLayout;
        mViewPager = viewPager;
        mPageAdapter = pageAdapter;
    }

    public TabAdapter<T> setDataList(List<T> list) {
        mList = list == null ? new ArrayList<T>() : list;
        LinearLayout container = mTabLayout.getTabContainer();
        container.removeAllViews();
        mHolders.clear();
        for (int i = 0; i < mList.size(); i++) {
            final int position = i;
            View view = LayoutInflater.from(container.getContext())
                    .inflate(mPageAdapter.getTabLayoutID(i, mList.get(i)), container, false);
            final TabViewHolder holder = new TabViewHolder(view);
            view.setOnClickListener(v -> {
                mPageAdapter.onTabClick(holder, position, mList.get(position));
                mViewPager.setCurrentItem(position);
            });
            container.addView(view);
            mHolders.add(holder);
        }
        select(mViewPager.getCurrentItem());
        return this;
    }

    public List<T> getDataList() {
        return mList;
    }

    void select(int position) {
        for (int i = 0; i < mHolders.size(); i++) {
            mPageAdapter.bindDataToTab(mHolders.get(i), i, mList.get(i), i == position);
        }
        if (position >= 0 && position < mHolders.size()) {
            View tab = mHolders.get(position).itemView;
            mTabLayout.smoothScrollTo(tab.getLeft() - (mTabLayout.getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}
