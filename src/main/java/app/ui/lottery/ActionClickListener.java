package app.ui.lottery;

import android.view.View;

/**
 * One listener class serves many buttons; action picks which MarkSixBetDialog handler runs.
 */
public final class ActionClickListener implements View.OnClickListener {
  public final int action;
  public final MarkSixBetDialog target;

  public ActionClickListener(MarkSixBetDialog dialog, int act) {
    super();
    this.action = act;
    this.target = dialog;
  }

  @Override
  public final void onClick(View view) {
    int act = this.action;
    MarkSixBetDialog dialog = this.target;

    switch (act) {
      case 0:
        MarkSixBetDialog.submitBet(dialog);
        return;
      case 1:
        MarkSixBetDialog.openBetRecordsFromTab(dialog);
        return;
      case 2:
        MarkSixBetDialog.showSelectionPanel(dialog);
        return;
      case 3:
        MarkSixBetDialog.hideMainPanel(dialog);
        return;
      case 4:
        MarkSixBetDialog.resetBettingPanel(dialog);
        return;
      case 5:
        MarkSixBetDialog.placeBet(dialog);
        return;
      case 6:
        MarkSixBetDialog.openRechargeFromBetting(dialog);
        return;
      case 7:
        MarkSixBetDialog.openRechargePage(dialog);
        return;
      case 8:
        MarkSixBetDialog.openGameRules(dialog);
        return;
      case 9:
        MarkSixBetDialog.openIssueRecords(dialog);
        return;
      case 10:
        MarkSixBetDialog.openBetRecords(dialog);
        return;
      case 11:
        MarkSixBetDialog.openGameRulesFromTab(dialog);
        return;
      // Any action outside 0 to 11, negatives included, opens issue records from the tab.
      default:
        MarkSixBetDialog.openIssueRecordsFromTab(dialog);
    }
  }
}
