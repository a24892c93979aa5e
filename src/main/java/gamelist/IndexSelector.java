/*
 * Shows each item as String.valueOf text, coloring the row at selectedIndex #ff5722 and every
 * other row #333333.
 */
package gamelist;

import android.graphics.Color;
import android.widget.TextView;

import java.util.List;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * A row of names of which one, the selected index, is highlighted.
 */
public class IndexSelector extends BaseQuickAdapter<Object, ViewHolder> {
    int selectedIndex = 0;

    public IndexSelector(List data) {
        super(R.layout.item_game_text, data);
    }

    /**
     * This changes only the stored index; the colors follow once rows are bound again.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    protected void convert(ViewHolder helper, Object item) {
        TextView text = helper.getView(R.id.tv_item_text);
        // String.valueOf writes "null" for a null item instead of throwing.
        text.setText(String.valueOf(item));
        text.setTextColor(helper.getAdapterPosition() == selectedIndex ? Color.parseColor("#ff5722") : Color.parseColor("#333333"));
    }
}
