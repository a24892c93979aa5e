/*
 * One class serves three listener interfaces, and owner is cast according to which callback fires.
 * The plain item click expects a FragmentOpenGuard, and the loading and adapter-item callbacks
 * expect a FragmentRightRoomTab, so the owner passed in has to match the callback it is registered
 * for. caseId is stored but never read by these methods.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.view.View;

import com.cxz.xrecyclerview.XRecyclerView;

import listener.OnItemClickListener;
import quickadapter.BaseQuickAdapter;

/**
 * Listeners of the room fragments; caseId 0 picks a guard offer, 1 pages the room list, 2 opens
 * a room of the list.
 */
final class RoomFragmentListener implements OnItemClickListener, XRecyclerView.LoadingListener,
        BaseQuickAdapter.OnItemClickListener {
    final Object owner;
    final int caseId;

    RoomFragmentListener(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void onItemClick(View view, int position) {
        FragmentOpenGuard fragment = (FragmentOpenGuard) owner;
        // It only records the chosen position; nothing is sent here.
        fragment.selectedIndex = position;
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onRefresh() {
        // Refresh goes back to page 1 before asking for rooms again.
        FragmentRightRoomTab tab = (FragmentRightRoomTab) owner;
        tab.page = 1;
        tab.requestRooms();
    }

    @Override
    public final void onLoadMore() {
        ((FragmentRightRoomTab) owner).requestRooms();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The room tap is handed to the tab's static handler together with the list position.
        FragmentRightRoomTab.onRoomClick((FragmentRightRoomTab) owner, position);
    }
}
