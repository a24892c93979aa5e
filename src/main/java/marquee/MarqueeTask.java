/*
 * Handles a tap on the notice popup's title list. The adapter marks the tapped row as selected,
 * and the shared TextView shows that notice's content.
 */
package marquee;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import model.NoticeItem;
import notice.NoticeAdapter;
import quickadapter.BaseQuickAdapter;

/**
 * A click on a notice title in the popup selects it and shows its content.
 */
public final class MarqueeTask implements BaseQuickAdapter.OnItemClickListener {
    final TextView content;
    final List<NoticeItem> notices;
    final NoticeAdapter adapter;
    public final int kind;

    public MarqueeTask(TextView content, List<NoticeItem> notices, NoticeAdapter adapter, int kind) {
        this.content = content;
        this.notices = notices;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        adapter.setSelectedPosition(position);
        // position indexes notices directly, so the list must be the one the adapter shows, in the
        // same order; a shorter list throws IndexOutOfBoundsException.
        content.setText(notices.get(position).getContent());
    }
}
