/*
 * Switches the room screen to the room picked in its drawer, acting only once the drawer has
 * closed. RoomDetailHolder carries the pick in static fields: fromClick says that a pick is
 * pending, and selectedRoom holds the room.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import model.RoomItem;
import room.RoomDetailHolder;

/**
 * When the more-rooms drawer closes after a room was picked in it, the screen switches to that
 * room.
 */
final class RoomDrawerListener extends DrawerLayout.SimpleDrawerListener {
    final RoomMainActivity activity;

    RoomDrawerListener(RoomMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        // A close with no pick pending leaves the current room alone.
        if (!RoomDetailHolder.fromClick) {
            return;
        }
        // Reset before the switch, so a later close without a new pick does nothing.
        RoomDetailHolder.fromClick = false;
        RoomItem room = RoomDetailHolder.selectedRoom;
        // The old room is cleaned up before its record is overwritten. initRoomViews then rebuilds
        // the screen from the record's new id, stream, host and group.
        activity.cleanupRoom();
        activity.roomRecord.setId(room.getId());
        activity.roomRecord.setNPlayFlv(room.getNPlayFlv());
        activity.roomRecord.setHostName(room.getHostName());
        activity.roomRecord.setGroupId(room.getGroupId());
        activity.initRoomViews();
    }
}
