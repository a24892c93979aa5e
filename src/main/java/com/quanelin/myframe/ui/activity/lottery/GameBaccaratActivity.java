/*
 * Runs a betting screen for a two-group card game with five bet areas. A presenter loads issue
 * info into issueInfo, and onIssueInfo fills the option labels and odds, starts the countdown and
 * shows the previous result. Taps on the five areas call placeBet with the chip chosen in
 * ChipBettingView, and onBetResult updates the balance, the per-area totals and the chip
 * animation. EventBus messages of type 101 drive the round: act 2 animates other users' chips or
 * updates the balance, act 1 opens a new betting window and resets the table, and act 4 stores the
 * drawn cards for dealNextCard to reveal one every 500 ms through the shared Handler. Sound plays
 * only while both soundEnabled and active are true, and onDestroy cancels the timer and pending
 * callbacks and releases the SoundPool.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.graphics.Bitmap;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;
import app.ui.betting.ChipBettingView;
import app.ui.betting.GameAnimationUtils;
import app.ui.lottery.LotteryRulesDialog;
import app.common.ui.AppHelper;
import model.BaseEventData;
import model.UserInfo;
import model.ImMessage;
import model.LotteryResultData;
import live.BaccaratBetResult;
import live.BaccaratIssueInfo;
import live.AnalyseData;
import live.GameListData;
import live.RecordData;
import app.model2.MsgWrapper;
import api.request.BetQueryRequest;
import com.quanelin.dialog.BettingHelper;
import callback.BettingCallback;
import listener.BetClickListener;
import user.UserManager;
import module.GameModule;
import presenter.BaccaratPresenter;
import helper.ListHelper;
import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * 百家乐游戏界面
 */

public class GameBaccaratActivity extends BaseMvpActivity implements BettingCallback {

    @BindView(R.id.img_go_lottery_betting_record)
    ImageView img_go_lottery_betting_record;
    @BindView(R.id.img_sound)
    ImageView img_sound;
    @BindView(R.id.img_go_rules)
    ImageView img_go_rules;
    @BindView(R.id.ll_go_lottery_record)
    LinearLayout ll_go_lottery_record;
    @BindView(R.id.fl_commonGameBettingView)
    FrameLayout fl_commonGameBettingView;
    @BindView(R.id.tv_player_select_one)
    TextView tv_player_select_one;
    @BindView(R.id.tv_player_select_two)
    TextView tv_player_select_two;
    @BindView(R.id.tv_player_select_three)
    TextView tv_player_select_three;
    @BindView(R.id.tv_player_select_four)
    TextView tv_player_select_four;
    @BindView(R.id.tv_player_select_five)
    TextView tv_player_select_five;
    @BindView(R.id.tv_player_odd_one)
    TextView tv_player_odd_one;
    @BindView(R.id.tv_player_odd_two)
    TextView tv_player_odd_two;
    @BindView(R.id.tv_player_odd_three)
    TextView tv_player_odd_three;
    @BindView(R.id.tv_player_odd_four)
    TextView tv_player_odd_four;
    @BindView(R.id.tv_player_odd_five)
    TextView tv_player_odd_five;

    @BindView(R.id.tv_betting_amount_big)
    TextView tv_betting_amount_big;
    @BindView(R.id.tv_betting_amount_small)
    TextView tv_betting_amount_small;
    @BindView(R.id.tv_betting_amount_odd)
    TextView tv_betting_amount_odd;
    @BindView(R.id.tv_betting_amount_even)
    TextView tv_betting_amount_even;
    @BindView(R.id.tv_betting_amount_tie)
    TextView tv_betting_amount_tie;

    @BindView(R.id.rl_player_betting_one)
    RelativeLayout rl_player_betting_one;
    @BindView(R.id.rl_player_betting_two)
    RelativeLayout rl_player_betting_two;
    @BindView(R.id.rl_player_betting_three)
    RelativeLayout rl_player_betting_three;
    @BindView(R.id.rl_player_betting_four)
    RelativeLayout rl_player_betting_four;
    @BindView(R.id.rl_player_betting_five)
    RelativeLayout rl_player_betting_five;

    @BindView(R.id.rl_betting_amount_player_one)
    RelativeLayout rl_betting_amount_player_one;
    @BindView(R.id.rl_betting_amount_player_two)
    RelativeLayout rl_betting_amount_player_two;
    @BindView(R.id.rl_betting_amount_player_three)
    RelativeLayout rl_betting_amount_player_three;
    @BindView(R.id.rl_betting_amount_player_four)
    RelativeLayout rl_betting_amount_player_four;
    @BindView(R.id.rl_betting_amount_player_five)
    RelativeLayout rl_betting_amount_player_five;

