/*
 * Runs a baccarat betting dialog that loads the current issue through BaccaratPresenter, fills
 * five bet areas with labels and odds, and submits the user's chip bets. Room IM messages
 * delivered over EventBus drive each round: an act 1 message opens betting and resets the table,
 * act 2 messages place other users' chips or refresh the balance, and an act 4 message parses the
 * drawn cards and reveals them one at a time on a Handler. The presenter callbacks and the event
 * handler share gameData, the per-area totals, the card lists and the sound pool. onIssueInfo must
 * store gameData before any bet or remote chip can be mapped to an area. onStart and onStop pair
 * EventBus registration with reloading and releasing the sound pool.
 */
package com.quanelin.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.lottery.BaseDialog;
import popup.PopupDialogBuilder;
import app.ui.lottery.LotteryRulesDialog;
import app.ui.betting.ChipBettingView;
import app.ui.betting.GameAnimationUtils;
import app.common.ui.AppHelper;
import app.model2.MsgWrapper;
import api.request.BetQueryRequest;
import callback.BettingCallback;
import model.BaseEventData;
import model.UserInfo;
import presenter.BaccaratPresenter;
import app.util.AppSession;
import toast.ToastUtil;
import user.UserManager;
import live.AnalyseData;
import live.BaccaratBetResult;
import live.BaccaratIssueInfo;
import live.GameListData;
import live.RecordData;
import model.ImMessage;
import model.LotteryResultData;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Acts as the presenter's view: the constructor attaches itself to BaccaratPresenter, and results
 * come back through the BettingCallback methods further down.
 */
public final class BaccaratLotteryDialog extends BaseDialog implements BettingCallback {
    /**
     * Replaced by a new instance whenever onStart reloads the sounds, so the sound ids below are
     * only valid for the pool that loaded them.
     */
    SoundPool soundPool;
    /**
     * Set by onStop after release() and cleared by onStart once loadSounds has built a fresh pool;
     * it stops the pool from being released twice.
     */
    private boolean soundPoolReleased = false;
    /**
     * Stays -1 until the first act 4 draw message supplies a value.
     */
    int analyseGameId = -1;
    // 彩种类型
    int gameType;
    /**
     * Filled from the issue's base data in onIssueInfo.
     */
    int betBeginSec;
    /**
     * Flipped by toggleSound; every sound in this class plays only when both soundOn and bgmOn are
     * true.
     */
    boolean soundOn = true;
    public boolean bgmOn = true;
    BaccaratPresenter presenter = new BaccaratPresenter();
    /**
     * One request object is reused for every call: the constructor sets its item id for
     * loadGameData, and placeBet overwrites the chip, room, lottery, method and bet ids before
     * each submitBet.
     */
    BetQueryRequest betRequest = new BetQueryRequest();
    int openSoundId;
    int endBetSoundId;
    private int dealSoundId;
    private int chipSoundId;
    private int startBetSoundId;
    Context context;
    /**
     * Created lazily on the first draw and then reused each round, so removeCallbacks in
     * revealNextCard and onStop can find it.
     */
    CardRevealTask revealTask = null;
    /**
     * Created with no Looper argument, so it binds to the thread that builds the dialog;
     * revealNextCard and the round-start code touch views, which means it must be built on the
     * main thread.
     */
    Handler handler = new Handler();
    LotteryRulesDialog clickListener;
    BettingHelper bettingHelperA;
    BettingHelper bettingHelperB;
    PopupDialogBuilder popupDialog;
    PopupDialogBuilder secondPopupDialog;
    /**
     * Recreated at each round start and posted 3 seconds later; onStop removes it.
     */
    CardRevealTask dealTask;
    // 开奖结果list
    List analyseList = new ArrayList<>();
    // 下注区域一
    RelativeLayout betAreaOne;
    // 下注区域二
    RelativeLayout betAreaTwo;
    // 下注区域三
    RelativeLayout betAreaThree;
    // 下注区域四
    RelativeLayout betAreaFour;
    // 下注区域五
    RelativeLayout betAreaFive;
    private ImageView playerThirdCard;
    private ImageView playerFirstCard;
    private ImageView playerSecondCard;
    private ImageView bankerThirdCard;
    private ImageView bankerFirstCard;
    private ImageView bankerSecondCard;
    private ImageView resultThirdCard;
    private ImageView resultFirstCard;
    private ImageView resultSecondCard;
    // 下注状态图片
    ImageView bettingStatusImage;
    RelativeLayout playerPairsLayout;
    RelativeLayout bankerPairsLayout;
    RelativeLayout playerWinLayout;
    RelativeLayout bankerWinLayout;
    RelativeLayout tieLayout;
    // 自己大投注金额
    TextView bigAmountText;
    // 自己小投注金额
    TextView smallAmountText;
    // 自己单投注金额
    TextView oddAmountText;
    // 自己双投注金额
    TextView evenAmountText;
    // 自己和投注金额
    TextView tieAmountText;
    // 投注区域标注一
    TextView betSelectOne;
    // 投注区域标注二
    TextView betSelectTwo;
    // 投注区域标注三
    TextView betSelectThree;
    // 投注区域标注四
    TextView betSelectFour;
    // 投注区域标注五
    TextView betSelectFive;
    // 投注赔率一
    TextView betOddOne;
    // 投注赔率二
    TextView betOddTwo;
    // 投注赔率三
    TextView betOddThree;
    // 投注赔率四
    TextView betOddFour;
    // 投注赔率五
    TextView betOddFive;
    // 开奖记录
    LinearLayout lotteryRecordLayout;
    // 开奖倒计时
    TextView timeText;
    /**
     * Shared by onIssueInfo and the round-start event; each cancels the running timer before
     * starting a new one, so only one countdown runs at a time.
     */
    public CountDownTimer countDownTimer;
    /**
     * Number of children the first bet area has straight from the layout; views added beyond it
     * are chips, and the round start removes them down to this count.
     */
    int baseChildCount = 0;

