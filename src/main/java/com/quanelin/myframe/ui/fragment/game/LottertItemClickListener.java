/*
 * Handles a long press on an amount item: marks that position selected in the IssueAdapter, reads
 * the string at the same position in items, stores it as fragment.money and shows it in et_money.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import adapters.IssueAdapter;

import adapter.ItemLongClickListener;
import quickadapter.BaseQuickAdapter;

final class LottertItemClickListener implements ItemLongClickListener {
    @Override
    public void onItemLongClick(int position, View view, BaseQuickAdapter quickAdapter) {
        this.adapter.setSelectedPosition(position);
        // items must hold decimal strings at the adapter's positions, e.g. "50" becomes 50; a
        // non-numeric entry throws NumberFormatException.
        int money = Integer.parseInt((String) items.get(position));
        fragment.money = money;
        fragment.et_money.setText(String.valueOf(fragment.money));
        quickAdapter.notifyDataSetChanged();
    }

    LottertItemClickListener(LottertFragment fragment, IssueAdapter adapter, ArrayList items) {
        super();
        this.fragment = fragment;
        this.adapter = adapter;
        this.items = items;
    }

    final LottertFragment fragment;

    final IssueAdapter adapter;

    final List items;
}
