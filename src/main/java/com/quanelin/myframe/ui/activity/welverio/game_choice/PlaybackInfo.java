package com.quanelin.myframe.ui.activity.welverio.game_choice;

import android.widget.PopupWindow;

/**
 * The more menu closed by itself: the dim goes with it.
 */
final class PlaybackInfo implements PopupWindow.OnDismissListener {
    final LotteryGameChoiceActivity activity;

    PlaybackInfo(LotteryGameChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        LotteryGameChoiceActivity.closeMoreMenu(activity);
    }
}
