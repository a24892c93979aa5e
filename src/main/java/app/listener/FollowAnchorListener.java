/*
 * Turns taps and long presses in the followed-anchor list into static calls on
 * FollowAnchorActivity: a tap opens the room at that position, and a long press unfollows it.
 */
package app.listener;

import android.view.View;

import quickadapter.BaseQuickAdapter;
import adapter.ItemClickListener;
import adapter.ItemLongClickListener;

import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;

public final class FollowAnchorListener implements ItemClickListener, ItemLongClickListener {

    public final FollowAnchorActivity activity;

    public FollowAnchorListener(FollowAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view, BaseQuickAdapter adapter) {
        // Only the position is forwarded; the view and adapter are not used.
        FollowAnchorActivity.openRoom(activity, position);
    }

    @Override
    public void onItemLongClick(int position, View view, BaseQuickAdapter adapter) {
        FollowAnchorActivity.unfollow(activity, position);
    }
}
