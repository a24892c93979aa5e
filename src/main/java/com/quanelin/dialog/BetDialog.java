/*
 * Runs a repeating issue cycle. The constructor builds the views and asks the presenter for game
 * data; onIssueInfo fills the option grid and starts a countdown; when the countdown ends the data
 * is requested again. This continues until release cancels the timer and detaches the presenter.
 * Bets from a grid tap or the follow button go through placeBet, which fills the shared betRequest
 * and submits it, and onBetResult then stores the returned balance on the user and shows it in the
 * chip panel.
 */
package com.quanelin.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import api.request.BetQueryRequest;
import app.common.ui.AppHelper;
import app.ui.betting.ChipBettingView;
import app.ui.lottery.BaseDialog;
import app.util.AppSession;
import callback.BettingCallback;
import live.AnalyseData;
import live.BaccaratBetResult;
import live.BaccaratIssueInfo;
import live.GameListData;
import live.RecordData;
import message.BetInfo;
import model.BaseEventData;
import model.UserInfo;
import presenter.BaccaratPresenter;
import quickadapter.BaseQuickAdapter;
import quickadapter.ViewHolder;
import toast.ToastUtil;
import user.UserManager;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Betting sheet of a room's lottery game (the live lotteries other than baccarat and six-mark): the
 * open issue and the time left to bet, the play's options with their odds and the chip panel; a
 * tap on an option bets the chosen chip on it against the balance. When following another viewer's
 * bet (betInfo from the room's lottery message) a button places the same option and price.
 */
public final class BetDialog extends BaseDialog implements BettingCallback {
    final int gameId;
    final BaccaratPresenter presenter = new BaccaratPresenter();
    /**
     * One request object serves both loading and betting; the fields placeBet sets stay on it when
     * the next load sends it.
     */
    final BetQueryRequest betRequest = new BetQueryRequest();
    /**
     * The adapter is built on this same list, so onIssueInfo clears and refills it and then
     * notifies the adapter instead of handing it a new list.
     */
    final List<BaccaratIssueInfo.Game> options = new ArrayList<>();
    final OptionAdapter adapter = new OptionAdapter();
    CountDownTimer countDownTimer;
    /** 封盘前的秒数：倒计时最后这些秒不能下注。 */
    int betBeginSec;
    TextView issueText;
    TextView timeText;
    TextView resultText;
    TextView followText;
    ChipBettingView commonBettingView;

    public BetDialog(Activity activity, int gameId, String icon, BetInfo betInfo) {
        super(activity);
        this.gameId = gameId;
        setContentView(R.layout.dialog_room_bet);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        issueText = findViewById(R.id.tv_lottery_name_issue);
        timeText = findViewById(R.id.tv_time);
        resultText = findViewById(R.id.tv_result);
        followText = findViewById(R.id.tv_betting);
        AppHelper.loadImageWithOptions(activity, icon, (ImageView) findViewById(R.id.iv_lottery), 0, null);
        RecyclerView optionList = findViewById(R.id.gv_content);
        optionList.setLayoutManager(new GridLayoutManager(activity, 5));
        // The chip amount is read at tap time, so the current chip panel choice is used;
        // commonBettingView is assigned below, before any tap can arrive.
        adapter.setOnItemClickListener((a, view, position) -> placeBet(commonBettingView.chipAmount, options.get(position)));
        optionList.setAdapter(adapter);
        // 投注记录
        findViewById(R.id.tv_lottery_type_bet_record).setOnClickListener(v -> new BettingHelper(activity, gameId, 1).show());
        commonBettingView = new ChipBettingView(activity);
        FrameLayout bettingViewContainer = findViewById(R.id.fl_commonGameBettingView);
        bettingViewContainer.addView(commonBettingView);
        if (betInfo != null) {
            // 跟投：同一选项、同一金额
            followText.setVisibility(View.VISIBLE);
            followText.setText("跟投 " + betInfo.getBet_select() + " " + betInfo.getPrice());
            // Uses the followed price, not the chip panel; before the options load, find returns
            // null and the tap does nothing.
            followText.setOnClickListener(v -> placeBet(betInfo.getPrice(), find(betInfo.getBet_select())));
        }
        // Attached before the first load so that its result reaches this sheet.
        presenter.attachView(this);
        betRequest.setItemId(gameId);
        presenter.loadGameData(betRequest);
    }

    /**
     * Returns the first option whose text equals info, or null when none matches or no issue has
     * loaded yet.
     */
    private BaccaratIssueInfo.Game find(String info) {
        for (BaccaratIssueInfo.Game option : options) {
            if (option.getInfo().equals(info)) {
                return option;
            }
        }
        return null;
    }

    private void placeBet(int chip, BaccaratIssueInfo.Game option) {
        if (option == null) {
            return;
        }
        betRequest.setChip(chip);
        // The bet names the current room from AppSession as its anchor.
        betRequest.setAnchor(AppSession.currentRoom.getRoom_id());
        betRequest.setLotteryId(gameId);
        betRequest.setMethodId(option.getMethodId());
        betRequest.setBetIds(option.getId());
        presenter.submitBet(betRequest);
    }

    /** Drops the sheet's timer and requests when the room closes it. */
    public final void release() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        presenter.detachView();
        dismiss();
    }

    @Override
    public final void onIssueInfo(BaccaratIssueInfo data) {
        // A failed reply leaves the grid and the timer untouched and starts no new countdown, so
        // if the request came from onFinish the cycle stops.
        if (data.getCode() != 0) {
            ToastUtil.showToast(data.getMsg());
            return;
        }
        BaccaratIssueInfo.IssueVo issue = data.getData().getIssuevo();
        issueText.setText("第" + issue.getIssue() + "期");
        resultText.setText(issue.getCodeJust() == null ? "" : "上期 " + issue.getCodeJust() + " " + issue.getCodeJustDesc());
        betBeginSec = data.getData().getBase().getBetBeginSec();
        options.clear();
        // Only the first method's options are shown; with no methods the grid is left empty.
        if (!AppHelper.isEmpty(data.getData().getMethods())) {
            options.addAll(data.getData().getMethods().get(0).getGames());
        }
        adapter.notifyDataSetChanged();
        // Cancelling first keeps a single timer from this sheet running, so two countdowns never
        // write the time text at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 倒计时结束即开奖，一秒后取下一期
        countDownTimer = new CountDownTimer((issue.getCountdown() + 1) * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds left to bet: with betBeginSec 5 and 25000 ms left, 25 − 1 − 5 gives 19,
                // shown as 00:19; at 0 or below the sealed text is shown.
                int remaining = (int) (millisUntilFinished / 1000L) - 1 - betBeginSec;
                timeText.setText(remaining > 0 ? String.format("%02d:%02d", remaining / 60, remaining % 60) : "封盘中");
            }

            @Override
            public void onFinish() {
                // The reply arrives in onIssueInfo, which builds the next timer.
                presenter.loadGameData(betRequest);
            }
        };
        countDownTimer.start();
    }

    @Override
    public final void onBetResult(BaccaratBetResult data) {
        if (data.getCode() == 0) {
            ToastUtil.showToast("下注成功");
            UserInfo user = UserManager.getInstance().getUser();
            // The new balance is written back to the stored user and is also parsed as a number
            // for the chip panel's balance text.
            user.setTotal_account(data.getData().getMoney());
            UserManager.getInstance().setUser(user);
            commonBettingView.amountText.setText(AppHelper.formatPrice(Double.valueOf(data.getData().getMoney())));
        } else {
            ToastUtil.showToast(data.getMsg());
        }
    }

    @Override
    public final void httpError(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * The sheet acts only on issue info, bet results and errors; the other results are ignored.
     */
    @Override
    public final void onUpdate() {
    }

    @Override
    public final void onEvent(BaseEventData data) {
    }

    @Override
    public final void onGameList(GameListData data) {
    }

    @Override
    public final void onRecordData(RecordData data) {
    }

    @Override
    public final void onAnalyseData(AnalyseData data) {
    }

    /** The play's options: name and odds. */
    final class OptionAdapter extends BaseQuickAdapter<BaccaratIssueInfo.Game, ViewHolder> {
        OptionAdapter() {
            super(R.layout.item_game_text, options);
        }

        @Override
        protected void convert(ViewHolder helper, BaccaratIssueInfo.Game item) {
            TextView text = helper.getView(R.id.tv_item_text);
            text.setText(item.getInfo() + " " + item.getOdds());
            // Every option row gets the same grey, and no row is marked as picked.
            text.setBackgroundColor(Color.parseColor("#eeeeee"));
        }
    }
}
