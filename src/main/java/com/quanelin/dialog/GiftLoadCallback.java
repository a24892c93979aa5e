/*
 * Pager adapter whose page count and titles come from the dialog's tabTitles. Each page is freshly
 * inflated, added to the container, removed on destroy, and serves as its own key. When a page
 * becomes primary, its views are handed to the dialog.
 */
package com.quanelin.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Pages of the open-guard sheet, one per guard kind. The page on screen lends its views to the
 * sheet, which then fills them with that kind's offers.
 */
final class GiftLoadCallback extends PagerAdapter {
    final OpenGuardDialog dialog;

    GiftLoadCallback(OpenGuardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        return dialog.tabTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) dialog.tabTitles.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.dialog_open_guard_page, container, false);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // ViewPager calls this repeatedly for the same page, so the dialog is rebound only when
        // the shown index changes.
        if (dialog.selectedIndex == position) {
            return;
        }
        View page = (View) object;
        dialog.guardImage = (ImageView) page.findViewById(R.id.iv_guard_privilege);
        dialog.guardTitle = (TextView) page.findViewById(R.id.tv_guard_privilege);
        dialog.recyclerView = (RecyclerView) page.findViewById(R.id.rv_guard_offers);
        dialog.submitButton = (TextView) page.findViewById(R.id.tv_guard_submit);
        dialog.selectedIndex = position;
        // Switching tabs clears the chosen offer to -1 before refreshTab fills the new page's
        // list.
        dialog.selectedAmount = -1;
        OpenGuardDialog.refreshTab(dialog);
    }
}
