/*
 * Shows one lottery game chosen by the kind_id extra. initData fills the header, builds the four
 * tab fragments, shows the first one and asks the MyBetPresenter for the current issue. The reply
 * returns through handleIssueInfo, which writes the issue number and the last drawn numbers and
 * starts a countdown that runs until sealing. Tab changes go through a RadioGroup listener and
 * switchFragment, which hides and shows fragments so each keeps its state. The running countdown
 * is cancelled whenever a new one starts, and on destroy.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.request.LotteryRecordRequest;

import adapter.NumberBallAdapter;

import java.util.Arrays;

import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;

import com.quanelin.myframe.ui.fragment.game.HowToPayFragment;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;
import com.quanelin.myframe.ui.fragment.game.MyBetFragment;
import com.quanelin.myframe.ui.fragment.game.OpenLotteryDetailFragment;

import contract.MyBetView;

import model.CountdownResponse;
import model.IssueInfoResponse;
import model.RecordListResponse;

import presenters.MyBetPresenter;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * A lottery-out game (extras kind_id and name): the current issue, its countdown and the last draw on top, and
 * four tabs below: bet, my bets, drawn issues and play rules.
 */
public class OriginalLotteryActivity extends BaseMvpActivity<MyBetPresenter> implements MyBetView {
    ImageView back;
    TextView headTitle;
    View viewDot;
    TextView headRight;
    ImageView rightImage;
    RecyclerView lotteryRecycler;
    LinearLayout container;
    TextView bqqs;
    RadioGroup radioGroup;
    TextView lottery_time;

    /** Seconds of the issue in which the countdown is shown; later ones show 封盘中. */
    int countdownLimit;
    /**
     * Request reused for the issue query, filled with kindId in initData before it is sent.
     */
    LotteryRecordRequest currentLottery = new LotteryRecordRequest();
    /**
     * The fragment now shown, updated by each switch so the next switch knows what to hide.
     */
    Fragment currentFragment;
    Fragment[] fragments;
    /**
     * Null until the first issue reply arrives, and replaced on each later reply.
     */
    LotteryTimeCountdown countdown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_original_lottery;
    }

    @Override
    protected void initView() {
        initActivityConfig();
        PresenterInjector.setPresenter(this, new MyBetPresenter());
    }

    @Override
    protected void initData() {
        // 0 is used when the extra is missing. The same id feeds every fragment, the request and
        // the ball style.
        int kindId = getIntent().getIntExtra("kind_id", 0);
        String name = getIntent().getStringExtra("name");
        headTitle.setText(name);
        headRight.setText("玩法");
        viewDot.setVisibility(View.GONE);
        rightImage.setVisibility(View.GONE);
        lotteryRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Order is bet, my bets, drawn issues, play rules. getFragment and the head_right jump to
        // child 3 both rely on this order.
        fragments = new Fragment[]{new LottertFragment(kindId), new MyBetFragment(kindId, name),
                new OpenLotteryDetailFragment(kindId), new HowToPayFragment(kindId)};
        radioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
        // from is null at start, so nothing is hidden and the bet fragment is added.
        switchFragment(null, fragments[0]);
        currentLottery.setId(kindId);
        currentLottery.setLotteryId(kindId);
        // id and lotteryId both get kindId before the request is sent.
        presenter.requestLottery(currentLottery);
    }

    /**
     * Static accessor into fragments. The index must be 0 to 3, or it throws
     * ArrayIndexOutOfBoundsException.
     */
    static Fragment getFragment(OriginalLotteryActivity activity, int index) {
        return activity.fragments[index];
    }

    /** Hides from and shows to, adding it to the container the first time. */
    void switchFragment(Fragment from, Fragment to) {
        // Same fragment means that tab is already shown, so there is nothing to change.
        if (from == to) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (from != null) {
            transaction.hide(from);
        }
        // A fragment already added is shown again with its state kept. Otherwise it is added now,
        // so each tab is created in the container at most once.
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(R.id.container, to);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state is
        // saved, though that change can then be lost on restore.
        transaction.commitAllowingStateLoss();
        currentFragment = to;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.head_right:
                // Checks the fourth radio button, the play rules tab, which runs through the
                // checked-change listener the same way a tap would.
                radioGroup.check(radioGroup.getChildAt(3).getId());
                break;
        }
    }

    @Override
    public void handleIssueInfo(IssueInfoResponse issueInfoResponse) {
        // Any code other than 0 leaves the header, the balls and the countdown as they were.
        if (issueInfoResponse.getCode() != 0) {
            return;
        }
        bqqs.setText("第" + issueInfoResponse.getData().getIssuevo().getIssue() + "期");
        String last = issueInfoResponse.getData().getIssuevo().getCodeJust();
        // codeJust is a comma-separated list: "3,7,1" shows three balls. The style index is
        // kind_id % 5, so kind 12 uses style 2. A null code leaves the old adapter in place.
        if (last != null) {
            lotteryRecycler.setAdapter(new NumberBallAdapter(getIntent().getIntExtra("kind_id", 0) % 5, this, Arrays.asList(last.split(","))));
        }
        int seconds = issueInfoResponse.getData().getIssuevo().getCountdown();
        // the last fdown seconds before the draw are sealed: the countdown runs to the sealing
        countdownLimit = seconds - issueInfoResponse.getData().getBase().getFdown();
        // An earlier countdown is cancelled first, so two never run at once.
        if (countdown != null) {
            countdown.cancel();
        }
        // The same length is given in milliseconds and in seconds. For example, a countdown of 90
        // with fdown 30 gives 60 s, which is 60000 ms.
        countdown = new LotteryTimeCountdown(this, countdownLimit * 1000L, countdownLimit);
        countdown.start();
    }

    @Override
    public void handleCountdown(CountdownResponse countdownResponse) {
    }

    @Override
    public void handleRecordList(RecordListResponse recordListResponse) {
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled here so it stops together with the activity.
        if (countdown != null) {
            countdown.cancel();
        }
        super.onDestroy();
    }
}
