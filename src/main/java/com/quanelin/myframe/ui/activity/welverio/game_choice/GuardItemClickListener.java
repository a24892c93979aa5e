package com.quanelin.myframe.ui.activity.welverio.game_choice;

import android.view.View;

/**
 * Clicks of the six-mark game screen: 0 add the bet, 1 the dim closes the more menu, 2 clear the
 * bet, 3 open the draws panel, 4 close it, 5 bets placed, 6 draw history, 7 rules.
 */
final class GuardItemClickListener implements View.OnClickListener {
    final LotteryGameChoiceActivity activity;
    final int kind;

    GuardItemClickListener(LotteryGameChoiceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                LotteryGameChoiceActivity.confirmBet(activity);
                return;
            case 1:
                LotteryGameChoiceActivity.closeMoreMenu(activity);
                return;
            case 2:
                activity.resetBets();
                return;
            case 3:
                activity.dialogWelverioIssueRecord.setVisibility(View.VISIBLE);
                return;
            case 4:
                activity.dialogWelverioIssueRecord.setVisibility(View.GONE);
                return;
            case 5:
                LotteryGameChoiceActivity.openBettingRecord(activity);
                return;
            case 6:
                LotteryGameChoiceActivity.openIssueRecord(activity);
                return;
            default:
                LotteryGameChoiceActivity.openRulesPage(activity);
        }
    }
}
