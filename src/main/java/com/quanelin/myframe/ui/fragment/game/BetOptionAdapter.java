/*
 * Grid adapter of one play's bet options that keeps its own selection; a toggle flips an option
 * and redraws so convert can recolor it, and callers read copies of the selection.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.graphics.Color;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.BetItem;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * The bet options of the chosen play; a click toggles an option into or out of the selection.
 */
final class BetOptionAdapter extends BaseQuickAdapter<BetItem, ViewHolder> {
    /**
     * Options in the order they were chosen; nothing here clears it when new data is set.
     */
    final List<BetItem> selected = new ArrayList<>();

    BetOptionAdapter(List<BetItem> data) {
        super(R.layout.item_game_text, data);
    }

    void toggle(int position) {
        BetItem item = getData().get(position);
        // remove returns false when the item was absent, and then it is added; membership goes by
        // BetItem.equals.
        if (!selected.remove(item)) {
            selected.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Drops every selected item with that id, without redrawing the grid.
     */
    void removeById(String id) {
        Iterator<BetItem> iterator = selected.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getId().equals(id)) {
                iterator.remove();
            }
        }
    }

    /**
     * A copy, so later toggles do not change a list a caller holds.
     */
    List getSelectedBets() {
        return new ArrayList<>(selected);
    }

    @Override
    protected void convert(ViewHolder helper, BetItem item) {
        TextView text = helper.getView(R.id.tv_item_text);
        text.setText(item.getId());
        text.setBackgroundColor(selected.contains(item) ? Color.parseColor("#ff9800") : Color.parseColor("#eeeeee"));
    }
}
