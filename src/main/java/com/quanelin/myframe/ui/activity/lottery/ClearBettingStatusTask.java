/*
 * Runnable that, depending on type, either stops and hides the activity's betting status image or
 * advances the baccarat deal by calling dealNextCard.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;

public final class ClearBettingStatusTask implements Runnable {
    public final int type;

    public final GameBaccaratActivity activity;

    @Override
    public final void run() {
        // Type 0 clears the status image. Any other value deals the next card.
        switch (this.type) {
            case 0:
                this.activity.img_betting_statue.clearAnimation();
                // Hidden as GONE, so the image also gives up its layout space.
                this.activity.img_betting_statue.setVisibility(View.GONE);
                return;
            default:
                GameBaccaratActivity.dealNextCard(this.activity);
                return;
        }
    }

    public ClearBettingStatusTask(GameBaccaratActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
