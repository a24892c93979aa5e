/*
 * Bet slip screen. The list arrives in the "savedBets" extra, is shown by SavedBetsAdapter, and is
 * sent one bet per request. placeNext sends the bet at the head of the list. onBetSubmitted drops
 * it on success and calls placeNext again, until the list is empty or a request fails. On back,
 * the list as it now stands is returned under the same key. The issue countdown runs only when a
 * positive time left was passed in.
 */
package com.quanelin.myframe.ui.activity.welverio.game_choice;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.bean.response.DataListBean;
import app.bean.response.DataResponse;
import app.bean.response.DataWrapperBean;
import app.bean.response.PageDataResponse;
import app.bean.response.ResultBean;
import app.betslip.BetSlip;
import app.common.ui.CountDownHelper;
import app.lottery.SavedBetsAdapter;
import app.result.ResultCountdownTimer;
import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;

import callback.DialogCallback;

import common.CountdownCallback;

import mvp.BettingPresenter;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * The bet slip: lists the saved bets with the issue's time left, places them one by one on the
 * issue, and hands the list, without the bets removed or placed, back to the game screen on
 * leaving.
 */
public class SavedBetsActivity extends BaseMvpActivity<BettingPresenter> implements DialogCallback {
    private List savedBets;
    private SavedBetsAdapter adapter;
    private final CountDownHelper countDown = new CountDownHelper();

    /**
     * Positions out of range, including any position on an empty list, do nothing.
     */
    public static void remove(List bets, int position) {
        if (position >= 0 && position < bets.size()) {
            bets.remove(position);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welverio_saved_bets;
    }

    @Override
    protected void initView() {
        PresenterInjector.setPresenter(this, new BettingPresenter());
        // A missing extra gives an empty slip rather than null, so the later isEmpty and get calls
        // need no null check.
        List bets = (List) getIntent().getSerializableExtra("savedBets");
        savedBets = bets != null ? bets : new ArrayList();
        // The adapter and the BetSlip are given the same list object that the submit chain removes
        // from.
        adapter = new SavedBetsAdapter(savedBets);
        adapter.setBetSlip(new BetSlip(savedBets));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.ic_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btnBet).setOnClickListener(v -> placeNext());
    }

    @Override
    protected void initData() {
        TextView countdown = findViewById(R.id.tvCountdown);
        String issue = getIntent().getStringExtra("issueNumber");
        // Starts as the closed text. A positive time left replaces it while the countdown ticks;
        // zero or a missing extra leaves it closed.
        countdown.setText("第" + issue + "期已封盘");
        int remaining = getIntent().getIntExtra("currentRemainingTime", 0);
        if (remaining > 0) {
            countDown.start3(remaining, new CountdownCallback() {
                @Override
                public void onCountdownTick(long hour, long minute, long second) {
                    countdown.setText(String.format(Locale.CHINA, "距第%s期截止 %02d:%02d:%02d", issue, hour, minute, second));
                }

                @Override
                public void onCountdownFinish() {
                    countdown.setText("第" + issue + "期已封盘");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so that ticks stop writing to this screen's text once it is destroyed.
        countDown.cancel();
    }

    /**
     * The first bet left on the slip goes to the server; each one placed leaves the slip.
     */
    private void placeNext() {
        if (savedBets.isEmpty()) {
            showToast("请添加注单");
            return;
        }
        // Each call shows the loading dialog again. onBetSubmitted dismisses it before deciding
        // whether to go on.
        showCancelableLoadingDialog();
        // The head of the list is sent, so every item must be a ResultCountdownTimer for this cast
        // to hold.
        presenter.placeBet(((ResultCountdownTimer) savedBets.get(0)).getParam());
    }

    @Override
    public void onBetSubmitted(DataWrapperBean data) {
        dismissLoadingDialog();
        // A failed bet stays at the head of the slip and stops the chain. Tapping btnBet again
        // retries that bet first.
        if (!data.isSuccess()) {
            showToast(data.getMsg());
            return;
        }
        // Example: three bets give three requests in list order, and 投注成功 shows after the third
        // one succeeds.
        remove(savedBets, 0);
        adapter.notifyDataSetChanged();
        if (savedBets.isEmpty()) {
            showToast("投注成功");
        } else {
            placeNext();
        }
    }

    @Override
    public void onBackPressed() {
        // The bets still on the slip go back as the result, so the calling screen gets the slip as
        // it now stands.
        setResult(RESULT_OK, new Intent().putExtra("savedBets", (Serializable) savedBets));
        super.onBackPressed();
    }

    /**
     * Callbacks from BettingPresenter's view that this screen leaves empty.
     */
    @Override
    public void onLotteryDetailLoaded(ResultBean resultBean) {
    }

    @Override
    public void onGameRulesLoaded(DataListBean resultBean) {
    }

    @Override
    public void onIssueRecordsLoaded(DataResponse data) {
    }

    @Override
    public void onIssueRecordsFailed(String error) {
    }

    @Override
    public void onBetRecordsLoaded(PageDataResponse data) {
    }

    @Override
    public void onBetRecordsFailed(String error) {
    }
}
