package pager;

import android.view.View;

import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;

import java.util.List;

import adapter.ItemLongClickListener;
import adapter.LiveAdapter;

import quickadapter.BaseQuickAdapter;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * The followed anchors, shown as live rows.
 */
public class FollowAnchorAdapter extends LiveAdapter {
    public FollowAnchorAdapter(FollowAnchorActivity activity, List data) {
        super(R.layout.item_lottery_live, 0, activity, data);
    }

    public void setOnItemChildClickListener(final ItemLongClickListener listener) {
        super.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                listener.onItemLongClick(position, view, adapter);
            }
        });
    }
}
