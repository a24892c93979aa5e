/*
 * Handles a tap on a lottery menu entry: it marks the index selected, parses the fragment's name
 * string at that index into selectedId, reloads fragment.lotteryList through loadLottery and
 * redraws the adapter so the new selection shows.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import gamelist.IndexSelector;
import adapter.ItemClickListener;
import quickadapter.BaseQuickAdapter;

final class LotteryMenuClickListener implements ItemClickListener {

    final LottertFragment fragment;
    final IndexSelector selector;

    @Override
    public final void onItemClick(int i, View view, BaseQuickAdapter adapter) {
        selector.setSelectedIndex(i);
        // Integer.parseInt throws NumberFormatException if the entry at i is not a decimal integer
        // string.
        fragment.selectedId = Integer.parseInt((String) fragment.names.get(i));
        fragment.loadLottery(fragment.lotteryList);
        adapter.notifyDataSetChanged();
    }
    LotteryMenuClickListener(LottertFragment lottertFragment, IndexSelector indexSelector) {

        super();
        this.fragment = lottertFragment;
        this.selector = indexSelector;
    }
}
