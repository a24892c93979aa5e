/*
 * Repeating timer tick that counts ticks in elapsedSec and, every third tick from the sixth on,
 * asks the activity's game presenter to load data for the current room's first H5 plugin.
 */
package com.quanelin.myframe.ui.activity.room;

import java.util.TimerTask;

import app.util.AppSession;

import data.RoomDetail;

final class PluginPollTask extends TimerTask {
    final RoomMainActivity activity;

    @Override
    public final void run() {
        RoomMainActivity activity = this.activity;
        int elapsedSec = activity.elapsedSec;
        // For example, elapsedSec values 6, 9 and 12 trigger a load, while 0 to 5, 7 and 8 do not;
        // the counter rises after the check, so the first tick sees its starting value.
        if (elapsedSec >= 6 && elapsedSec % 3 == 0) {
            RoomDetail currentRoom = AppSession.currentRoom;
            if (currentRoom != null && currentRoom.getH5Plugins().size() > 0) {
                activity.roomRequest.setLotteryId(currentRoom.getH5Plugins().get(0).getId());
                activity.baccaratPresenter.loadGameData(activity.roomRequest);
            }
        }
        activity.elapsedSec++;
    }

    PluginPollTask(RoomMainActivity activity) {
        super();
        this.activity = activity;
    }
}
