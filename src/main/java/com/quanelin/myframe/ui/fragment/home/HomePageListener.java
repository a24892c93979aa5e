/*
 * Page-change listener for HomeFragment's pager that broadcasts "lottery_refresh" through the
 * application config's observers when the user lands on the last page.
 */
package com.quanelin.myframe.ui.fragment.home;

import com.quanelin.myframe.MyApplication;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

final class HomePageListener implements OnPageChangeListener {
  final HomeFragment fragment;
  @Override
  public void onPageScrolled(int i, float v, int i1) {

  }

  @Override
  public void onPageSelected(int i) {
    // Size minus one is the last index, so with three fragments only selecting page 2 sends the
    // notification.
    if (i == fragment.fragments.size() - 1 ) {
      // 开奖
      MyApplication.application.getConfig().notifyObservers("lottery_refresh");
    }
  }

  HomePageListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrollStateChanged(int i) {

  }
}
