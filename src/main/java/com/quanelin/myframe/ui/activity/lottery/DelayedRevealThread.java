/*
 * Worker thread that waits half a second and then asks DreamLotteryActivity to reveal the card
 * face for key, passing the CardItem along.
 */
package com.quanelin.myframe.ui.activity.lottery;

import carditem.CardItem;

final class DelayedRevealThread extends Thread {
    final DreamLotteryActivity activity;

    final String key;

    final CardItem callback;

    @Override
    public final void run() {
        try {
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // This call is reached even when the sleep is interrupted, and it runs on this worker
        // thread, not the main thread.
        this.activity.revealCardFace(this.key, this.callback);
    }

    DelayedRevealThread(DreamLotteryActivity activity, String key, CardItem callback) {
        this.activity = activity;
        this.key = key;
        this.callback = callback;
    }
}
