/*
 * Shows one IssueRecord in a dialog. It inflates the layout, sizes the window for the current
 * orientation, fills the issue, time, cost, result and selection labels, and colors the result by
 * status. When the record has a code, it also shows the winner label and a three-column grid of
 * the analyse values. All work happens in the constructor.
 */
package app.ui.lottery;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fanwe.library.view.SDRecyclerView;

import java.util.Arrays;
import java.util.List;

import lottery.ui.DiceLotteryAdapter;
import app.common.ui.AppHelper;
import app.ui.betting.GridSpacingDecoration;
import betrecord.IssueRecord;

import xyyqyw.pnwynr.qwkesg.R;

public final class LotteryDetailDialog extends BaseDialog {
  Context context;
  IssueRecord bet;
  TextView issueView;
  TextView resultView;
  TextView bettingTimeView;
  TextView bettingAmountView;
  TextView bettingContentView;
  TextView winnerView;
  SDRecyclerView lotteryRecycler;

  public LotteryDetailDialog(Context context, IssueRecord bet) {
    super(context);
    this.bet = new IssueRecord();

    this.bet = bet;
    this.context = context;

    setContentView(R.layout.dialog_game_dice_lottery_detail);
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    boolean isPortrait = this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    // Portrait fills the width at 350dp high; landscape takes two-thirds of the screen width at
    // full height. The integer division runs first, so a 1000px width gives 333 * 2 = 666.
    if (isPortrait) {
      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      layoutParams.height = AppHelper.dpToPx(this.context, 350.0f);
    } else {
      layoutParams.width = AppHelper.getScreenWidth(this.context) / 3 * 2;
      layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    }
    // Edits to the attributes take effect once they are set back on the window.
    getWindow().setAttributes(layoutParams);
    this.issueView = (TextView) findViewById(R.id.tv_lottery_name_issue);
    this.resultView = (TextView) findViewById(R.id.tv_result);
    this.bettingTimeView = (TextView) findViewById(R.id.tv_game_betting_time);
    this.bettingAmountView = (TextView) findViewById(R.id.tv_game_betting_amount);
    this.bettingContentView = (TextView) findViewById(R.id.tv_betting_content);
    this.winnerView = (TextView) findViewById(R.id.tv_game_winner);
    this.lotteryRecycler = (SDRecyclerView) findViewById(R.id.lottery_recycler);
    this.issueView.setText(bet.getIssue());
    this.bettingTimeView.setText(bet.getBetTime());
    // String concatenation turns the cost into text for the label.
    this.bettingAmountView.setText("" + bet.getCost());
    this.resultView.setText(bet.getWinOrLoseResult());
    // Status 0 and 1 each get their own color; any other status shows white.
    if (bet.getStatus() == 0) {
      this.resultView.setTextColor(Color.parseColor("#00ff08"));
    } else if (bet.getStatus() == 1) {
      this.resultView.setTextColor(Color.parseColor("#4060ff"));
    } else {
      this.resultView.setTextColor(Color.parseColor("#ffffff"));
    }
    this.bettingContentView.setText(bet.getBetSelect());
    // TextUtils.isEmpty treats null and empty alike, so without a code the winner label and grid
    // stay as the layout defines them.
    if (!TextUtils.isEmpty(bet.getCode())) {
      this.winnerView.setVisibility(View.VISIBLE);
      this.winnerView.setText(bet.getPlayOrBank() + ":");
      LinearLayoutManager lotteryLayoutManager = new GridLayoutManager(this.context, 3);
      lotteryLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      this.lotteryRecycler.setLayoutManager(lotteryLayoutManager);
      this.lotteryRecycler.addItemDecoration(new GridSpacingDecoration(3, 5, true));
      // Comma-separated analyse text becomes one grid cell per part; for example, "2,5,6" gives
      // three cells filling one row.
      List<String> codeList = Arrays.asList(bet.getAnalyse().split(","));
      DiceLotteryAdapter lotteryAdapter = new DiceLotteryAdapter(this.context, codeList);
      this.lotteryRecycler.setAdapter(lotteryAdapter);
    }
  }
}
