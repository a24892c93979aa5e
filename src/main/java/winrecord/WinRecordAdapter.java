/*
 * Shows each win record as its String.valueOf text in an item_game_text row, so any object, null
 * included, binds.
 */
package winrecord;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import lottery.app.res.R;

/** The card game's win records, one row each. */
public class WinRecordAdapter extends BaseQuickAdapter<Object, ViewHolder> {
    public WinRecordAdapter(List data) {
        // A null list is replaced by an empty one.
        super(R.layout.item_game_text, data == null ? new ArrayList<>() : data);
    }

    public void setData(List data) {
        setNewData(data);
    }

    @Override
    protected void convert(ViewHolder helper, Object item) {
        ((TextView) helper.getView(R.id.tv_item_text)).setText(String.valueOf(item));
    }
}
