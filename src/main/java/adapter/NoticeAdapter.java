/*
 * Lists notice titles and marks one row as selected. setCurrentIndex moves the mark and redraws
 * every row, so both the old and the new row update.
 */
package adapter;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import model.Notice;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import app.R;

/**
 * Titles of the home notices; the row at the current index is shown selected.
 */
public class NoticeAdapter extends BaseQuickAdapter<Notice, ViewHolder> {
    private int currentIndex;

    public NoticeAdapter(FragmentActivity activity, ArrayList<Notice> data) {
        super(R.layout.item_home_notice, data);
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, Notice item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // indexOf finds the first equal notice, so when notices repeat, only the first copy can
        // show as selected.
        holder.itemView.setSelected(getData().indexOf(item) == currentIndex);
    }
}
