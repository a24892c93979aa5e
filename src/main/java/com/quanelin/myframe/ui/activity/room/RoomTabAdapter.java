/*
 * Feeds a ViewPager2 and its scrolling tab bar. Each page is a FragmentRightRoomTab built from the
 * category at the same index in owner.categoryTitles and the owner's drawer. Each tab shows its
 * item as text, in bold and a separate color when selected.
 */
package com.quanelin.myframe.ui.activity.room;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quanelin.myframe.ui.fragment.room.FragmentRightRoomTab;

import live.ClassifyListResult;

import com.cy.tablayoutniubility.FragPageAdapterVp2;
import com.cy.tablayoutniubility.TabViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

final class RoomTabAdapter extends FragPageAdapterVp2<Object> {
    final RoomMainActivity owner;

    RoomTabAdapter(RoomMainActivity activity, FragmentActivity fm) {
        super(fm);
        this.owner = activity;
    }

    @Override
    public final Fragment createFragment(Object item, int i) {
        // The item must be a String or the cast throws. The page's category comes from
        // categoryTitles by position, not from the item, so that list must be in the same order as
        // the adapter's items and at least as long.
        String remove = (String) item;
        return FragmentRightRoomTab.newInstance(((ClassifyListResult.Classify) this.owner.categoryTitles.get(i)).getClassfy(), this.owner.roomDrawalLayout);
    }

    @Override
    public final int getTabLayoutID(int position, Object item) {
        // Every tab uses the same layout, which must contain a TextView with id tv for
        // bindDataToTab.
        return R.layout.customtablayout;
    }

    @Override
    public final void bindDataToTab(TabViewHolder holder, int position, Object item, boolean z) {
        TabViewHolder viewHolder = (TabViewHolder) holder;
        String str = (String) item;
        TextView tab_tv = (TextView) viewHolder.getView(R.id.tv);
        // The selected flag picks a bold face and one color. Unselected tabs get the normal face
        // and a second color.
        if (z) {
            tab_tv.setTextColor(-1813184);
            tab_tv.setTypeface(Typeface.defaultFromStyle(1));
        } else {
            tab_tv.setTextColor(-12303292);
            tab_tv.setTypeface(Typeface.defaultFromStyle(0));
        }
        tab_tv.setText(str);
    }

    public final void onItemSelected(Object obj) {
        String str = (String) obj;
    }
}
