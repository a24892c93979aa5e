/*
 * Adapts a ConfirmDialog to GameStateCallback. prepare only closes the dialog, while release
 * closes it and then opens DreamLotteryActivity from the owning activity.
 */
package com.quanelin.myframe.ui.activity.room;

import android.content.Intent;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;

import app.ui.betting.ConfirmDialog;

import app.ui.betting.GameStateCallback;

final class RoomLotteryDialogListener implements GameStateCallback {
    final RoomMainActivity owner;
    final ConfirmDialog dialog;

    RoomLotteryDialogListener(RoomMainActivity activity, ConfirmDialog confirmDialog) {
        this.owner = activity;
        this.dialog = confirmDialog;
    }

    @Override
    public final void prepare() {
        this.dialog.dismiss();
    }

    @Override
    public final void release() {
        // The dialog is dismissed before the new activity starts, so it is not left open behind
        // it.
        this.dialog.dismiss();
        this.owner.startActivity(new Intent(this.owner, DreamLotteryActivity.class));
    }
}
