/*
 * Global layout listener that, when the layout pass runs, logs, reveals the card at cardPosition
 * and then unregisters itself, so the reveal happens once.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.ViewTreeObserver;

import app.common.ui.AppHelper;

final class ShowCardViewListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DreamLotteryActivity activity;

    final String cardPosition;

    @Override
    public final void onGlobalLayout() {
        AppHelper.log("cardPosition===", "showCardView");
        DreamLotteryActivity activity = this.activity;
        activity.revealCard(this.cardPosition);
        // This removal only stops further calls if the listener was registered on recyclerView's
        // observer.
        activity.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    ShowCardViewListener(DreamLotteryActivity activity, String cardPosition) {
        this.activity = activity;
        this.cardPosition = cardPosition;
    }
}
