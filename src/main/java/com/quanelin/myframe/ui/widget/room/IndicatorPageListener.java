/*
 * Forwards ViewPager page events to a ViewPagerTriangleIndicator. Scroll progress goes to the
 * indicator's onPageScrolled, and a page selection rescans the indicator's children, sets the
 * pager's current item and records the index in mPosition.
 */
package com.quanelin.myframe.ui.widget.room;

import androidx.viewpager.widget.ViewPager;

final class IndicatorPageListener implements ViewPager.OnPageChangeListener {

    final ViewPagerTriangleIndicator indicator;

    IndicatorPageListener(ViewPagerTriangleIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        ViewPagerTriangleIndicator indicator = this.indicator;

        ViewPagerTriangleIndicator.scanChildren(indicator);

        indicator.getChildAt(position);
        indicator.mViewPager.setCurrentItem(position);
        indicator.mPosition = position;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ViewPagerTriangleIndicator indicator = this.indicator;
        indicator.onPageScrolled(position, positionOffset);
    }
}
