/*
 * Watches a RoomChatView's message list and keeps its autoScroll flag and message count in step.
 * When scrolling settles, it trims the messages. While scrolling, it turns autoScroll on when the
 * list cannot scroll further down. Otherwise, when idleCheckEnabled is set, autoScroll follows the
 * scroll direction.
 */
package com.quanelin.myframe.ui.widget.room;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;


final class RoomScrollListener extends RecyclerView.OnScrollListener {
    RoomScrollListener(RoomChatView roomView) {
        this.roomView = roomView;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The values are RecyclerView's constants: 1 is SCROLL_STATE_DRAGGING and 0 is
        // SCROLL_STATE_IDLE.
        if (newState == 1) {
            Log.d("onScrollChangedRoom", "SCROLL_STATE_DRAGGING");
        }
        if (newState == 0) {
            Log.d("onScrollChangedRoom", "SCROLL_STATE_IDLE");
            RoomChatView.trimMessages(this.roomView);
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RoomChatView v = this.roomView;
        if (!RoomChatView.canScrollDown(v)) {
            v.autoScroll = true;
            return;
        }
        if (v.idleCheckEnabled) {
            // A downward scroll (dy > 0) keeps auto-scroll on, while dy of 0 or less turns it off.
            v.autoScroll = dy > 0;
        }
    }

    final RoomChatView roomView;
}
