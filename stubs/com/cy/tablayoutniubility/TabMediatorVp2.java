// Stand-in for TabLayoutNiubility (not served): ties a TabLayoutScroll to a ViewPager2.
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

public class TabMediatorVp2<T> {
    private final TabLayoutScroll mTabLayout;
    private final ViewPager2 mViewPager;

    public TabMediatorVp2(TabLayoutScroll tabLayout, ViewPager2 viewPager) {
        mTabLayout = tabLayout;
        mViewPager = viewPager;
    }

    public TabAdapter<T> setAdapter(FragPageAdapterVp2<T> adapter) {
        mViewPager.setAdapter(adapter);
        TabAdapter<T> tabAdapter = new TabAdapter<>(mTabLayout, mViewPager, adapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabAdapter.select(position);
            }
        });
        return tabAdapter;
    }
}
