/*
 * Runnable whose run performs one of four RoomMainActivity actions, chosen by caseId: refresh the
 * room adapter, stop playback, refresh the ranking, or send message 0 to the main handler.
 */
package com.quanelin.myframe.ui.activity.room;

public final class RoomDelayedTask implements Runnable {
    public final int caseId;
    public final RoomMainActivity owner;

    public RoomDelayedTask(RoomMainActivity activity, int caseId) {
        this.caseId = caseId;
        this.owner = activity;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                this.owner.roomAdapter.notifyDataSetChanged();
                return;
            case 1:
                RoomMainActivity.stopPlayback(this.owner);
                return;
            case 2:
                RoomMainActivity.refreshRanking(this.owner);
                return;
            // Every caseId outside 0 to 2 lands here.
            default:
                this.owner.mainHandler.sendEmptyMessage(0);
                return;
        }
    }
}