    /**
     * Starts empty and is replaced by the server data in onIssueInfo; placeBet and findGameIndex
     * read methods[0].games from it.
     */
    BaccaratIssueInfo gameData = new BaccaratIssueInfo();
    /**
     * The last chip value seen, written both by remote bets in eventBusAction and by confirmed
     * bets in onBetResult. It is separate from the chip the user has selected in
     * commonBettingView.
     */
    private int chipAmount = 1;
    /**
     * Running totals of the user's own confirmed bets for the current round, one per area index 0
     * to 4; they are added to in onBetResult and set back to 0 when betting opens.
     */
    private int bigAmount = 0;
    private int smallAmount = 0;
    private int oddAmount = 0;
    private int evenAmount = 0;
    private int tieAmount = 0;
    FrameLayout bettingViewContainer;
    ImageView rulesImage;
    ImageView recordImage;
    Bitmap placeholderBitmap;
    ImageView soundImage;

    ChipBettingView commonBettingView;

    /**
     * Builds the whole view once. Views must be looked up before baseChildCount is read, and the
     * issue request goes out last, after the item id has been set.
     */
    public BaccaratLotteryDialog(Context context, int gameType) {
        super(context);

        this.context = context;
        this.gameType = gameType;
        setContentView(R.layout.dialog_baijiale_poker_lottery);
        // Full width, and three fifths of the screen height. Integer division runs first: a 2000
        // px screen gives 2000 / 5 = 400, then 400 * 3 = 1200, and 2001 px gives 1200 as well.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = AppHelper.getScreenHeight(this.context) / 5 * 3;
        getWindow().setAttributes(params);

        // Loads the sounds before any event can arrive, so the sound ids exist by the time the
        // first round starts.
        loadSounds();

        // Attaches before loadGameData below, so the onIssueInfo reply has a view to call.
        presenter.attachView(this);

        // 初始化Views
        initViews();

        // 初始化下注区域背景数量（用于后续清空使用）
        baseChildCount = betAreaOne.getChildCount();

        // 设置事件监听
        setupListeners();

        // 牌背面占位图
        placeholderBitmap = GameAnimationUtils.getRotatedPukeBitmap(this.context);

        // The third card of each hand and of the result row starts as the rotated card-back
        // bitmap; the first two cards get the back image again at every round start.
        playerThirdCard.setImageBitmap(placeholderBitmap);
        bankerThirdCard.setImageBitmap(placeholderBitmap);
        resultThirdCard.setImageBitmap(placeholderBitmap);

        // A new chip selector replaces whatever the container holds. Its chipAmount is the value
        // the static betOnGame methods submit.
        commonBettingView = new ChipBettingView(this.context);
        bettingViewContainer.removeAllViews();
        bettingViewContainer.addView(commonBettingView);
        betRequest.setItemId(this.gameType);
        presenter.loadGameData(betRequest);
    }

