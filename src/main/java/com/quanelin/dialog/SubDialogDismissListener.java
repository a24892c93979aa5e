package com.quanelin.dialog;

import android.content.DialogInterface;

/**
 * Forgets a closed sub-dialog of the baccarat dialog, so its button can open it again: kind 0 the
 * bet records, 1 the rules, any other kind the draw records.
 */
final class SubDialogDismissListener implements DialogInterface.OnDismissListener {
    final BaccaratLotteryDialog host;
    public final int kind;

    SubDialogDismissListener(BaccaratLotteryDialog host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (kind == 0) {
            host.bettingHelperB = null;
        } else if (kind == 1) {
            host.clickListener = null;
        } else {
            host.bettingHelperA = null;
        }
    }
}
