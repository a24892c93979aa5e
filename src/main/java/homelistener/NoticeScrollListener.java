/*
 * Holds the popup's content view, notice list and adapter together, so a title click looks up the
 * notice at the clicked position and tells the adapter which row is current.
 */
package homelistener;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import adapter.NoticeAdapter;

import model.Notice;

import quickadapter.BaseQuickAdapter;

/**
 * A tap on a notice title in the popup shows that notice's content and marks its row.
 */
public final class NoticeScrollListener implements BaseQuickAdapter.OnItemClickListener {
    final TextView contentView;
    final ArrayList<Notice> notices;
    final NoticeAdapter adapter;
    public final int index;

    public NoticeScrollListener(TextView contentView, ArrayList<Notice> notices, NoticeAdapter adapter, int index) {
        this.contentView = contentView;
        this.notices = notices;
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // notices must list the adapter's rows in the same order; a position past its end throws
        // IndexOutOfBoundsException.
        contentView.setText(notices.get(position).getContent());
        adapter.setCurrentIndex(position);
    }
}
