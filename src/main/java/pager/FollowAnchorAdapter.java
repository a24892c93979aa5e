/*
 * Shows followed anchors with the live-row binding in their own layout, and routes each unfollow
 * button tap to an ItemLongClickListener, so the host handles it through that one interface.
 */
package pager;

import android.view.View;

import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;

import java.util.List;

import adapter.ItemLongClickListener;
import adapter.LiveAdapter;

import model.RoomItem;

import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * The followed anchors, shown as live rows; each row's unfollow button is its child click.
 */
public class FollowAnchorAdapter extends LiveAdapter {
    public FollowAnchorAdapter(FollowAnchorActivity activity, List data) {
        super(R.layout.item_follow_anchor, 0, activity, data);
    }

    @Override
    protected void convert(ViewHolder holder, RoomItem item) {
        // The base binding runs first, so the row is filled before its unfollow button is wired.
        super.convert(holder, item);
        holder.addOnClickListener(R.id.tv_unfollow);
    }

    public void setOnItemChildClickListener(final ItemLongClickListener listener) {
        super.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The arguments are reordered for the listener: position first, then the clicked
                // view, then the adapter.
                listener.onItemLongClick(position, view, adapter);
            }
        });
    }
}