    /**
     * Only looks up views. For each hand, the first and second card fields map to layout ids 2 and
     * 3 (5 and 6, 8 and 9), and the third card maps to ids 1, 4 and 7.
     */
    private void initViews() {
        betAreaOne = findViewById(R.id.rl_player_betting_one);
        betAreaTwo = findViewById(R.id.rl_player_betting_two);
        betAreaThree = findViewById(R.id.rl_player_betting_three);
        betAreaFour = findViewById(R.id.rl_player_betting_four);
        betAreaFive = findViewById(R.id.rl_player_betting_five);

        // 玩家的三张牌
        playerThirdCard = findViewById(R.id.img_baijiale1);
        playerFirstCard = findViewById(R.id.img_baijiale2);
        playerSecondCard = findViewById(R.id.img_baijiale3);

        // 庄家的三张牌
        bankerThirdCard = findViewById(R.id.img_baijiale4);
        bankerFirstCard = findViewById(R.id.img_baijiale5);
        bankerSecondCard = findViewById(R.id.img_baijiale6);

        // 开奖结果的三张牌
        resultThirdCard = findViewById(R.id.img_baijiale7);
        resultFirstCard = findViewById(R.id.img_baijiale8);
        resultSecondCard = findViewById(R.id.img_baijiale9);

        bettingStatusImage = findViewById(R.id.img_betting_statue);

        playerPairsLayout = findViewById(R.id.rl_betting_amount_player_pairs);
        bankerPairsLayout = findViewById(R.id.rl_betting_amount_banker_pairs);
        playerWinLayout = findViewById(R.id.rl_betting_amount_player_win);
        bankerWinLayout = findViewById(R.id.rl_betting_amount_banker_win);
        tieLayout = findViewById(R.id.rl_betting_amount_tie);

        bigAmountText = findViewById(R.id.tv_betting_amount_big);
        smallAmountText = findViewById(R.id.tv_betting_amount_small);
        oddAmountText = findViewById(R.id.tv_betting_amount_odd);
        evenAmountText = findViewById(R.id.tv_betting_amount_even);
        tieAmountText = findViewById(R.id.tv_betting_amount_tie);

        betSelectOne = findViewById(R.id.tv_player_select_one);
        betSelectTwo = findViewById(R.id.tv_player_select_two);
        betSelectThree = findViewById(R.id.tv_player_select_three);
        betSelectFour = findViewById(R.id.tv_player_select_four);
        betSelectFive = findViewById(R.id.tv_player_select_five);

        betOddOne = findViewById(R.id.tv_player_odd_one);
        betOddTwo = findViewById(R.id.tv_player_odd_two);
        betOddThree = findViewById(R.id.tv_player_odd_three);
        betOddFour = findViewById(R.id.tv_player_odd_four);
        betOddFive = findViewById(R.id.tv_player_odd_five);

        RecyclerView chipRecyclerView = findViewById(R.id.xChipRecyclerView);

        lotteryRecordLayout = findViewById(R.id.ll_go_lottery_record);
        timeText = findViewById(R.id.tv_time);

        bettingViewContainer = findViewById(R.id.fl_commonGameBettingView);
        rulesImage = findViewById(R.id.img_go_rules);
        recordImage = findViewById(R.id.img_go_lottery_betting_record);
        soundImage = findViewById(R.id.img_sound);
    }

    /**
     * Gives each listener this dialog and its own index: 0 to 4 for the five bet areas, and 5 to 8
     * for the record row, rules icon, betting record icon and sound icon.
     */
    private void setupListeners() {
        betAreaOne.setOnClickListener(new ActionClickListener(this, 0));

        betAreaTwo.setOnClickListener(new ActionClickListener(this, 1));

        betAreaThree.setOnClickListener(new ActionClickListener(this, 2));

        betAreaFour.setOnClickListener(new ActionClickListener(this, 3));

        betAreaFive.setOnClickListener(new ActionClickListener(this, 4));


        lotteryRecordLayout.setOnClickListener(new ActionClickListener(this, 5));


        rulesImage.setOnClickListener(new ActionClickListener(this, 6));

        recordImage.setOnClickListener(new ActionClickListener(this, 7));

        soundImage.setOnClickListener(new ActionClickListener(this, 8));
    }

    /**
     * Static entry points, one per bet area index 0 to 4. Each submits the chip currently selected
     * in commonBettingView.
     */
    public static void betOnGameZero(BaccaratLotteryDialog dialog) {
        dialog.placeBet(dialog.commonBettingView.chipAmount, 0);
    }

    public static void betOnGameOne(BaccaratLotteryDialog dialog) {
        dialog.placeBet(dialog.commonBettingView.chipAmount, 1);
    }

    public static void betOnGameTwo(BaccaratLotteryDialog dialog) {
        dialog.placeBet(dialog.commonBettingView.chipAmount, 2);
    }

    public static void betOnGameThree(BaccaratLotteryDialog dialog) {
        dialog.placeBet(dialog.commonBettingView.chipAmount, 3);
    }

    public static void betOnGameFour(BaccaratLotteryDialog dialog) {
        dialog.placeBet(dialog.commonBettingView.chipAmount, 4);
    }

