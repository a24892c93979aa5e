package com.quanelin.dialog;

import android.view.View;

/**
 * Kind 0 stops the betting status image's blinking and hides it; any other kind shows the next
 * card of the draw.
 */
final class CardRevealTask implements Runnable {
    public final int kind;
    final BaccaratLotteryDialog dialog;

    CardRevealTask(int kind, BaccaratLotteryDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (kind == 0) {
            dialog.bettingStatusImage.clearAnimation();
            dialog.bettingStatusImage.setVisibility(View.GONE);
            return;
        }
        BaccaratLotteryDialog.revealNextCard(dialog);
    }
}
