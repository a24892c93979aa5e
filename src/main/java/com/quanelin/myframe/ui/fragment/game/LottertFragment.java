/*
 * Runs the bet tab of one lottery game. initData builds four lists (plays, options, chips, chosen
 * bets) and requests the current issue. handleIssueInfo shows the issue, starts a timer for the
 * open seconds and, on the first answer only, fills the plays and shows the first play's options.
 * Option taps toggle them in betAdapter and mirror the selection into selectedBets and the
 * chosen-bets strip, and onClick sends those ids with the stake. A success in handleCountdown
 * requests the issue again, which restarts the timer.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapters.IssueAdapter;

import api.request.BetRequest;
import api.request.LotteryRecordRequest;

import app.ui.BaseMvpFragment;
import app.ui.PresenterInjector;

import contract.MyBetView;

import gamelist.IndexSelector;

import model.BetItem;
import model.BetResult;
import model.CountdownResponse;
import model.IssueInfoResponse;
import model.RecordListResponse;

import presenters.MyBetPresenter;

import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * The bet tab of a lottery-out game: the current issue and its countdown, the plays (names), their
 * options, the stake and the chosen bets. Betting is open only while the countdown runs.
 */
public class LottertFragment extends BaseMvpFragment<MyBetPresenter> implements MyBetView {
    /**
     * The lottery id, sent as both id and lotteryId of the issue request and as the bet's
     * lotteryId; it is 0 when the no-arg constructor is used.
     */
    int gameType;
    /**
     * Stake of the last bet, 10 to start; an empty stake field keeps the previous value.
     */
    int money = 10;
    /**
     * Id of the play whose options are shown, parsed from the first method's id.
     */
    int selectedId;
    /** Seconds of an issue in which bets are taken; the rest is sealed. */
    int maxOpenSeconds;
    /**
     * Play ids, filled once from the first successful issue answer; a non-empty list means the
     * plays are loaded.
     */
    List names = new ArrayList();
    /** The plays' names, as the menu shows them (names holds their ids). */
    List playNames = new ArrayList();
    List lotteryList = new ArrayList();
    /**
     * The latest copy of betAdapter's selection, which onClick reads.
     */
    List selectedBets = new ArrayList();
    LotteryRecordRequest issueParams;
    BetOptionAdapter betAdapter;
    IssueAdapter selectedAdapter;
    TextView tvIssue;
    TextView tvCountdown;
    TextView btnBet;
    EditText et_money;
    CountDownTimer countDownTimer;

    public LottertFragment() {
    }

    public LottertFragment(int gameType) {
        this.gameType = gameType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lottert;
    }

    @Override
    protected void initViews() {
        BaseMvpFragment.initFragmentConfig();
        PresenterInjector.bindPresenter(this, new MyBetPresenter());
    }

    @Override
    protected void initData() {
        tvIssue = rootView.findViewById(R.id.tv_lottert_issue);
        tvCountdown = rootView.findViewById(R.id.tv_lottert_countdown);
        btnBet = rootView.findViewById(R.id.btn_lottert_bet);
        et_money = rootView.findViewById(R.id.et_lottert_money);
        btnBet.setOnClickListener(new LottertClickListener(this, 0));
        et_money.setText(String.valueOf(money));

        // The menu adapter is given playNames while it is still empty; handleIssueInfo fills it
        // and then notifies this adapter.
        IndexSelector menuAdapter = new IndexSelector(playNames);
        menuAdapter.setOnItemClickListener(new LotteryMenuClickListener(this, menuAdapter));
        setList(R.id.lottert_menu_recycler, new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false), menuAdapter);

        betAdapter = new BetOptionAdapter(new ArrayList<>());
        // The toggle updates the adapter's selection first, then the strip is rebuilt from a copy
        // of it.
        betAdapter.setOnItemClickListener((adapter, view, position) -> {
            betAdapter.toggle(position);
            updateSelectedBets(betAdapter.getSelectedBets());
        });
        setList(R.id.lottert_option_recycler, new GridLayoutManager(getActivity(), 4), betAdapter);

