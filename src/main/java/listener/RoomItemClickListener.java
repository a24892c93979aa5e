/*
 * Opens a room when a row of a category's room list is tapped, by handing the fragment, the room
 * list reply and the tapped position to FollowFragment.openRoom.
 */
package listener;

import android.view.View;

import com.quanelin.myframe.ui.fragment.live.FollowFragment;

import model.RoomListResponse;

import quickadapter.BaseQuickAdapter;

/**
 * A tap on a room of a category opens that room.
 */
public final class RoomItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final FollowFragment fragment;
    final RoomListResponse response;
    public final int index;

    public RoomItemClickListener(FollowFragment fragment, RoomListResponse response, int index) {
        this.fragment = fragment;
        this.response = response;
        this.index = index;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's row position goes through unchanged and picks the room in the stored
        // reply.
        FollowFragment.openRoom(fragment, response, position);
    }
}