    /**
     * 展示开奖结果
     */
    private void showResultCards(List list) {
        // A two-card result hides the third view. Indexes 0 and 1 fill the first two views, and
        // every index from 2 up writes into the third, so only the last of them stays visible. An
        // empty list shows the third view and changes no images.
        if (list.size() == 2) {
            resultThirdCard.setVisibility(View.GONE);
        } else {
            resultThirdCard.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                resultFirstCard.setImageResource(GameAnimationUtils.getCardResId((String) list.get(i)));
            } else if (i == 1) {
                resultSecondCard.setImageResource(GameAnimationUtils.getCardResId((String) list.get(i)));
            } else {
                resultThirdCard.setImageResource(GameAnimationUtils.getCardResId((String) list.get(i)));
            }
        }
    }

    /**
     * 下注
     */
    private void placeBet(int chipAmount, int betIndex) {
        // Needs onIssueInfo to have loaded gameData; with no methods it returns without sending
        // anything. betIndex picks games[betIndex] of the first method and must be below that
        // list's size.
        if (AppHelper.isEmpty(gameData.getData().getMethods())) return;
        betRequest.setChip(chipAmount);
        betRequest.setAnchor(AppSession.currentRoom.getRoom_id());
        betRequest.setLotteryId(gameType);
        // Takes both the method id and the bet id from the same game entry, so the area index
        // alone decides what is bet on.
        betRequest.setMethodId(gameData.getData().getMethods().get(0).getGames().get(betIndex).getMethodId());
        betRequest.setBetIds(gameData.getData().getMethods().get(0).getGames().get(betIndex).getId());
        presenter.submitBet(betRequest);

    }

    /**
     * Shows one card per call, the player hand first and then the banker hand, and reposts
     * revealTask so the next card follows 500 ms later. dialog.context must be an Activity or the
     * cast throws. While the Activity is finishing, nothing is shown or reposted, which ends the
     * chain.
     */
    public static void revealNextCard(BaccaratLotteryDialog dialog) {
        if (!((Activity) dialog.context).isFinishing()) {
            // playerCardsShown is the index of the next card to show. It is reset to 0 on each
            // draw message and stops once it equals the list size.
            if (dialog.playerCards.size() != dialog.playerCardsShown) {
                // A three-card hand flips the first two cards in place and deals the third into
                // its view, which is hidden at round start and shown here. A two-card hand flips
                // only the first two cards. For a banker hand of 3 after a player hand of 2, the
                // calls show P0, P1, B0, B1, B2, and the sixth call stops.
                if (dialog.playerCards.size() == 3) {
                    if (dialog.playerCardsShown == 0) {
                        GameAnimationUtils.flipCard(dialog.context, dialog.playerFirstCard, (String) dialog.playerCards.get(dialog.playerCardsShown), 0, dialog.soundPool, dialog.dealSoundId, dialog.soundOn, dialog.bgmOn);
                    } else if (dialog.playerCardsShown == 1) {
                        GameAnimationUtils.flipCard(dialog.context, dialog.playerSecondCard, (String) dialog.playerCards.get(dialog.playerCardsShown), 0, dialog.soundPool, dialog.dealSoundId, dialog.soundOn, dialog.bgmOn);
                    } else {
                        GameAnimationUtils.dealCard(dialog.context, dialog.playerThirdCard, (String) dialog.playerCards.get(dialog.playerCardsShown), dialog.soundPool, dialog.dealSoundId, dialog.soundOn, dialog.bgmOn);
                        dialog.playerThirdCard.setVisibility(View.VISIBLE);
                    }
                    dialog.playerCardsShown++;
                } else {
                    if (dialog.playerCardsShown == 0) {
                        GameAnimationUtils.flipCard(dialog.context, dialog.playerFirstCard, (String) dialog.playerCards.get(dialog.playerCardsShown), 0, dialog.soundPool, dialog.dealSoundId, dialog.soundOn, dialog.bgmOn);
                    } else {
                        GameAnimationUtils.flipCard(dialog.context, dialog.playerSecondCard, (String) dialog.playerCards.get(dialog.playerCardsShown), 0, dialog.soundPool, dialog.dealSoundId, dialog.soundOn, dialog.bgmOn);
                    }
                    dialog.playerCardsShown++;
                }


            } else if (dialog.bankerCards.size() != dialog.bankerCardsShown) {
                // Same steps as the player hand, with the banker views and counter.
                if (dialog.bankerCards.size() == 3) {
                    if (dialog.bankerCardsShown == 0) {
                        GameAnimationUtils.flipCard(dialog.context, dialog.bankerFirstCard, (String) dialog.bankerCards.get(dialog.bankerCardsShown), 0, dialog.soundPool, dialog.dealSoundId, dialog.soundOn, dialog.bgmOn);
                    } else if (dialog.bankerCardsShown == 1) {
                        GameAnimationUtils.flipCard(dialog.context, dialog.bankerSecondCard, (String) dialog.bankerCards.get(dialog.bankerCardsShown), 0, dialog.soundPool, dialog.dealSoundId, dialog.soundOn, dialog.bgmOn);
                    } else {
                        GameAnimationUtils.dealCard(dialog.context, dialog.bankerThirdCard, (String) dialog.bankerCards.get(dialog.bankerCardsShown), dialog.soundPool, dialog.dealSoundId, dialog.soundOn, dialog.bgmOn);
                        dialog.bankerThirdCard.setVisibility(View.VISIBLE);
                    }
                    dialog.bankerCardsShown++;
                } else {
                    if (dialog.bankerCardsShown == 0) {
                        GameAnimationUtils.flipCard(dialog.context, dialog.bankerFirstCard, (String) dialog.bankerCards.get(dialog.bankerCardsShown), 0, dialog.soundPool, dialog.dealSoundId, dialog.soundOn, dialog.bgmOn);
                    } else {
                        GameAnimationUtils.flipCard(dialog.context, dialog.bankerSecondCard, (String) dialog.bankerCards.get(dialog.bankerCardsShown), 0, dialog.soundPool, dialog.dealSoundId, dialog.soundOn, dialog.bgmOn);
                    }
                    dialog.bankerCardsShown++;
                }

            } else {
                // Both hands are fully shown, so the pending reveal is removed and not posted
                // again.
                dialog.handler.removeCallbacks(dialog.revealTask);
                // 所有牌已显示，停止发牌
                return;
            }

            // Reached only after a card was shown this call.
            dialog.handler.postDelayed(dialog.revealTask, 500); // 每0.5秒显示一张牌
        }
    }

    /**
     * 控制卡片的显示顺序
     */
    List playerCards = new ArrayList<>();
    /**
     * Set from each act 4 draw message through Arrays.asList, so they are fixed-size lists of card
     * code strings that are replaced whole each round.
     */
    List bankerCards = new ArrayList<>();
    /**
     * Count of cards already revealed per hand. revealNextCard reads and advances them, and the
     * draw handler sets them back to 0 before posting the reveal.
     */
    int playerCardsShown = 0;  // 当前已显示的玩家牌数
    int bankerCardsShown = 0;  // 当前已显示的庄家牌数

    /**
     * Maps a server game id to its bet area index by finding its position in methods[0].games, and
     * returns -1 when there are no methods or no match. gameId must not be null, because equals is
     * called on it.
     */
    private int findGameIndex(String gameId) {
        if (gameData.getData().getMethods() == null || gameData.getData().getMethods().size() == 0) {
            return -1;
        }
        for (int i = 0; i < gameData.getData().getMethods().get(0).getGames().size(); i++) {
            if (gameId.equals(gameData.getData().getMethods().get(0).getGames().get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Turns all five bet areas on or off together; the round-start branch below does the same with
     * inline calls.
     */
    static void setBetAreasClickable(BaccaratLotteryDialog dialog, boolean clickable) {
        dialog.betAreaOne.setClickable(clickable);
        dialog.betAreaTwo.setClickable(clickable);
        dialog.betAreaThree.setClickable(clickable);
        dialog.betAreaFour.setClickable(clickable);
        dialog.betAreaFive.setClickable(clickable);
    }


    /**
     * Delivered on the main thread while the dialog is registered between onStart and onStop. It
     * ignores everything unless the dialog is showing and the message type is 101, and it then
     * branches on the IM act.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(MsgWrapper data) throws Exception {
        if (!isShowing()) return;

        if (data.msg.getType() == 101) {
            String myGroupId = AppSession.currentRoom.getGroup_id();
            String pullGroupId = data.msg.getConversationtPeer();

            // 聊天协议
            ImMessage im = (ImMessage) data.msg;

            // Act 2 with id 2001 carries live bet traffic. It only counts for the group of the
            // current room, which is compared with the message's peer.
            if (im.getData().getId() == 2001 && im.getAct() == 2) {
                if (!myGroupId.equals(pullGroupId)) {
                    return;
                }

                String userId = UserManager.getInstance().getUser().getId();

                // at 2 is someone's bet. The current user's own bet is skipped because onBetResult
                // already placed that chip, which would otherwise be drawn twice.
                if (im.getData().getAt() == 2) {
                    if (userId.equals(im.getData().getUserId())) {
                        return;
                    }

                    // 下注
                    chipAmount = im.getData().getBetInfo().getPrice();

                    // An unknown bet selection gives -1 and draws nothing. Indexes 0 to 3 pick the
                    // first four areas, and any other index goes to the fifth.
                    int gameIndex = findGameIndex(im.getData().getBetInfo().getBet_select());
                    if (gameIndex != -1) {
                        Log.e("筹码====", chipAmount + "");
                        Log.e("筹码区域====", im.getData().getBetInfo().getBet_select());
                        if (gameIndex == 0) {
                            GameAnimationUtils.getInstance().addChipToTable(context, betAreaOne, chipAmount, soundPool, chipSoundId, soundOn, bgmOn);
                        } else if (gameIndex == 1) {
                            GameAnimationUtils.getInstance().addChipToTable(context, betAreaTwo, chipAmount, soundPool, chipSoundId, soundOn, bgmOn);
                        } else if (gameIndex == 2) {
                            GameAnimationUtils.getInstance().addChipToTable(context, betAreaThree, chipAmount, soundPool, chipSoundId, soundOn, bgmOn);
                        } else if (gameIndex == 3) {
                            GameAnimationUtils.getInstance().addChipToTable(context, betAreaFour, chipAmount, soundPool, chipSoundId, soundOn, bgmOn);
                        } else {
                            GameAnimationUtils.getInstance().addChipToTable(context, betAreaFive, chipAmount, soundPool, chipSoundId, soundOn, bgmOn);
                        }
                    }

                } else if (im.getData().getAt() == 3) {
                    // 余额
                    if (userId.equals(im.getData().getUserId())) {
                        // at 3 is a balance push for the current user only. The stored user and
                        // the balance text are both updated to the pushed diamonds value.
                        UserInfo user = UserManager.getInstance().getUser();
                        user.setTotal_account(im.getData().getDiamonds());

                        UserManager.getInstance().setUser(user);

                        commonBettingView.amountText.setText(AppHelper.formatPrice(Double.valueOf(im.getData().getDiamonds())));
                    }
                }
            } else if (im.getAct() == 1) {
                // Round-control messages are ignored when the current room has no H5 plugins.
                if (AppSession.currentRoom.getH5Plugins() == null || AppSession.currentRoom.getH5Plugins().size() == 0) {
                    return;
                }
                // 开始下注
                if (im.getData().getId() == 2001) {
                    im.getData().getLotteryIssue();
                    GameAnimationUtils.setGameStatusImage(1, bettingStatusImage);
                    // 动态提示 开始下注
                    GameAnimationUtils.startBlink(bettingStatusImage);
                    // The start sound needs both flags on, like every other sound here.
                    if (soundOn && bgmOn) {
                        soundPool.play(startBetSoundId, 1, 1, 0, 0, 1);
                    }

                    // The countdown arrives in seconds and is turned into milliseconds for the
                    // timer; for example 30 gives 30000.
                    int cutDown = im.getData().getCutDown();

                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    countDownTimer = new LotteryCountDownTimer(this, cutDown * 1000, 2);
                    countDownTimer.start();

                    betAreaOne.setClickable(true);
                    betAreaTwo.setClickable(true);
                    betAreaThree.setClickable(true);
                    betAreaFour.setClickable(true);
                    betAreaFive.setClickable(true);

                    // Shows the previous round's analyse cards again at the start of the new
                    // round.
                    showResultCards(analyseList);

                    playerPairsLayout.setVisibility(View.GONE);
                    bankerPairsLayout.setVisibility(View.GONE);
                    playerWinLayout.setVisibility(View.GONE);
                    bankerWinLayout.setVisibility(View.GONE);
                    tieLayout.setVisibility(View.GONE);

                    bigAmountText.setText("");
                    smallAmountText.setText("");
                    oddAmountText.setText("");
                    evenAmountText.setText("");
                    tieAmountText.setText("");

                    bigAmount = 0;
                    smallAmount = 0;
                    oddAmount = 0;
                    evenAmount = 0;
                    tieAmount = 0;

                    // Resets the table for a new round: third cards are hidden, the first two
                    // cards get the back image, the own-bet panels and totals are cleared, and any
                    // chips beyond the layout's own children are removed.
                    playerThirdCard.setVisibility(View.INVISIBLE);
                    bankerThirdCard.setVisibility(View.INVISIBLE);

                    playerFirstCard.setImageResource(R.mipmap.icon_puke_return);
                    playerSecondCard.setImageResource(R.mipmap.icon_puke_return);
                    bankerFirstCard.setImageResource(R.mipmap.icon_puke_return);
                    bankerSecondCard.setImageResource(R.mipmap.icon_puke_return);

                    // Every area is trimmed to the baseline taken from the first area. For
                    // example, with a baseline of 2 and 7 children, removeViews(2, 5) drops the
                    // five chip views.
                    if (baseChildCount != betAreaOne.getChildCount()) {
                        betAreaOne.removeViews(baseChildCount, betAreaOne.getChildCount() - baseChildCount);
                    }

                    if (baseChildCount != betAreaTwo.getChildCount()) {
                        betAreaTwo.removeViews(baseChildCount, betAreaTwo.getChildCount() - baseChildCount);
                    }

                    if (baseChildCount != betAreaThree.getChildCount()) {
                        betAreaThree.removeViews(baseChildCount, betAreaThree.getChildCount() - baseChildCount);
                    }

                    if (baseChildCount != betAreaFour.getChildCount()) {
                        betAreaFour.removeViews(baseChildCount, betAreaFour.getChildCount() - baseChildCount);
                    }

                    if (baseChildCount != betAreaFive.getChildCount()) {
                        betAreaFive.removeViews(baseChildCount, betAreaFive.getChildCount() - baseChildCount);
                    }

                    // Posts the new deal task to start 3 seconds after betting opens; onStop
                    // removes it if the dialog stops first.
                    dealTask = new CardRevealTask(0, this);
                    handler.postDelayed(dealTask, 3000);

                }

            } else if (im.getAct() == 4) {
                // 开奖
                if (im.getData().getId() == 2001) {
                    // Act 4 with id 2001 is the draw result.
                    LotteryResultData lotteryResultData = im.getData();

                    // The counters are reset before the new lists are set, so the reveal starts
                    // from the first player card.
                    playerCardsShown = 0;
                    bankerCardsShown = 0;

                    if (lotteryResultData.getCode() != null) {
                        // The code holds two space-separated groups, player then banker, and each
                        // group lists its cards separated by commas. For example "p1,p2 b1,b2,b3"
                        // gives a two-card player hand and a three-card banker hand. A code
                        // without a space makes strings.get(1) throw.
                        List<String> strings = Arrays.asList(lotteryResultData.getCode().split(" "));
                        playerCards = Arrays.asList(strings.get(0).split(","));
                        bankerCards = Arrays.asList(strings.get(1).split(","));
                        analyseList = Arrays.asList(lotteryResultData.getAnalyse().split(","));
                        // One task is reused across rounds, since revealNextCard reposts this same
                        // field.
                        if (revealTask == null) {
                            revealTask = new CardRevealTask(1, this);
                        }

                        // The first card appears 0.1 s after the draw message, and each later card
                        // follows every 0.5 s.
                        handler.postDelayed(revealTask, 100); // 0.1秒后开始发牌

                    }

                    // Stored even when the draw message has no code.
                    this.analyseGameId = lotteryResultData.getAnalyseGameId();
                }
            }
        }

    }

    /**
     * Builds the sound pool and loads the game's five sounds; onStart builds it again after onStop
     * released it.
     */
    private void loadSounds() {
        // 初始化音效池
        soundPool = new SoundPool.Builder().build();

        // 加载发牌音效
        dealSoundId = soundPool.load(this.context, R.raw.baijialefp, 1);

        // 加载筹码音效
        chipSoundId = soundPool.load(this.context, R.raw.chip, 1);

        // 加载开奖音效
        openSoundId = soundPool.load(this.context, R.raw.kaijiang, 1);

        // 加载开始下注音效
        startBetSoundId = soundPool.load(this.context, R.raw.bjl_start_bet, 1);

        // 加载结束下注音效
        endBetSoundId = soundPool.load(this.context, R.raw.bjl_end_bet, 1);
    }

    /**
     * Rebuilds the pool only when onStop released it. The flag is cleared after loadSounds, so a
     * failed load leaves it set and the next onStart tries again.
     */
    @Override
    protected final void onStart() {
        if (soundPoolReleased) {
            loadSounds();
            soundPoolReleased = false;
        }
        // Registers before super.onStart, so draw and betting messages reach this dialog while it
        // is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected final void onStop() {
        // Unregisters first, so no new message can post work after the pending tasks below are
        // removed.
        EventBus.getDefault().unregister(this);

        // Removes both pending card tasks, so no card view is touched after the dialog stops.
        if (handler != null) {
            if (null != dealTask) {
                handler.removeCallbacks(dealTask);
            }
            if (null != revealTask) {
                handler.removeCallbacks(revealTask);
            }

        }

        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        // Releases the pool once; the flag tells onStart to build a new one and keeps a second
        // onStop from releasing it again.
        if (soundPool != null && !soundPoolReleased) {
            soundPool.release();
            soundPoolReleased = true;
        }
        super.onStop();
    }

    @Override
    public final void onUpdate() {
    }

    @Override
    public final void onGameList(GameListData data) {
    }

    @Override
    public final void onIssueInfo(BaccaratIssueInfo data) {
        // Only a code of 0 is applied; any other reply leaves the previous gameData, timer and
        // labels as they were.
        if (data.getCode() == 0) {
            gameData = data;

            data.getData().getIssuevo().getIssue();
            // The server countdown in seconds restarts the timer in milliseconds, cancelling any
            // timer already running.
            int countDown = data.getData().getIssuevo().getCountdown();

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            countDownTimer = new LotteryCountDownTimer(this, countDown * 1000, 2);
            countDownTimer.start();

            betBeginSec = data.getData().getBase().getBetBeginSec();

            // The last result, when the issue has one, is shown straight away and kept in
            // analyseList so that the next round start can show it again.
            if (data.getData().getIssuevo().getCodeJust() != null) {
                analyseList = Arrays.asList(data.getData().getIssuevo().getCodeJust().split(","));
                showResultCards(analyseList);
            }

            // The bet labels stay empty when the issue has no methods; placeBet and findGameIndex
            // then also bail out.
            if (data.getData().getMethods() == null || data.getData().getMethods().size() == 0) {
                return;
            }
            // Labels come from methods[0].games in order. Indexes 0 to 3 fill areas one to four,
            // and every later index writes into the fifth, so the last game wins there.
            for (int i = 0; i < data.getData().getMethods().get(0).getGames().size(); i++) {
                if (i == 0) {
                    betSelectOne.setText(data.getData().getMethods().get(0).getGames().get(i).getInfo());
                    // Odds are shown with an "X" prefix, so odds of 2 display as "X2".
                    betOddOne.setText("X" + data.getData().getMethods().get(0).getGames().get(i).getOdds());
                } else if (i == 1) {
                    betSelectTwo.setText(data.getData().getMethods().get(0).getGames().get(i).getInfo());
                    betOddTwo.setText("X" + data.getData().getMethods().get(0).getGames().get(i).getOdds());
                } else if (i == 2) {
                    betSelectThree.setText(data.getData().getMethods().get(0).getGames().get(i).getInfo());
                    betOddThree.setText("X" + data.getData().getMethods().get(0).getGames().get(i).getOdds());
                } else if (i == 3) {
                    betSelectFour.setText(data.getData().getMethods().get(0).getGames().get(i).getInfo());
                    betOddFour.setText("X" + data.getData().getMethods().get(0).getGames().get(i).getOdds());
                } else {
                    betSelectFive.setText(data.getData().getMethods().get(0).getGames().get(i).getInfo());
                    betOddFive.setText("X" + data.getData().getMethods().get(0).getGames().get(i).getOdds());
                }

            }

        }
    }

    @Override
    public final void onBetResult(BaccaratBetResult data) {
        // A code of 0 confirms the bet. The server's money becomes both the stored balance and the
        // displayed balance, and the server's chip is used for the running total and the chip
        // drawn.
        if (data.getCode() == 0) {
            ToastUtil.showToast("下注成功");
            UserInfo user = UserManager.getInstance().getUser();
            user.setTotal_account(data.getData().getMoney());

            UserManager.getInstance().setUser(user);
            commonBettingView.amountText.setText(AppHelper.formatPrice(Double.valueOf(data.getData().getMoney())));
            chipAmount = data.getData().getChip();
            // Maps the confirmed bet id back to its area. -1 leaves the totals and table unchanged
            // even though the balance was already updated.
            int gameIndex = findGameIndex(data.getData().getBetId());

            if (gameIndex != -1) {
                if (gameIndex == 0) {
                    playerPairsLayout.setVisibility(View.VISIBLE);
                    // Totals add up over the round; for example, two confirmed chips of 10 on
                    // index 0 show "20". They go back to 0 when the next round opens.
                    bigAmount = data.getData().getChip() + bigAmount;
                    bigAmountText.setText("" + bigAmount);
                    GameAnimationUtils.getInstance().addChipToTable(context, betAreaOne, chipAmount, soundPool, chipSoundId, soundOn, bgmOn);
                } else if (gameIndex == 1) {
                    bankerPairsLayout.setVisibility(View.VISIBLE);
                    smallAmount = data.getData().getChip() + smallAmount;
                    smallAmountText.setText("" + smallAmount);
                    GameAnimationUtils.getInstance().addChipToTable(context, betAreaTwo, chipAmount, soundPool, chipSoundId, soundOn, bgmOn);
                } else if (gameIndex == 2) {
                    playerWinLayout.setVisibility(View.VISIBLE);
                    oddAmount = data.getData().getChip() + oddAmount;
                    oddAmountText.setText("" + oddAmount);
                    GameAnimationUtils.getInstance().addChipToTable(context, betAreaThree, chipAmount, soundPool, chipSoundId, soundOn, bgmOn);
                } else if (gameIndex == 3) {
                    bankerWinLayout.setVisibility(View.VISIBLE);
                    evenAmount = data.getData().getChip() + evenAmount;
                    evenAmountText.setText("" + evenAmount);
                    GameAnimationUtils.getInstance().addChipToTable(context, betAreaFour, chipAmount, soundPool, chipSoundId, soundOn, bgmOn);
                } else {
                    tieLayout.setVisibility(View.VISIBLE);
                    tieAmount = data.getData().getChip() + tieAmount;
                    tieAmountText.setText("" + tieAmount);
                    GameAnimationUtils.getInstance().addChipToTable(context, betAreaFive, chipAmount, soundPool, chipSoundId, soundOn, bgmOn);
                }
            }

        } else {
            // Any nonzero code only shows the server's message and changes no state.
            ToastUtil.showToast(data.getMsg());
        }
    }

    @Override
    public final void onEvent(BaseEventData data) {
    }

    @Override
    public final void onRecordData(RecordData data) {
    }

    @Override
    public final void onAnalyseData(AnalyseData data) {
    }

    @Override
    public final void httpError(String errorMsg) {
    }

    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    /**
     * The icon is chosen from the state before the flip. When sound is on, the mute icon is set
     * and soundOn becomes false; when it is off, the sound icon is set and soundOn becomes true.
     */
    public static void toggleSound(BaccaratLotteryDialog dialog) {
        // 反转声音标志
        if (dialog.soundOn) {
            // 设置静音图标
            dialog.soundImage.setImageDrawable(dialog.context.getResources().getDrawable(R.mipmap.ic_unsound));
        } else {
            // 设置取消静音图标
            dialog.soundImage.setImageDrawable(dialog.context.getResources().getDrawable(R.mipmap.ic_sound));
        }
        // 反转声音状态
        dialog.soundOn = !dialog.soundOn;
    }

}
