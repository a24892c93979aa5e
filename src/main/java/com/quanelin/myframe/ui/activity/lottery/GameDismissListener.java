/*
 * Dismiss listener that sets the GameBaccaratActivity field holding the dialog that just closed to
 * null, so that field no longer refers to a closed dialog.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.content.DialogInterface;

import app.common.ui.AppHelper;

public final class GameDismissListener implements DialogInterface.OnDismissListener {
    public final int type;

    public final GameBaccaratActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        GameBaccaratActivity activity = this.activity;
        // Type 0 is the betting record dialog, which also hides the soft keyboard. Type 1 is the
        // rules dialog, and any other value is the lottery record dialog.
        switch (this.type) {
            case 0:
                activity.bettingRecordDialog = null;
                AppHelper.hideSoftInput(activity);
                return;
            case 1:
                activity.rulesDialog = null;
                return;
            default:
                activity.lotteryRecordDialog = null;
                return;
        }
    }

    public GameDismissListener(GameBaccaratActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
