/*
 * Binds each Timeline's name and icon resource into a row, and marks the row selected when its
 * adapter position equals selectedPosition, which starts at 0.
 */
package game;

import android.content.Context;

import java.util.ArrayList;

import model.Timeline;
import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Vertical list of game types, icon and name; the selected one is marked.
 */
public class TabAdapter extends BaseQuickAdapter<Timeline, ViewHolder> {
    private Context context;
    private int selectedPosition = 0;

    public TabAdapter(Context context, ArrayList data) {
        super(R.layout.item_game_tab, data);
        this.context = context;
    }

    /**
     * This only stores the index; rows show the new mark only when the adapter binds them again.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    protected void convert(ViewHolder helper, Timeline item) {
        helper.setText(R.id.title, item.getName());
        helper.setImageResource(R.id.icon, item.getIcon());
        helper.itemView.setSelected(helper.getAdapterPosition() == selectedPosition);
    }
}
