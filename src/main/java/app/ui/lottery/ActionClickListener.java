/*
 * Click listener reused across many views of a MarkSixBetDialog; the integer action fixed at
 * construction selects which static dialog method runs on click.
 */
package app.ui.lottery;

import android.view.View;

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

    // Codes 0 to 11 each map to one dialog method; for example, 5 calls placeBet and 6 or 7 call
    // the two deposit methods. Any other code, including a negative one, opens the issue records
    // tab.
    switch (act) {
      case 0:
        MarkSixBetDialog.confirmSelection(dialog);
        return;
      case 1:
        MarkSixBetDialog.openBetRecordsTab(dialog);
        return;
      case 2:
        MarkSixBetDialog.showSelectionPanel(dialog);
        return;
      case 3:
        MarkSixBetDialog.showMainPanel(dialog);
        return;
      case 4:
        MarkSixBetDialog.showBettingPanel(dialog);
        return;
      case 5:
        MarkSixBetDialog.placeBet(dialog);
        return;
      case 6:
        MarkSixBetDialog.deposit(dialog);
        return;
      case 7:
        MarkSixBetDialog.deposit2(dialog);
        return;
      case 8:
        MarkSixBetDialog.showPlayRulesTab(dialog);
        return;
      case 9:
        MarkSixBetDialog.showOpenIssueRecordTab(dialog);
        return;
      case 10:
        MarkSixBetDialog.showBetRecordTab(dialog);
        return;
      case 11:
        MarkSixBetDialog.openGameRulesTab(dialog);
        return;
      default:
        MarkSixBetDialog.openIssueRecordsTab(dialog);
    }
  }
}
