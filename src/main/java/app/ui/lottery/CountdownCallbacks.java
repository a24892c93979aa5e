/*
 * Serves a MarkSixBetDialog in two roles. As its countdown callback, it mirrors the remaining time
 * into two labels and reloads lottery details at zero. As the betting-account click handler, it
 * rescales every selected bet when an unflagged account is picked.
 */
package app.ui.lottery;

import android.view.View;

import java.util.Iterator;
import java.util.Locale;

import bet.BetAccountItem;
import bet.BetItem;
import common.CountdownCallback;
import listener.OnItemClickListener;

final class CountdownCallbacks implements CountdownCallback, OnItemClickListener {
  final MarkSixBetDialog owner;

  CountdownCallbacks(MarkSixBetDialog owner) {
    this.owner = owner;
  }

  @Override
  public void onCountdownTick(long countdown, long min, long sec) {
    // Each part is zero-padded to two digits, so values 1, 5 and 9 show as 01:05:09.
    String text = String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(countdown), min, sec);
    MarkSixBetDialog dialog = this.owner;
    dialog.lotteryTimeText.setText(text);
    dialog.lotteryTimeText2.setText(text);
    // Keeps the dialog's remaining time in step, one second per tick.
    dialog.countdownMillis -= 1000;
  }

  @Override
  public void onItemClick(View view, int position) {
    // -1 means the clicked view has no adapter position, so the click is ignored.
    if (position == -1) {
      return;
    }
    MarkSixBetDialog dialog = this.owner;
    Iterator<BetAccountItem> opt = dialog.accountItems.iterator();
    while (opt.hasNext()) {
      BetAccountItem info = opt.next();
      String account = dialog.accountItems.get(position).getAccount();
      if (info.getAccount().equals(account)) {
        if (dialog.accountItems.get(position).isFlag()) {
          dialog.accountItems.get(position).setFlag(false);
        } else {
          for (BetItem item : dialog.selectedBets) {
            // The account text acts as a multiplier: input 10 with account 5 sets each selected
            // bet to 50. Non-numeric text makes parseInt throw NumberFormatException.
            int value1 = Integer.parseInt(dialog.accountItems.get(position).getAccount());
            int value2 = Integer.parseInt(dialog.betAmountInput.getText().toString());
            item.setBetAmount(String.valueOf(value2 * value1));
          }
          dialog.betSlipAdapter.notifyDataSetChanged();
          dialog.accountItems.get(position).setFlag(true);
        }
      } else {
        // Accounts whose text differs from the clicked one are unflagged.
        info.setFlag(false);
      }
    }
    // Summary and account list are refreshed after every handled click.
    dialog.updateBetSummary();
    dialog.bettingAccountAdapter.notifyDataSetChanged();
  }

  public void onCountdownStarted() {
  }

  @Override
  public void onCountdownFinish() {
    MarkSixBetDialog dialog = this.owner;
    dialog.lotteryTimeText.setText("00:00:00");
    dialog.lotteryTimeText2.setText("00:00:00");
    MarkSixBetDialog.reloadLotteryDetail(dialog);
  }
}
