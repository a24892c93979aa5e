/*
 * Countdown callback for the game screen's current issue. Each tick writes the time left to
 * txtCountDown and to the activity's remainingTime. On finish both are reset, the issue is marked
 * as changed, and then the lottery data and the draw list are reloaded.
 */
package com.quanelin.myframe.ui.activity.welverio.game_choice;

import java.util.Locale;

import common.CountdownCallback;

/**
 * Shows the time left of the current issue; when it runs out the next issue and the draws are
 * loaded.
 */
final class IssueRecord implements CountdownCallback {
    final LotteryGameChoiceActivity activity;
    final int kind;

    IssueRecord(LotteryGameChoiceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCountdownTick(long hour, long minute, long second) {
        activity.txtCountDown.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
        // Stored in milliseconds: 0h 2m 5s gives (0 + 120 + 5) × 1000 = 125000.
        activity.remainingTime = (int) ((hour * 3600 + minute * 60 + second) * 1000);
    }

    @Override
    public void onCountdownFinish() {
        activity.txtCountDown.setText("00:00:00");
        activity.remainingTime = 0;
        // The issue is marked as changed before the reloads, which come in this order: lottery
        // data first, then the draw records.
        LotteryGameChoiceActivity.markIssueChanged(activity);
        LotteryGameChoiceActivity.refreshLotteryData(activity);
        LotteryGameChoiceActivity.loadIssueRecords(activity);
    }
}
