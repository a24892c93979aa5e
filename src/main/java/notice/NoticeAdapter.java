/*
 * Shows notice titles with one selected row: a click stores its position and redraws the list, and
 * each row marks itself when its position matches.
 */
package notice;

import android.app.Activity;

import java.util.List;

import model.NoticeItem;
import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Notice titles of the notice popup; the selected one is marked.
 */
public class NoticeAdapter extends BaseQuickAdapter<NoticeItem, ViewHolder> {
    private Activity activity;
    /**
     * Starts at 0, so the first notice is shown selected before any click.
     */
    private int selectedPosition = 0;

    public NoticeAdapter(Activity activity, List<NoticeItem> data) {
        super(R.layout.item_notice, data);
        this.activity = activity;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Every row is redrawn, because the row that was selected before must also lose its mark.
        notifyDataSetChanged();
    }

    /**
     * Selects the clicked row.
     */
    public static void onItemClick(NoticeAdapter adapter, ViewHolder holder) {
        adapter.setSelectedPosition(holder.getAdapterPosition());
    }

    @Override
    protected void convert(ViewHolder helper, NoticeItem item) {
        helper.setText(R.id.title, item.getTitle());
        helper.itemView.setSelected(helper.getAdapterPosition() == selectedPosition);
    }
}
