/*
 * Shows a paged record list in a dialog two thirds of the screen tall, loaded through
 * BaccaratPresenter 20 rows at a time. pageNum is the shared state: the refresh and load-more
 * helpers set or raise it, load copies it into the request, and the presenter answers through the
 * BettingCallback methods. onEvent and onGameList pass a good page to showPage, while onUpdate and
 * httpError stop the spinners. A failed or empty answer steps pageNum back, so the next pull asks
 * for the same page again.
 */
package com.quanelin.dialog;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import api.request.BetQueryRequest;

import app.ui.lottery.GuardLoadListener;
import app.ui.lottery.GuardRefreshListener;
import app.common.ui.AppHelper;
import app.ui.lottery.BaseDialog;

import callback.BettingCallback;

import live.AnalyseData;
import live.BaccaratBetResult;
import live.BaccaratIssueInfo;
import live.GameListData;
import live.RecordData;

import lottery.ui.ChipResultAdapter;
import lottery.ui.LotteryGameAdapter;

import model.BaseEventData;

import presenter.BaccaratPresenter;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Record list of a live lottery game: type 0 the drawn issues, any other type the user's bets.
 * Pull down reloads the first page, pull up loads the next.
 */
public final class BettingHelper extends BaseDialog implements BettingCallback {
    /**
     * 0 selects issue records with LotteryGameAdapter; any other value selects bet records and is
     * also passed to ChipResultAdapter.
     */
    final int type;
    final BaccaratPresenter presenter = new BaccaratPresenter();
    final BetQueryRequest request = new BetQueryRequest();
    /**
     * Given to the adapter at construction; showPage changes it in place and then notifies the
     * adapter.
     */
    final List records = new ArrayList();
    final RecyclerView.Adapter adapter;
    final SmartRefreshLayout refreshLayout;
    /**
     * One-based number of the page last requested; while it is 1 the next good answer replaces the
     * list instead of extending it.
     */
    int pageNum = 1;

    public BettingHelper(Context context, int lotteryId, int type) {
        super(context);
        this.type = type;
        setContentView(R.layout.dialog_betting_record);
        // -1 is MATCH_PARENT; the height divides before multiplying, e.g. 1920 / 3 * 2 = 1280.
        getWindow().setLayout(-1, AppHelper.getScreenHeight(context) / 3 * 2);
        ((TextView) findViewById(R.id.tv_record_title)).setText(type == 0 ? "开奖记录" : "投注记录");
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.record_refresh);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.record_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (type == 0) {
            adapter = new LotteryGameAdapter(R.layout.item_baijiale_lottery_open, 0, context, records);
            GuardLoadListener listener = new GuardLoadListener(this);
            refreshLayout.setOnRefreshListener(listener);
            refreshLayout.setOnLoadMoreListener(listener);
        } else {
            adapter = new ChipResultAdapter(R.layout.item_game_betting_record, type, context, records);
            GuardRefreshListener listener = new GuardRefreshListener(this);
            refreshLayout.setOnRefreshListener(listener);
            refreshLayout.setOnLoadMoreListener(listener);
        }
        recyclerView.setAdapter(adapter);
        request.setItemId(lotteryId);
        request.setLotteryId(lotteryId);
        request.setPageSize(20);
        // Attached before the first load so the first answer has a view to reach.
        presenter.attachView(this);
        load();
    }

    private void load() {
        // Every request, first or later, carries the current pageNum.
        request.setPageNum(pageNum);
        if (type == 0) {
            presenter.loadIssueRecords(request);
        } else {
            presenter.loadRecords(request);
        }
    }

    /** Bet list: first page again. */
    public static void refreshGuard(BettingHelper dialog) {
        dialog.pageNum = 1;
        dialog.load();
    }

    /** Bet list: next page. */
    public static void loadMoreGuard(BettingHelper dialog) {
        // Raised before the request goes out; if that page fails, httpError, onEvent or onGameList
        // lower it again.
        dialog.pageNum++;
        dialog.load();
    }

    /** Issue list: first page again. */
    public static void refreshGuardList(BettingHelper dialog) {
        // Issue and bet lists page the same way, so this only delegates.
        refreshGuard(dialog);
    }

    /** Issue list: next page. */
    public static void loadMoreGuardList(BettingHelper dialog) {
        loadMoreGuard(dialog);
    }

    private void showPage(List page) {
        // Page 1 replaces the rows and later pages append; a null page still clears on page 1 and
        // refreshes the view.
        if (pageNum == 1) {
            records.clear();
        }
        if (page != null) {
            records.addAll(page);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        presenter.detachView();
        super.dismiss();
    }

    @Override
    public void httpError(String msg) {
        // Both spinners are ended because the dialog does not track which pull started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: a pull up from page 3 asks for page 4; on failure pageNum returns to 3, so the
        // next pull asks for page 4 again, and page 1 never drops lower.
        if (pageNum > 1) {
            pageNum--;
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onEvent(BaseEventData event) {
        // A non-zero code or missing data counts as a failure: the list stays unchanged and the
        // page rolls back, but unlike httpError there is no toast and the spinners are left for
        // onUpdate.
        if (event.getCode() == 0 && event.getData() != null) {
            showPage(event.getData().getData());
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onIssueInfo(BaccaratIssueInfo issue) {
    }

    @Override
    public void onUpdate() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onBetResult(BaccaratBetResult result) {
    }

    @Override
    public void onGameList(GameListData gameListData) {
        if (gameListData.getCode() == 0 && gameListData.getData() != null) {
            showPage(gameListData.getData().getData());
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onRecordData(RecordData data) {
    }

    @Override
    public void onAnalyseData(AnalyseData data) {
    }
}
