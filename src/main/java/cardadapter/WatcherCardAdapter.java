/*
 * Lists WatcherCard entries as text rows showing their draw type, orange when selected and light
 * grey otherwise; setData replaces the whole list through setNewData.
 */
package cardadapter;

import android.graphics.Color;
import android.widget.TextView;

import java.util.List;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import wheelbean.WatcherCard;

import lottery.app.res.R;

/** The cards of a watched round by draw type; the picked one is highlighted. */
public class WatcherCardAdapter extends BaseQuickAdapter<WatcherCard, ViewHolder> {
    public WatcherCardAdapter(List<WatcherCard> data) {
        super(R.layout.item_game_text, data);
    }

    public void setData(List<WatcherCard> data) {
        setNewData(data);
    }

    @Override
    protected void convert(ViewHolder helper, WatcherCard item) {
        TextView text = helper.getView(R.id.tv_item_text);
        text.setText(item.getDrawType());
        // Both colours are set on every bind, so a recycled row never keeps an old highlight.
        text.setBackgroundColor(item.isSelect() ? Color.parseColor("#ff9800") : Color.parseColor("#eeeeee"));
    }
}
