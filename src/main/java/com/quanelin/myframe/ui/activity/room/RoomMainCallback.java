/*
 * Fills several callback roles for RoomMainActivity and PayFeeTimerTask, and target holds
 * whichever object the role needs. onViewEvent branches on tag, while the login, dialog and ifOpen
 * methods cast target straight to the type they expect.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;

import app.callback.ViewCallback;

import live.LotteryListResult;

import login.LoginListener;

import toast.LocalStore;

/**
 * Callbacks for RoomMainActivity and its pay-fee dialog, chosen by tag.
 */
public final class RoomMainCallback implements ViewCallback, LoginListener {
    public final int tag;
    public final Object target;

    public RoomMainCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onViewEvent(int i, View view, Object o) {
        // Tag 0 handles a plugin click and tag 2 a guard dialog dismissal; any other tag is
        // treated as a lottery pick, with target cast to RoomMainActivity and o to
        // LotteryListResult.Game.
        switch (tag) {
            case 0:
                RoomMainActivity.onPluginClicked((RoomMainActivity) target, (LotteryListResult.Game) o);
                break;
            case 2:
                RoomMainActivity.onGuardDialogDismissed((RoomMainActivity) target);
                break;
            default:
                RoomMainActivity.onLotteryPicked((RoomMainActivity) target, (LotteryListResult.Game) o);
                break;
        }
    }

    /**
     * Posts message 0, then dismisses and clears joinFailedDialog. joinFailedDialog must be
     * non-null when login succeeds.
     */
    @Override
    public final void onLoginSuccess() {
        RoomMainActivity activity = (RoomMainActivity) target;
        activity.mainHandler.sendEmptyMessage(0);
        activity.joinFailedDialog.dismiss();
        activity.joinFailedDialog = null;
    }

    /**
     * Needs target to be a PayFeeTimerTask, and clears the payFeeDialog reference on that task's
     * activity.
     */
    public final void clearLoginDialog() {
        ((PayFeeTimerTask) target).activity.payFeeDialog = null;
    }

    public final void setIfOpen(boolean ifOpen) {
        ((RoomMainActivity) target).ifOpen = ifOpen;
        // The value is set on the activity and also written to LocalStore under "ifopen".
        LocalStore.getInstance().put("ifopen", ifOpen);
    }

    public final void dismissDialog() {
        ((RoomMainActivity) target).bottomSheetDialog.dismiss();
    }
}
