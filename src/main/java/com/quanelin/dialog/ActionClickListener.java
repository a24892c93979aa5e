/*
 * Maps a tap to one action on a BaccaratLotteryDialog host, chosen by the actionId fixed at
 * construction. Bet ids call the host's static bet methods, while ids 5, 6 and 7 each open one
 * sub-dialog. Each sub-dialog is stored in a host field and gets a SubDialogDismissListener with
 * its own code (2, 1, 0).
 */
package com.quanelin.dialog;

import android.view.View;

import app.ui.lottery.LotteryRulesDialog;

/**
 * One listener serves several buttons of the baccarat dialog, with actionId choosing the action.
 * Ids 0 to 4 are the five bet areas; any id above 7 toggles the sound.
 */
public final class ActionClickListener implements View.OnClickListener {
	public final int actionId;
	public final BaccaratLotteryDialog host;

	public ActionClickListener(final BaccaratLotteryDialog host, final int actionId) {
		this.actionId = actionId;
		this.host = host;
	}

	@Override
	public void onClick(final android.view.View view) {
		switch (actionId) {
			case 0:
				BaccaratLotteryDialog.betOnGameZero(host);
				break;
			case 1:
				BaccaratLotteryDialog.betOnGameOne(host);
				break;
			case 2:
				BaccaratLotteryDialog.betOnGameTwo(host);
				break;
			case 3:
				BaccaratLotteryDialog.betOnGameThree(host);
				break;
			case 4:
				BaccaratLotteryDialog.betOnGameFour(host);
				break;
			case 5:
				BettingHelper gameRecord;
				// The dialog is built and shown only while host.bettingHelperA is null, so a tap
				// while it is set opens nothing; cases 6 and 7 work the same way with their own
				// fields.
				if (null == (gameRecord = host.bettingHelperA)) {
					gameRecord = host.bettingHelperA = new BettingHelper(host.context, host.gameType,0);
					gameRecord.setOnDismissListener(new SubDialogDismissListener(host, 2));
					gameRecord.show();
				}
				break;
			case 6:
				LotteryRulesDialog gameDesc;
				if (null == (gameDesc = host.clickListener)) {
					gameDesc = host.clickListener = new LotteryRulesDialog(host.context, host.gameType);
					gameDesc.setOnDismissListener(new SubDialogDismissListener(host, 1));
					gameDesc.show();
				}
				break;
			case 7:
				BettingHelper statistics;
				if (null == (statistics = host.bettingHelperB)) {
					// Unlike case 5, this passes the fixed game type 2001 and mode 1 rather than
					// host.gameType.
					statistics = host.bettingHelperB = new BettingHelper(host.context, 2001,1);
					statistics.setOnDismissListener(new SubDialogDismissListener(host, 0));
					statistics.show();
				}
				break;
			// Negative ids also land here and toggle the sound.
			default:
				BaccaratLotteryDialog.toggleSound(host);
				break;
		}
	}
}
