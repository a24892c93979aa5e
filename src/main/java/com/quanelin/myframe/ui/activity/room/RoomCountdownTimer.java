/*
 * Drives the room's lottery time label with one tick per second. On each tick it writes the
 * remaining time, or the closed text, to owner.lottyTimeText, in one of two modes chosen by the
 * current room's first H5 plugin. When the countdown finishes it either starts a new countdown on
 * the owner or calls RoomMainActivity.startViewTimer, depending on MyApplication.agentName.
 */
package com.quanelin.myframe.ui.activity.room;

import android.os.CountDownTimer;
import android.util.Log;

import com.quanelin.myframe.MyApplication;

import app.util.AppSession;

final class RoomCountdownTimer extends CountDownTimer {
    final RoomMainActivity owner;

    RoomCountdownTimer(RoomMainActivity activity, long millisInFuture) {
        // The tick interval is 1000 ms.
        super(millisInFuture, 1000);
        this.owner = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Works in whole remaining seconds. For example, millisUntilFinished = 3725000 gives
        // 3725 s, shown as 01:02:05 in HH:MM:SS or 02:05 in MM:SS.
        if (((int) (millisUntilFinished / 1000)) > 0) {
            // Bet mode applies only when a current room exists, has at least one H5 plugin and the
            // first plugin's id is 2001. In every other case the full remaining time is shown.
            if (AppSession.currentRoom == null || AppSession.currentRoom.getH5Plugins().size() <= 0 || AppSession.currentRoom.getH5Plugins().get(0).getId() != 2001) {
                Log.d("mIcountfdown", "onTick: " + this.owner.countdownSec + ":" + ((int) (millisUntilFinished / 1000)));
                int seconds = (int) ((millisUntilFinished / 1000) % 60);
                int minutes = (int) (((millisUntilFinished / 1000) / 60) % 60);
                int hours = (int) ((millisUntilFinished / 1000) / 3600);
                if (this.owner.isSpecialRoom) {
                    this.owner.lottyTimeText.setText(String.format("%02d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)));
                } else {
                    this.owner.lottyTimeText.setText(String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds)));
                }
            } else {
                // Counts down to betBeginSec instead of zero. For example, with betBeginSec 30 and
                // countdownSec 60, 100 s left gives 70, which is above 60, so the closed text
                // shows; 80 s left gives 50 and shows 00:50.
                int secondsToBetStart = ((int) (millisUntilFinished / 1000)) - this.owner.betBeginSec;
                if (secondsToBetStart > this.owner.countdownSec || secondsToBetStart < 0) {
                    this.owner.lottyTimeText.setText("封盘中");
                    return;
                }
                int seconds = secondsToBetStart % 60;
                int minutes = (secondsToBetStart / 60) % 60;
                this.owner.lottyTimeText.setText(String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds)));
            }
            return;
        }
        // Reached when less than one whole second remains.
        this.owner.lottyTimeText.setText("封盘中");
    }

    @Override
    public final void onFinish() {
        this.owner.lottyTimeText.setText("封盘中");
        // For this agent name the owner restarts the countdown with countdownSec plus 5. Any other
        // name hands over to the owner's view timer.
        if (MyApplication.agentName.equals("7703")) {
            this.owner.startCountDown(this.owner.countdownSec + 5);
        } else {
            RoomMainActivity.startViewTimer(this.owner);
        }
    }
}