    @BindView(R.id.img_betting_statue)
    ImageView img_betting_statue;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.img_baijiale1)
    ImageView img_baijiale1;
    @BindView(R.id.img_baijiale2)
    ImageView img_baijiale2;
    @BindView(R.id.img_baijiale3)
    ImageView img_baijiale3;
    @BindView(R.id.img_baijiale4)
    ImageView img_baijiale4;
    @BindView(R.id.img_baijiale5)
    ImageView img_baijiale5;
    @BindView(R.id.img_baijiale6)
    ImageView img_baijiale6;
    @BindView(R.id.img_baijiale7)
    ImageView img_baijiale7;
    @BindView(R.id.img_baijiale8)
    ImageView img_baijiale8;
    @BindView(R.id.img_baijiale9)
    ImageView img_baijiale9;

    public GameBaccaratActivity() {
    }

    /**
     * Receives pushed messages on the main thread, so it can touch views directly. Every branch
     * below reads issueInfo, so nothing happens until onIssueInfo has stored a successful
     * response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(MsgWrapper msg) throws Exception {
        // Messages that arrive while the screen is closing are dropped before any view or sound
        // work.
        if(isFinishing()) return;
        // Only message type 101 is handled; every other type falls through with no effect.
        if (msg.msg.getType() == 101) {
            if (issueInfo.getData() == null)
                return;
            // The cast assumes every type 101 message is an ImMessage; any other class here throws
            // ClassCastException.
            ImMessage msgData = (ImMessage) msg.msg;
            if (msgData.getAct() == 2) {
                String userId = UserManager.getInstance().getUserInfo().getId();
                // Sub-type 2 is a bet placed by someone in the room and only animates a chip; it
                // does not change this user's totals.
                if (msgData.getData().getAt() == 2) {
                    // The user's own bets are skipped because onBetResult has already animated
                    // them, so the chip would otherwise appear twice.
                    if (userId.equals(msgData.getData().getUserId()))
                        return;
                    // currentChip is shared with onBetResult and is simply overwritten by
                    // whichever bet arrived last.
                    currentChip = msgData.getData().getBetInfo().getPrice();
                    // The index is the bet id's position in the first method's games, or -1 when
                    // absent, in which case no chip is drawn. Every index of 4 or more lands in
                    // the fifth area.
                    int index = findGameIndex(msgData.getData().getBetInfo().getBet_select());
                    if (index != -1) {
                        if (index == 0) {
                            GameAnimationUtils.getInstance().addChipToTable(this, rl_player_betting_one, currentChip, soundPool, chipSoundId, soundEnabled,active);
                        } else if (index == 1) {
                            GameAnimationUtils.getInstance().addChipToTable(this, rl_player_betting_two, currentChip, soundPool, chipSoundId, soundEnabled,active);
                        } else if (index == 2) {
                            GameAnimationUtils.getInstance().addChipToTable(this, rl_player_betting_three, currentChip, soundPool, chipSoundId, soundEnabled,active);
                        } else if (index == 3) {
                            GameAnimationUtils.getInstance().addChipToTable(this, rl_player_betting_four, currentChip, soundPool, chipSoundId, soundEnabled,active);
                        } else {
                            GameAnimationUtils.getInstance().addChipToTable(this, rl_player_betting_five, currentChip, soundPool, chipSoundId, soundEnabled,active);
                        }
                    }
                } else if (msgData.getData().getAt() == 3) {
                    // Sub-type 3 carries a new diamond balance, applied only when it belongs to
                    // the current user; it is saved to UserManager and shown in the chip view.
                    if(userId.equals(msgData.getData().getUserId())){
                        UserInfo userInfo = UserManager.getInstance().getUserInfo();
                        userInfo.setTotal_account(msgData.getData().getDiamonds());
                        UserManager.getInstance().saveUserInfo(userInfo);
                        chipBettingView.amountText.setText(AppHelper.formatPrice(msgData.getData().getDiamonds()));
                    }
                }
            } else if (msgData.getAct() == 1) {
                // Act 1 opens a betting window, but only for the game id of the loaded issue;
                // messages for other games are ignored.
                if (issueInfo.getData().getBase().getId() == msgData.getData().getId()) {
                    msgData.getData().getLotteryIssue();
                    GameAnimationUtils.setGameStatusImage(1, img_betting_statue);
                    GameAnimationUtils.startBlink(img_betting_statue);
                    if(soundEnabled&&active)
                    soundPool.play(startBetSoundId, 1, 1, 0, 0, 1f);
                    // The pushed countdown is in seconds and is turned into milliseconds, e.g. 30
                    // becomes 30000. Any running timer is cancelled first so two timers never tick
                    // on tv_time at once.
                    int countDownSecond = msgData.getData().getCutDown();
                    if(countDownTimer!=null){
                        countDownTimer.cancel();
                    }
                    countDownTimer = new MultiTypeCountdownTimer(GameBaccaratActivity.this, countDownSecond * 1000, 2);
                    countDownTimer.start();
                    // Betting areas are made tappable again for the new window.
                    rl_player_betting_one.setClickable(true);
                    rl_player_betting_two.setClickable(true);
                    rl_player_betting_three.setClickable(true);
                    rl_player_betting_four.setClickable(true);
                    rl_player_betting_five.setClickable(true);
                    // The previous round's result cards, stored by act 4 or onIssueInfo, are shown
                    // in the three result views.
                    showCardImages(analyseList);
                    // Area totals are cleared both on screen and in the counters, so onBetResult
                    // starts adding from zero this round.
                    tv_betting_amount_big.setText("");
                    tv_betting_amount_small.setText("");
                    tv_betting_amount_odd.setText("");
                    tv_betting_amount_even.setText("");
                    tv_betting_amount_tie.setText("");
                    bigAmount = 0;
                    smallAmount = 0;
                    oddAmount = 0;
                    evenAmount = 0;
                    tieAmount = 0;
                    // The optional third cards are hidden and the four standard card slots are
                    // turned face down again before the next deal.
                    img_baijiale1.setVisibility(View.INVISIBLE);
                    img_baijiale4.setVisibility(View.INVISIBLE);
                    img_baijiale2.setImageResource(R.mipmap.icon_puke_return);
                    img_baijiale3.setImageResource(R.mipmap.icon_puke_return);
                    img_baijiale5.setImageResource(R.mipmap.icon_puke_return);
                    img_baijiale6.setImageResource(R.mipmap.icon_puke_return);


                    // Chips are drawn by adding child views, so everything past the baseline count
                    // from initData is removed. For example, a baseline of 3 with 7 children gives
                    // removeViews(3, 4). The same baseline is used for all five areas, so they
                    // must all start with the same number of children.
                    if(initialChildCount!=rl_player_betting_one.getChildCount()){
                        int removeCount = rl_player_betting_one.getChildCount() - initialChildCount;
                        rl_player_betting_one.removeViews(initialChildCount, removeCount);
                    }
                    if(initialChildCount!=rl_player_betting_two.getChildCount()){

                        int removeCount = rl_player_betting_two.getChildCount() - initialChildCount;
                        rl_player_betting_two.removeViews(initialChildCount, removeCount);
                    }
                    if(initialChildCount!=rl_player_betting_three.getChildCount()){

                        int removeCount = rl_player_betting_three.getChildCount() - initialChildCount;
                        rl_player_betting_three.removeViews(initialChildCount, removeCount);
                    }
                    if(initialChildCount!=rl_player_betting_four.getChildCount()){

                        int removeCount = rl_player_betting_four.getChildCount() - initialChildCount;
                        rl_player_betting_four.removeViews(initialChildCount, removeCount);
                    }
                    if(initialChildCount!=rl_player_betting_five.getChildCount()){

                        int removeCount = rl_player_betting_five.getChildCount() - initialChildCount;
                        rl_player_betting_five.removeViews(initialChildCount, removeCount);
                    }
                    // A new reset task with mode 0 is posted 3000 ms later; onDestroy removes it
                    // if the screen closes first.
                    clearTask = new ClearBettingStatusTask(this, 0);
                    handler.postDelayed(clearTask, 3000);
                }

            } else if (msgData.getAct() == 4) {
                // Act 4 carries the draw result for this game id.
                if (issueInfo.getData() == null)
                    return;
                if (issueInfo.getData().getBase().getId() == msgData.getData().getId()) {
                    LotteryResultData data = msgData.getData();
                    Log.e("直播间外开奖===", String.valueOf(data.getCode()));
                    // Both deal positions return to zero so dealNextCard starts with the first
                    // card of group one.
                    groupOneIndex=0;
                    groupTwoIndex=0;
                    // With no code, nothing is dealt, though analyseGameId is still stored below.
                    if (data.getCode() != null) {
                        // The code holds two groups split by one space, each a comma list, e.g.
                        // "a,b c,d,e" gives group one [a, b] and group two [c, d, e]. A code
                        // without a space throws ArrayIndexOutOfBoundsException on cardsArray[1].
                        String[] cardsArray = data.getCode().split(" ");
                        groupOneCards = Arrays.asList(cardsArray[0].split(","));
                        groupTwoCards = Arrays.asList(cardsArray[1].split(","));
                        // analyseList is replaced here but is only shown by showCardImages when
                        // the next act 1 window opens.
                        analyseList = Arrays.asList(data.getAnalyse().split(","));
                        // One task instance is created and reused, because dealNextCard reposts
                        // and finally removes this exact object.
                        if(dealTask==null)
                        dealTask = new ClearBettingStatusTask(this, 1);
                        // The first card is revealed 100 ms after the result arrives; each later
                        // one is spaced by the repost in dealNextCard.
                        handler.postDelayed(dealTask, 100);
                    }
                    analyseGameId = data.getAnalyseGameId();
                }
            }
        }
    }

    /**
     * Sound ids returned by SoundPool.load in initData; they stay valid until the pool is released
     * in onDestroy.
     */
    int kaijiangSoundId;
    private int baijialeSoundId;
    /**
     * The three dialog fields are created lazily in onClick; while a field is non-null, a second
     * tap on its button does nothing.
     */
    BettingHelper lotteryRecordDialog;
    private int startBetSoundId;
    BettingHelper bettingRecordDialog;
    LotteryRulesDialog rulesDialog;
    /**
     * Rotated card back shared by the three side-card views set in initData.
     */
    Bitmap pukeBitmap;
    SoundPool soundPool;
    /**
     * Read from the issue data in onIssueInfo; not read again in this class.
     */
    int betBeginSec;
    int endBetSoundId;
    /**
     * Created in initData; its chipAmount is the stake each tap sends and its amountText shows the
     * balance.
     */
    ChipBettingView chipBettingView;
    private int chipSoundId;
    /**
     * Latest round-reset task, kept so onDestroy can remove it from the handler.
     */
    ClearBettingStatusTask clearTask;
    /**
     * Back finishes the screen. The three other buttons each open one dialog, and each dialog gets
     * its own GameDismissListener index: 0 for betting records, 1 for rules, 2 for draw records.
     */
    @OnClick({R.id.img_back, R.id.img_go_lottery_betting_record, R.id.img_go_rules, R.id.ll_go_lottery_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_go_lottery_betting_record:
                if (bettingRecordDialog == null) {
                    // The betting-record and draw-record dialogs are the same BettingHelper class,
                    // told apart only by the last argument, 1 here and 0 below.
                    bettingRecordDialog = new BettingHelper(this,2001,1);
                    bettingRecordDialog.setOnDismissListener(new GameDismissListener(this, 0));
                    bettingRecordDialog.show();
                }
                break;
            case R.id.img_go_rules:
                if (rulesDialog == null) {
                    rulesDialog = new LotteryRulesDialog(this,2001);
                    rulesDialog.setOnDismissListener(new GameDismissListener(this, 1));
                    rulesDialog.show();
                }
                break;
            case R.id.ll_go_lottery_record:
                if (lotteryRecordDialog == null) {
                    lotteryRecordDialog = new BettingHelper(this,2001,0);
                    lotteryRecordDialog.setOnDismissListener(new GameDismissListener(this, 2));
                    lotteryRecordDialog.show();
                }
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_baccarat;
    }

    /**
     * Loads sounds, wires the five bet areas and the sound icon, installs the chip view and
     * requests the bet records. The bet areas must already be bound, because their child count is
     * read here.
     */
    @Override
    protected void initData() {
        // One pool holds all five effects; play calls elsewhere pass these ids together with
        // soundEnabled and active.
        soundPool = new android.media.SoundPool.Builder().build();
        baijialeSoundId = soundPool.load(this, getResources().getIdentifier("baijialefp", "raw", getPackageName()), 1);
        chipSoundId = soundPool.load(this, getResources().getIdentifier("chip", "raw", getPackageName()), 1);
        kaijiangSoundId = soundPool.load(this, getResources().getIdentifier("kaijiang", "raw", getPackageName()), 1);
        startBetSoundId = soundPool.load(this, getResources().getIdentifier("bjl_start_bet", "raw", getPackageName()), 1);
        endBetSoundId = soundPool.load(this, getResources().getIdentifier("bjl_end_bet", "raw", getPackageName()), 1);
        // Baseline child count taken before any chip is added, later used to strip chips from all
        // five areas when a round opens.
        initialChildCount = rl_player_betting_one.getChildCount();
        // Indices 0 to 4 are the bet areas in the same order as the games list, and index 5 on the
        // sound icon toggles sound.
        rl_player_betting_one.setOnClickListener(new BetClickListener(this, 0));
        rl_player_betting_two.setOnClickListener(new BetClickListener(this, 1));
        rl_player_betting_three.setOnClickListener(new BetClickListener(this, 2));
        rl_player_betting_four.setOnClickListener(new BetClickListener(this, 3));
        rl_player_betting_five.setOnClickListener(new BetClickListener(this, 4));
        img_sound.setOnClickListener(new BetClickListener(this, 5));
        pukeBitmap = GameAnimationUtils.getRotatedPukeBitmap(this);
        img_baijiale1.setImageBitmap(pukeBitmap);
        img_baijiale4.setImageBitmap(pukeBitmap);
        img_baijiale7.setImageBitmap(pukeBitmap);
        // The container is emptied first so only this one chip view is inside it.
        chipBettingView = new ChipBettingView(this);
        fl_commonGameBettingView.removeAllViews();
        fl_commonGameBettingView.addView(chipBettingView);
        // The same request object is reused by placeBet, so the item id set here stays on it for
        // every bet.
        betRequest.setItemId(2001);
        ((BaccaratPresenter)presenter).loadBetRecords(betRequest);
    }

    /**
     * The icon is chosen from the old state before the flag flips: muting shows ic_unsound and
     * unmuting shows ic_sound. Sounds already playing are not stopped.
     */
    public static void toggleSound(GameBaccaratActivity activity) {
        if(activity.soundEnabled){
            activity.img_sound.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ic_unsound));
        }else {
            activity.img_sound.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ic_sound));
        }
        activity.soundEnabled=!activity.soundEnabled;
    }

    /**
     * The betPlayer helpers differ only in the fixed area index, 4 down to 0, each sending the
     * chip currently selected in the chip view.
     */
    public static void betPlayerFive(GameBaccaratActivity activity) {
        activity.placeBet(activity.chipBettingView.chipAmount,4);

    }

    public static void betPlayerFour(GameBaccaratActivity activity) {
        activity.placeBet(activity.chipBettingView.chipAmount,3);

    }

    public static void betPlayerThree(GameBaccaratActivity activity) {
        activity.placeBet(activity.chipBettingView.chipAmount,2);
    }

    public static void betPlayerTwo(GameBaccaratActivity activity) {
        activity.placeBet(activity.chipBettingView.chipAmount,1);
    }

    public static void betPlayerOne(GameBaccaratActivity activity) {
        activity.placeBet(activity.chipBettingView.chipAmount,0);

    }
    /**
     * Created with the activity, so its callbacks run on the thread that built the activity; every
     * round task and deal step is posted here.
     */
    Handler handler = new Handler();
    public CountDownTimer countDownTimer;
    /**
     * Raw list of card strings for the result views, filled from either codeJust or the act 4
     * analyse field.
     */
    List analyseList = new ArrayList();

    /**
     * Installs the presenter that initData, placeBet and the callbacks cast to BaccaratPresenter,
     * plus a GameModule as the second presenter.
     */
    @Override
    protected void initView() {
        initActivityConfig();
        PresenterInjector.setPresenter(this, new BaccaratPresenter());
        PresenterInjector.setSecondaryPresenter(this, new GameModule());
    }

    int initialChildCount = 0;

    /**
     * Linear search of the first method's games by id. The first match wins, and -1 means no
     * methods or no match. betId must be non-null because equals is called on it.
     */
    private int findGameIndex(String betId) {
        if (issueInfo.getData().getMethods() == null||issueInfo.getData().getMethods().size()==0)
            return -1;
        for (int i = 0; i < ((BaccaratIssueInfo.Method) ListHelper.getMethod(issueInfo,0)).getGames().size(); i++) {
            if (betId.equals(((BaccaratIssueInfo.Game) ((BaccaratIssueInfo.Method) ListHelper.getMethod(issueInfo,0)).getGames().get(i)).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Set from each act 4 result; no other use in this class.
     */
    int analyseGameId = -1;
    /**
     * One mutable request shared by the record load and every bet; each bet overwrites chip,
     * lottery, method and bet ids before sending.
     */
    BetQueryRequest betRequest = new BetQueryRequest();
    /**
     * Sends a bet for the game at gameIndex of the first method. gameIndex must be below that
     * method's game count, or get throws. No totals change here; they only change when onBetResult
     * reports success.
     */
    private void placeBet(int chip,int gameIndex) {
        if(issueInfo.getData().getMethods()==null||issueInfo.getData().getMethods().size()==0)
            return;

            betRequest.setChip(chip);
            betRequest.setLotteryId(2001);
            betRequest.setMethodId(((BaccaratIssueInfo.Game) ((BaccaratIssueInfo.Method) ListHelper.getMethod(issueInfo,0)).getGames().get(gameIndex)).getMethodId());
            betRequest.setBetIds(((BaccaratIssueInfo.Game) ((BaccaratIssueInfo.Method) ListHelper.getMethod(issueInfo,0)).getGames().get(gameIndex)).getId());
        ((BaccaratPresenter)presenter).placeBet(betRequest);

    }
    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void httpError(String msg) {

    }

    @Override
    public void onEvent(BaseEventData event) {

    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onGameList(GameListData gameListData) {

    }

    @Override
    public void onRecordData(RecordData data) {

    }

    @Override
    public void onAnalyseData(AnalyseData data) {

    }

    /**
     * Created lazily in the act 4 branch and reused for every step of every deal.
     */
    ClearBettingStatusTask dealTask = null;

    // Reveals the next card of the drawn result, one per call
    public static void dealNextCard(GameBaccaratActivity activity) {
        // Once the screen is finishing, nothing is drawn or reposted, which ends the chain.
        if(!activity.isFinishing()){
            // Group one is revealed in full before group two starts. When both indexes reach their
            // list sizes, the task is removed and not reposted.
            if(activity.groupOneCards.size()==activity.groupOneIndex){
                if(activity.groupTwoCards.size()==activity.groupTwoIndex){
                    activity.handler.removeCallbacks(activity.dealTask);
                    return;
                }else {
                    // A three-card group flips its first two cards into img_baijiale5 and
                    // img_baijiale6 and deals the third into the hidden img_baijiale4, then shows
                    // it. Other sizes only flip into those two slots, and every card after the
                    // first goes to img_baijiale6.
                    if(activity.groupTwoCards.size()==3){
                        if(activity.groupTwoIndex==0){
                            GameAnimationUtils.flipCard(activity, activity.img_baijiale5, activity.groupTwoCards.get(activity.groupTwoIndex), 0, activity.soundPool, activity.baijialeSoundId, activity.soundEnabled,activity.active);
                        }else if(activity.groupTwoIndex==1){
                            GameAnimationUtils.flipCard(activity, activity.img_baijiale6, activity.groupTwoCards.get(activity.groupTwoIndex), 0, activity.soundPool, activity.baijialeSoundId, activity.soundEnabled,activity.active);
                        }else {
                            GameAnimationUtils.dealCard(activity, activity.img_baijiale4, activity.groupTwoCards.get(activity.groupTwoIndex), activity.soundPool, activity.baijialeSoundId, activity.soundEnabled,activity.active);
                            activity.img_baijiale4.setVisibility(View.VISIBLE);
                        }
                        activity.groupTwoIndex++;
                    }else {
                        if(activity.groupTwoIndex==0){
                            GameAnimationUtils.flipCard(activity, activity.img_baijiale5, activity.groupTwoCards.get(activity.groupTwoIndex), 0, activity.soundPool, activity.baijialeSoundId, activity.soundEnabled,activity.active);
                        }else {
                            GameAnimationUtils.flipCard(activity, activity.img_baijiale6, activity.groupTwoCards.get(activity.groupTwoIndex), 0, activity.soundPool, activity.baijialeSoundId, activity.soundEnabled,activity.active);
                        }
                        activity.groupTwoIndex++;
                    }
                }

            }else {
                // Group one mirrors group two with img_baijiale2 and img_baijiale3 for the first
                // two cards and img_baijiale1 for a third card.
                if(activity.groupOneCards.size()==3){
                    if(activity.groupOneIndex==0){
                        GameAnimationUtils.flipCard(activity, activity.img_baijiale2, activity.groupOneCards.get(activity.groupOneIndex), 0,activity.soundPool, activity.baijialeSoundId, activity.soundEnabled,activity.active);
                    }else if(activity.groupOneIndex==1){
                        GameAnimationUtils.flipCard(activity, activity.img_baijiale3, activity.groupOneCards.get(activity.groupOneIndex), 0,activity.soundPool, activity.baijialeSoundId, activity.soundEnabled,activity.active);
                    }else {
                        GameAnimationUtils.dealCard(activity, activity.img_baijiale1, activity.groupOneCards.get(activity.groupOneIndex), activity.soundPool, activity.baijialeSoundId, activity.soundEnabled,activity.active);
                        activity.img_baijiale1.setVisibility(View.VISIBLE);
                    }
                    activity.groupOneIndex++;
                }else {
                    if(activity.groupOneIndex==0){
                        GameAnimationUtils.flipCard(activity, activity.img_baijiale2, activity.groupOneCards.get(activity.groupOneIndex), 0, activity.soundPool, activity.baijialeSoundId, activity.soundEnabled,activity.active);
                    }else {
                        GameAnimationUtils.flipCard(activity, activity.img_baijiale3, activity.groupOneCards.get(activity.groupOneIndex), 0, activity.soundPool, activity.baijialeSoundId, activity.soundEnabled,activity.active);
                    }
                    activity.groupOneIndex++;
                }
            }
            // Each call reveals one card and schedules the next 500 ms later. For 2 plus 3 cards,
            // the reveals run at 100, 600, 1100, 1600 and 2100 ms, and the call at 2600 ms stops
            // the chain.
            activity.handler.postDelayed(activity.dealTask, 500);
        }
    }

    /**
     * Positions in the two card lists. They are reset by act 4, advanced only by dealNextCard, and
     * compared with the list sizes to find the end of the deal.
     */
    int groupOneIndex = 0;
    int groupTwoIndex = 0;
    List<String> groupOneCards = new ArrayList<>();
    List<String> groupTwoCards = new ArrayList<>();

    @Override
    protected void onDestroy() {
        // Stops the countdown so it cannot tick on views after the screen is gone.
        if(countDownTimer!=null)
        countDownTimer.cancel();
        // Pending round-reset and deal callbacks are dropped so they do not run after the screen
        // is gone.
        if (handler != null) {
            if(clearTask!=null)
            handler.removeCallbacks(clearTask);
            if(dealTask!=null)
            handler.removeCallbacks(dealTask);
        }
        // The pool is released last, after which the stored sound ids can no longer be played.
        if(soundPool!=null)
        soundPool.release();
       super.onDestroy();

    }


    /**
     * Turns tapping on or off for all five bet areas together.
     */
    static void setPlayerClickable(GameBaccaratActivity activity, boolean isClickable) {
        activity.rl_player_betting_one.setClickable(isClickable);
        activity.rl_player_betting_two.setClickable(isClickable);
        activity.rl_player_betting_three.setClickable(isClickable);
        activity.rl_player_betting_four.setClickable(isClickable);
        activity.rl_player_betting_five.setClickable(isClickable);
    }

    /**
     * Sound plays only when the user has not muted it and the screen is in the foreground; active
     * follows onPause and onResume.
     */
    boolean soundEnabled = true, active = true;
    @Override
    protected void onPause() {
        active =false;
        super.onPause();
    }
    @Override
    protected void onResume() {
        active =true;
        super.onResume();
    }

    /**
     * Starts as an empty instance rather than null, so getData can be checked before the first
     * response arrives.
     */
    BaccaratIssueInfo issueInfo = new BaccaratIssueInfo();

    /**
     * Handles only responses with code 0, which replace issueInfo and restart the countdown from
     * the issue's seconds. Any other code leaves the previous state untouched.
     */
    @Override
    public void onIssueInfo(BaccaratIssueInfo issue) {
        if (issue.getCode() == 0) {
            issueInfo = issue;
            issue.getData().getIssuevo().getIssue();
            int countdownSec = issue.getData().getIssuevo().getCountdown();
            if(countDownTimer!=null)
                countDownTimer.cancel();
            countDownTimer = new MultiTypeCountdownTimer(GameBaccaratActivity.this, countdownSec * 1000, 2);
            countDownTimer.start();
            betBeginSec = issue.getData().getBase().getBetBeginSec();
            // codeJust is a comma list of the last result's cards; it becomes analyseList and is
            // shown right away.
            if (issue.getData().getIssuevo().getCodeJust() != null) {
                String[] cards = issue.getData().getIssuevo().getCodeJust().split(",");
                analyseList = Arrays.asList(cards);
                showCardImages(analyseList);
            }
            // Without methods, the option labels keep their previous text.
            if(issue.getData().getMethods()==null||issue.getData().getMethods().size()==0)
                return;
                // Fills label and odds for each game of the first method. Games past index 4 all
                // write the fifth pair, so the last one wins. Odds are prefixed with "X", so odds
                // of 2 show "X2".
                for (int i = 0; i < ((BaccaratIssueInfo.Method) ListHelper.getMethod(issue,0)).getGames().size(); i++) {
                    if (i == 0) {
                        tv_player_select_one.setText(((BaccaratIssueInfo.Game) ((BaccaratIssueInfo.Method) ListHelper.getMethod(issue,0)).getGames().get(i)).getInfo());
                        tv_player_odd_one.setText("X" + ((BaccaratIssueInfo.Game) ((BaccaratIssueInfo.Method) ListHelper.getMethod(issue,0)).getGames().get(i)).getOdds());
                    } else if (i == 1) {
                        tv_player_select_two.setText(((BaccaratIssueInfo.Game) ((BaccaratIssueInfo.Method) ListHelper.getMethod(issue,0)).getGames().get(i)).getInfo());
                        tv_player_odd_two.setText("X" + ((BaccaratIssueInfo.Game) ((BaccaratIssueInfo.Method) ListHelper.getMethod(issue,0)).getGames().get(i)).getOdds());
                    } else if (i == 2) {
                        tv_player_select_three.setText(((BaccaratIssueInfo.Game) ((BaccaratIssueInfo.Method) ListHelper.getMethod(issue,0)).getGames().get(i)).getInfo());
                        tv_player_odd_three.setText("X" + ((BaccaratIssueInfo.Game) ((BaccaratIssueInfo.Method) ListHelper.getMethod(issue,0)).getGames().get(i)).getOdds());
                    } else if (i == 3) {
                        tv_player_select_four.setText(((BaccaratIssueInfo.Game) ((BaccaratIssueInfo.Method) ListHelper.getMethod(issue,0)).getGames().get(i)).getInfo());
                        tv_player_odd_four.setText("X" + ((BaccaratIssueInfo.Game) ((BaccaratIssueInfo.Method) ListHelper.getMethod(issue,0)).getGames().get(i)).getOdds());
                    } else {
                        tv_player_select_five.setText(((BaccaratIssueInfo.Game) ((BaccaratIssueInfo.Method) ListHelper.getMethod(issue,0)).getGames().get(i)).getInfo());
                        tv_player_odd_five.setText("X" + ((BaccaratIssueInfo.Game) ((BaccaratIssueInfo.Method) ListHelper.getMethod(issue,0)).getGames().get(i)).getOdds());
                    }
                }


        }
    }

    /**
     * Chip of the most recent animated bet, from either this user's result or a pushed bet.
     */
    private int currentChip = 1;
    /**
     * Running per-area totals for this user in the current round; act 1 sets them back to zero.
     */
    private int bigAmount = 0, smallAmount = 0, oddAmount = 0, evenAmount = 0, tieAmount = 0;
    /**
     * On code 0, the server's balance is saved and shown, and the chip is added to the matching
     * area's total and drawn on the table. For example, two successful bets of 10 on area 0 leave
     * bigAmount at 20 and show "20". Any other code only shows the server message.
     */
    @Override
    public void onBetResult(BaccaratBetResult result) {
        if (result.getCode() == 0) {
            ToastUtil.show("下注成功");
            //更新帐号
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            userInfo.setTotal_account(result.getData().getMoney());
            UserManager.getInstance().saveUserInfo(userInfo);
            chipBettingView.amountText.setText(AppHelper.formatPrice(result.getData().getMoney()));
            currentChip = result.getData().getChip();
            int index = findGameIndex(result.getData().getBetId());
            if (index != -1) {
                if (index == 0) {
                    // The total panel is shown on the first success in an area; the round reset
                    // clears only its text.
                    rl_betting_amount_player_one.setVisibility(View.VISIBLE);
                    bigAmount += result.getData().getChip();
                    tv_betting_amount_big.setText(bigAmount + "");
                    GameAnimationUtils.getInstance().addChipToTable(this, rl_player_betting_one, currentChip, soundPool, chipSoundId, soundEnabled,active);
                } else if (index == 1) {
                    rl_betting_amount_player_two.setVisibility(View.VISIBLE);
                    smallAmount += result.getData().getChip();
                    tv_betting_amount_small.setText(smallAmount + "");
                    GameAnimationUtils.getInstance().addChipToTable(this, rl_player_betting_two, currentChip, soundPool, chipSoundId, soundEnabled,active);

                } else if (index == 2) {
                    rl_betting_amount_player_three.setVisibility(View.VISIBLE);
                    oddAmount += result.getData().getChip();
                    tv_betting_amount_odd.setText(oddAmount + "");
                    GameAnimationUtils.getInstance().addChipToTable(this, rl_player_betting_three, currentChip, soundPool, chipSoundId, soundEnabled,active);
                } else if (index == 3) {
                    rl_betting_amount_player_four.setVisibility(View.VISIBLE);
                    evenAmount += result.getData().getChip();
                    tv_betting_amount_even.setText(evenAmount + "");
                    GameAnimationUtils.getInstance().addChipToTable(this, rl_player_betting_four, currentChip, soundPool, chipSoundId, soundEnabled,active);

                } else {
                    rl_betting_amount_player_five.setVisibility(View.VISIBLE);
                    tieAmount += result.getData().getChip();
                    tv_betting_amount_tie.setText(tieAmount + "");
                    GameAnimationUtils.getInstance().addChipToTable(this, rl_player_betting_five, currentChip, soundPool, chipSoundId, soundEnabled,active);
                }
            }


        }else {
            ToastUtil.show(result.getMsg());

        }
    }

    /**
     * Shows result cards: the first goes in img_baijiale8, the second in img_baijiale9, and any
     * later card in img_baijiale7, so with four cards the last one wins. Exactly two cards hide
     * img_baijiale7, and any other count, even zero, makes it visible.
     */
    private void showCardImages(List cards) {
        if (cards.size() == 2) {
            img_baijiale7.setVisibility(View.GONE);
        } else {
            img_baijiale7.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < cards.size(); i++) {
            if (i == 0) {
                img_baijiale8.setImageResource(GameAnimationUtils.getCardResId((String) cards.get(i)));
            } else if (i == 1) {
                img_baijiale9.setImageResource(GameAnimationUtils.getCardResId((String) cards.get(i)));
            } else {
                img_baijiale7.setImageResource(GameAnimationUtils.getCardResId((String) cards.get(i)));
            }
        }
    }
}
