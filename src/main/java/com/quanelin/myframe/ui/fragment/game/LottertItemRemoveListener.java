/*
 * Removes a chosen bet when its row is clicked, keeping the fragment's selectedBets and betAdapter
 * in step, then passes the adapter's remaining selection to updateSelectedBets.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import model.BetItem;

import adapter.ItemClickListener;
import quickadapter.BaseQuickAdapter;

final class LottertItemRemoveListener implements ItemClickListener {
    @Override
    public void onItemClick(int position, View view, BaseQuickAdapter adapter) {
        // The id is read before the list removal, because afterwards the position points at a
        // different bet or past the end.
        String removeId = ((BetItem)this.fragment.selectedBets.get(position)).getId();

        this.fragment.selectedBets.remove(position);
        fragment.betAdapter.removeById(removeId);
        adapter.notifyDataSetChanged();
        fragment.betAdapter.notifyDataSetChanged();
        // The adapter's selection replaces the local list, so betAdapter decides what
        // updateSelectedBets receives.
        fragment.selectedBets = fragment.betAdapter.getSelectedBets();
        fragment.updateSelectedBets(fragment.selectedBets);
    }

    LottertItemRemoveListener(LottertFragment fragment) {
        super();
        this.fragment = fragment;
    }

    final LottertFragment fragment;
}
