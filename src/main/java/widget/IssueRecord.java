/*
 * Binds each MainHandler to an item_game_tab row: the title and icon come from the handler, its
 * selected flag sets the row's selected state, and its listener takes taps on the whole row.
 */
package widget;

import java.util.ArrayList;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * The Mine tab strip's entries, icon over title.
 */
final class IssueRecord extends BaseQuickAdapter<MainHandler, ViewHolder> {
    IssueRecord(ArrayList<MainHandler> tabs) {
        super(R.layout.item_game_tab, tabs);
    }

    @Override
    protected void convert(ViewHolder helper, MainHandler item) {
        helper.setText(R.id.title, item.title);
        helper.setImageResource(R.id.icon, item.icon);
        helper.itemView.setSelected(item.selected);
        helper.itemView.setOnClickListener(item.listener);
    }
}
