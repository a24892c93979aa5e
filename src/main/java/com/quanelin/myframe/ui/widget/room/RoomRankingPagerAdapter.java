/*
 * Feeds the ranking pager: it binds string titles to tab views and creates one FragmentRoomRanking
 * per page position. It shares state with its RoomRankingView host through currentIndex,
 * rankButton and the fragments list. A tab click records the position, resets the button label to
 * 今日榜 and asks that page's fragment to loadData(0). A click can only reload a page whose fragment
 * createFragment has already stored.
 */
package com.quanelin.myframe.ui.widget.room;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;

import com.cy.tablayoutniubility.FragPageAdapterVp2;
import com.cy.tablayoutniubility.TabViewHolder;

import app.room.res.R;

/**
 * Tab adapter for the ranking pager. Each fragment it creates is stored in the host's fragments
 * list at its page position, so list index matches page position.
 */
final class RoomRankingPagerAdapter extends FragPageAdapterVp2<Object> {
    final RoomRankingView rankingView;

    RoomRankingPagerAdapter(RoomRankingView host, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.rankingView = host;
    }

    public final void onItemChanged(TabViewHolder old, TabViewHolder item) {
    }

    @Override
    public final void onTabClick(TabViewHolder holder, int position, Object data) {
        String s = (String) data;
        RoomRankingView host = this.rankingView;
        host.currentIndex = position;
        host.rankButton.setText("今日榜");
        // When the clicked page's fragment does not exist yet (the list is too short or the slot
        // is null), only the index and label change.
        if (host.fragments.size() <= host.currentIndex || host.fragments.get(host.currentIndex) == null) {
            return;
        }
        ((FragmentRoomRanking) host.fragments.get(host.currentIndex)).loadData(0);
    }

    @Override
    public final int getTabLayoutID(int position, Object data) {
        return R.layout.customtablayout;
    }

    @Override
    public final void bindDataToTab(TabViewHolder holder, int position, Object data, boolean selected) {
        TabViewHolder itemHolder = (TabViewHolder) holder;
        String s = (String) data;
        TextView tv = (TextView) itemHolder.getView(R.id.tv);
        // Both branches use white text, so the selected tab differs only by its bold style (1)
        // against normal (0).
        if (selected) {
            tv.setTextColor(Color.parseColor("#ffffff"));
            tv.setTypeface(Typeface.defaultFromStyle(1));
        } else {
            tv.setTextColor(Color.parseColor("#ffffff"));
            tv.setTypeface(Typeface.defaultFromStyle(0));
        }
        tv.setText(s);
    }

    public final void onSelectedItem(Object obj) {
        String s = (String) obj;
    }

    @Override
    public final Fragment createFragment(Object data, int position) {
        String s = (String) data;
        FragmentRoomRanking ranking = FragmentRoomRanking.newInstance(position);
        // Pads with nulls so set() works even when pages are created out of order. For example,
        // position 2 on an empty list adds three nulls and then fills index 2. A fragment
        // recreated for the same position overwrites its slot.
        while (this.rankingView.fragments.size() <= position) {
            this.rankingView.fragments.add(null);
        }
        this.rankingView.fragments.set(position, ranking);
        return ranking;
    }
}