        ArrayList moneyList = new ArrayList(Arrays.asList("10", "50", "100", "500", "1000"));
        IssueAdapter moneyAdapter = new IssueAdapter(0, getActivity(), moneyList);
        LottertItemClickListener moneyListener = new LottertItemClickListener(this, moneyAdapter, moneyList);
        // A tap is forwarded to the listener's onItemLongClick with the same position, view and
        // adapter.
        moneyAdapter.setOnItemClickListener((adapter, view, position) -> moneyListener.onItemLongClick(position, view, adapter));
        setList(R.id.lottert_money_recycler, new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false), moneyAdapter);

        selectedAdapter = new IssueAdapter(0, getActivity(), new ArrayList());
        selectedAdapter.setOnItemClickListener(new LottertItemRemoveListener(this));
        setList(R.id.lottert_selected_recycler, new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false), selectedAdapter);

        // Kept in a field because handleCountdown sends the same request again.
        issueParams = new LotteryRecordRequest();
        issueParams.setId(gameType);
        issueParams.setLotteryId(gameType);
        presenter.requestIssueInfo(issueParams);
    }

    private void setList(int id, RecyclerView.LayoutManager manager, RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = rootView.findViewById(id);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    /** Shows the options of the play selectedId. */
    void loadLottery(List list) {
        // The adapter's selection is not cleared here, so choices made under another play stay in
        // the strip.
        betAdapter.setNewData(new ArrayList<BetItem>(list));
        updateSelectedBets(betAdapter.getSelectedBets());
    }

    /** The chosen bets, shown by their ids; a click on one removes it. */
    void updateSelectedBets(List bets) {
        selectedBets = bets;
        List ids = new ArrayList();
        for (Object bet : bets) {
            ids.add(((BetItem) bet).getId());
        }
        selectedAdapter.setNewData(ids);
    }

    public void onClick(View view) {
        if (selectedBets.isEmpty()) {
            ToastUtil.show("请选择投注内容");
            return;
        }
        // An empty field keeps money as it is; text that is not a number stops the bet with a
        // message.
        String input = et_money.getText().toString().trim();
        if (!TextUtils.isEmpty(input)) {
            try {
                money = Integer.parseInt(input);
            } catch (NumberFormatException e) {
                ToastUtil.show("请输入投注金额");
                return;
            }
        }
        List ids = new ArrayList();
        for (Object bet : selectedBets) {
            ids.add(((BetItem) bet).getId());
        }
        BetRequest request = new BetRequest();
        request.setLotteryId(gameType);
        request.setMethodId(String.valueOf(selectedId));
        // The ids go as one comma-joined string; e.g. options 3 and 7 give "3,7".
        request.setBetIds(TextUtils.join(",", ids));
        request.setChip(money);
        presenter.placeBet(request);
    }

    /**
     * Any running timer is cancelled first, so only one counts. Seconds become milliseconds as a
     * long; e.g. 90 gives 90000.
     */
    private void startCountdown(int countdown) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new LottertCountDownTimer(this, countdown * 1000L, countdown);
        countDownTimer.start();
    }

    @Override
    public void handleIssueInfo(IssueInfoResponse issueInfoResponse) {
        if (issueInfoResponse.getCode() == 0) {
            tvIssue.setText("第" + issueInfoResponse.getData().getIssuevo().getIssue() + "期");
            int countdown = issueInfoResponse.getData().getIssuevo().getCountdown();
            // the last fdown seconds before the draw are sealed: the countdown runs to the sealing
            maxOpenSeconds = countdown - issueInfoResponse.getData().getBase().getFdown();
            // E.g. a countdown of 120 and an fdown of 30 give 90 open seconds, which is the
            // timer's length.
            startCountdown(maxOpenSeconds);
            // Plays are read only while names is empty, so later answers update the issue and
            // timer but keep the menu and the chosen play.
            if (names.isEmpty() && issueInfoResponse.getData().getMethods() != null) {
                for (IssueInfoResponse.Method method : issueInfoResponse.getData().getMethods()) {
                    names.add(method.getId());
                    playNames.add(method.getName());
                }
                lotteryList.addAll(issueInfoResponse.getData().getMethods().get(0).getGames());
                // The first play is chosen by default; its id must be an integer string or
                // parseInt throws.
                selectedId = Integer.parseInt(issueInfoResponse.getData().getMethods().get(0).getId());
                ((RecyclerView) rootView.findViewById(R.id.lottert_menu_recycler)).getAdapter().notifyDataSetChanged();
                loadLottery(lotteryList);
            }
        } else {
            ToastUtil.show(issueInfoResponse.getMsg());
        }
    }

    @Override
    public void handleCountdown(CountdownResponse countdownResponse) {
        if (countdownResponse.getCode() == 0) {
            // Success requests the issue again, and its answer restarts the timer.
            presenter.requestIssueInfo(issueParams);
        }
    }

    @Override
    public void handleRecordList(RecordListResponse recordListResponse) {
    }

    @Override
    public void handleBetResult(BetResult betResult) {
        if (betResult.getCode() == 0) {
            ToastUtil.show("下注成功");
        } else {
            ToastUtil.show(betResult.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        // Stops the timer so that it cannot tick after the views are gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
