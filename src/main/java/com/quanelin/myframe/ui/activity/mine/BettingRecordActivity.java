/*
 * Lists the member's bets through the shared record paging. load() puts the current page into the
 * one reused request and the presenter asks the server. showBets then replaces or adds rows, or
 * steps the page back on failure.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.LayoutInflater;

import java.util.ArrayList;

import adapters.BetRecordAdapter;
import api.request.GamePageRequest;
import app.common.ui.AppHelper;
import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;
import model.GameDataListResult;
import presenter.MyBetsPresenter;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * 投注记录: the member's bets on every lottery, 15 a page, with pull-to-refresh and load-more.
 */
public class BettingRecordActivity extends RecordListActivity<MyBetsPresenter> {
    private final GamePageRequest request = new GamePageRequest();

    @Override
    protected final void initView() {
        BaseMvpActivity.initActivityConfig();
        PresenterInjector.setPresenter(this, new MyBetsPresenter());
    }

    @Override
    protected final void initData() {
        AppHelper.setTransparentStatusBar(this);
        BetRecordAdapter adapter = new BetRecordAdapter(R.layout.item_betrecord, 1, new ArrayList<>());
        request.setPageSize(15);
        initList("投注记录", adapter, new RecordPageListener(this), new RecordPageListener(this));
        // The empty view is inflated against the list without attaching it; the adapter shows it
        // while it holds no rows.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, recycler, false));
    }

    @Override
    protected final void load() {
        request.setPageNum(page);
        presenter.loadBets(request);
    }

    public final void showBets(GameDataListResult response) {
        if (answered(response)) {
            showPage(response.getData().getData());
        } else {
            pageFailed();
        }
    }
}
