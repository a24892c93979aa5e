/*
 * Dialog that requests the rules text for one lottery type through a BaccaratPresenter and shows
 * it as HTML. The constructor registers the dialog as the presenter's view, sizes the window and
 * clears its background, then starts the request with the type as item id. Of the BettingCallback
 * methods, only onRecordData acts; the rest are empty.
 */
package app.ui.lottery;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import app.common.ui.AppHelper;

import callback.BettingCallback;

import live.AnalyseData;
import live.BaccaratBetResult;
import live.BaccaratIssueInfo;
import live.GameListData;
import live.RecordData;

import model.BaseEventData;

import presenter.BaccaratPresenter;

import api.request.BetQueryRequest;

import xyyqyw.pnwynr.qwkesg.R;

public final class LotteryRulesDialog extends BaseDialog implements BettingCallback {
  BaccaratPresenter mBaccaratPresenter;
  Context context;
  int lotteryType = 0;
  BetQueryRequest mModelData;
  TextView rulesContentView;

  public LotteryRulesDialog(Context context, int type) {
    super(context);
    this.mBaccaratPresenter = new BaccaratPresenter();
    this.mModelData = new BetQueryRequest();
    this.lotteryType = type;
    this.context = context;
    // Attach before loadRules so the result reaches this dialog's onRecordData.
    this.mBaccaratPresenter.attachView(this);
    setContentView(R.layout.dialog_lottery_rules);
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    if (isPortrait) {
      // Portrait fills the width at a fixed 350dp height.
      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      layoutParams.height = AppHelper.dpToPx(context, 350.0f);
    } else {
      // Landscape takes two-thirds of the screen width, with the integer division done first, at
      // full height.
      layoutParams.width = AppHelper.getScreenWidth(context) / 3 * 2;
      layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    }
    // Clears the window's own background color so only what the layout draws shows.
    getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    this.rulesContentView = (TextView) findViewById(R.id.tv_game_rules_content);
    // The lottery type passed in becomes the item id of the rules query.
    this.mModelData.setItemId(this.lotteryType);
    this.mBaccaratPresenter.loadRules(this.mModelData);
  }

  @Override
  public void httpError(String msg) {
  }

  @Override
  public void onEvent(BaseEventData eventData) {
  }

  @Override
  public void onIssueInfo(BaccaratIssueInfo baccaratIssueInfo) {
  }

  @Override
  public void onUpdate() {
  }

  @Override
  public void onBetResult(BaccaratBetResult baccaratBetResult) {
  }

  @Override
  public void onGameList(GameListData gameListData) {
  }

  @Override
  public void onAnalyseData(AnalyseData analyseData) {
  }

  @Override
  public void onRecordData(RecordData recordData) {
    // The text is replaced only for code 0 with a non-empty list whose first entry has a
    // description. Any other result leaves the view unchanged, and only the first entry is ever
    // used.
    if (recordData.getCode() == 0
        && recordData.getData() != null
        && recordData.getData().size() != 0
        && !TextUtils.isEmpty(recordData.getData().get(0).getDes())) {
      // Html.fromHtml renders the description's markup as styled text.
      this.rulesContentView.setText(Html.fromHtml(recordData.getData().get(0).getDes()));
    }
  }
}
