/*
 * Runs a card-draw lottery screen with fifteen face-down cards in a snapping horizontal list, five
 * prize pools and a live player list. Server state arrives two ways: presenter callbacks such as
 * onWheelPoolResult, onJoinResult and onClickLotteryResult, and chat-group messages delivered
 * through EventBus to eventBusAction. Both paths update shared fields: the tier counters,
 * unrevealedPositions, selectedPosition and the isPlaying and hasWheelRound flags. A joining
 * player goes through onJoinResult, onJoinSuccess, a pick countdown, confirmChoice and the
 * chooseCard request, whose answer flips the card through revealCardFace and revealCard; watchers
 * see other players' flips through chat messages. Listener and timer classes call back into the
 * static entry points, which take the activity as a parameter.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;

import com.fanwe.library.view.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.lottery.util.CenterLayoutManager;
import com.quanelin.myframe.ui.activity.lottery.util.DreamScoringBoard;
import com.quanelin.myframe.utils.CustomTextViewOutline;
import com.quanelin.myframe.view.MyRecycler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import api.request.CardDrawRequest;
import api.request.PageRequest;
import api.request.TokenRequest;

import lottery.app.res.R;

/**
 * Passed as `this` to both the card adapter and the player list adapter, so it receives their
 * click callbacks as well as the presenter's view callbacks.
 */
public class DreamLotteryActivity extends app.ui.BaseMvpActivity implements contract.DreamLotteryView, cardadapter.OnCardClickListener, playerlist.OnPlayerItemListener {

    /**
     * Number of revealed cards per tier in the current round, one counter for each of the tier
     * strings "1" to "5" used by applyRoundResult and markWinningCards; resetRound sets all five
     * back to zero.
     */
    int supremeCount = 0;
    int greaterCount = 0;
    int grandCount = 0;
    int majorCount = 0;
    int minorCount = 0;

    ArrayList shuffledCards = new ArrayList<>();
    boolean pickInProgress = false;
    /**
     * Index into the card list of the card currently chosen; confirmChoice, revealCardFace and
     * onCardSelected treat -1 as no selection.
     */
    int selectedPosition = 0;
    /**
     * Durations in milliseconds. selectCountdownMs is the pick window started by onJoinSuccess,
     * and shortDelayMs is handed to both the start timer and the next-round countdown.
     */
    int selectCountdownMs = 15000;
    int waitTimeoutMs = 30000;
    int shortDelayMs = 5000;
    /**
     * Card positions not yet flipped this round, initially all fifteen (0 to 14). pickRandomCard
     * draws from it, revealCard removes each flipped position, markWinningCards walks it, and
     * resetRound restores the full set.
     */
    ArrayList unrevealedPositions = new ArrayList<>(Arrays.asList(
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14
    ));
    /**
     * Guards cancelTimers: the select countdown is cancelled there only while this flag is set.
     */
    boolean timerRunning = false;
    int pageIndex = 1;
    List cardItems = new ArrayList<>();
    /**
     * True while the player panel is expanded; collapsePanel animates it back and clears the flag.
     */
    Boolean rightPanelExpanded = false;
    /**
     * Set by confirmChoice when the join control is gone, so that the server's answer, handled in
     * revealCardFace, flips the card at once; pickRandomCard, onCardSelected and revealCardFace
     * clear it.
     */
    Boolean pendingSelect = false;
    /**
     * startTimer comes from initData, selectTimer runs the pick window, rollTimer the next-round
     * countdown, and waitTimer the wait after the pick window; onDestroy cancels and nulls each
     * one.
     */
    private CountDownTimer waitTimer, startTimer, selectTimer, rollTimer;
    /**
     * Current amounts of the five pools, taken from indexes 0 to 4 of the server's pool list by
     * onWheelPoolResult and by message 203, and written to the board by updatePoolTexts.
     */
    float
            majorPoolMoney = 0,
            grandPoolMoney = 0,
            greaterPoolMoney = 0,
            minorPoolMoney = 0,
            supremePoolMoney = 0;

    /**
     * A single request object reused for every chooseCard call; only its position is rewritten for
     * each pick.
     */
    private CardDrawRequest chooseRequest = new CardDrawRequest();
    /**
     * Created in initData; the ids returned by load are played by revealCard, applyRoundResult and
     * playWinAnimation, and onDestroy releases the pool.
     */
    private SoundPool soundPool;
    private int cardTurnSoundId;
    private int majorSoundId;
    private int coinDropSoundId;

    /**
     * Index of the first entry in server lists, used for the first watcher avatar and the logged
     * pool amount.
     */
    public static final int ZERO_VALUE = 0;
    @BindView(R.id.account_name)
    TextView account_name;
    @BindView(R.id.tv_lottery_result)
    TextView tv_lottery_result;
    @BindView(R.id.user_error)
    CircleImageView user_error;

    @BindView(R.id.hot_pick)
    ImageView hot_pick;
    @BindView(R.id.timerCount)
    TextView timerCount;
    @BindView(R.id.top_nav)
    LinearLayout top_nav;
    @BindView(R.id.select1)
    RelativeLayout select1;
    @BindView(R.id.selected_char)
    RelativeLayout selected_char;
    @BindView(R.id.comfirm_choose)
    RelativeLayout comfirm_choose;
    /**
     * A new parser is assigned before most animation decodes, so this field holds whichever parser
     * was created last.
     */
    SVGAParser svgaParser;
    @BindView(R.id.welcome_animation)
    SVGAImageView welcome_animation;
    @BindView(R.id.tab_top_bg)
    LinearLayout tab_top_bg;
    @BindView(R.id.marquee)
    LinearLayout marquee;

    @BindView(R.id.jackpot)
    SVGAImageView jackpot;
    @BindView(R.id.jackpot_coin)
    SVGAImageView jackpot_coin;
    @BindView(R.id.timer15sec)
    SVGAImageView timer15sec;
    @BindView(R.id.seconds_timer)
    TextView seconds_timer;
    @BindView(R.id.timeUnknownLayout)
    SVGAImageView timeUnknownLayout;
    @BindView(R.id.lotteryMoney)
    CustomTextViewOutline lotteryMoney;
    @BindView(R.id.lotteryMoneySign)
    CustomTextViewOutline lotteryMoneySign;
    @BindView(R.id.playerLinear)
    LinearLayout playerLinear;
    @BindView(R.id.aboutBtn)
    ImageView aboutBtn;
    @BindView(R.id.gameListButton)
    ImageView gameListButton;
    @BindView(R.id.watch)
    TextView watch;
    @BindView(R.id.userImgOne)
    ImageView userImgOne;
    @BindView(R.id.userImgTwo)
    ImageView userImgTwo;
    @BindView(R.id.userImgThree)
    ImageView userImgThree;
    @BindView(R.id.layout)
    ConstraintLayout layout;
    @BindView(R.id.top_nav_user)
    RelativeLayout top_nav_user;
    @BindView(R.id.playLinear)
    LinearLayout playLinear;
    @BindView(R.id.loading)
    RelativeLayout loading;
    /**
     * Counts the prize up in playWinAnimation; updateLotteryMoney reads its current animated
     * value.
     */
    private ValueAnimator moneyAnimator;
    @BindView(R.id.livePlayersView)
    ConstraintLayout livePlayersView;

    @BindView(R.id.watchersDataView)
    ConstraintLayout watchersDataView;
    @BindView(R.id.watcherScoreBoard)
    DreamScoringBoard watcherScoreBoard;
    @BindView(R.id.watcherLotteryWin)
    CustomTextViewOutline watcherLotteryWin;
    /**
     * Overlay made visible over the card list while scrolling is off; see updateRecyclerEnabled.
     */
    @BindView(R.id.recyclerDisabler)
    View recyclerDisabler;
    @BindView(R.id.goPlay)
    View goPlay;
    @BindView(R.id.playerRecyclerview)
    RecyclerView playerRecyclerview;
    @BindView(R.id.recyclerView)
    MyRecycler recyclerView;

    @BindView(R.id.watcher_jackpot)
    SVGAImageView watcher_jackpot;

    @BindView(R.id.watcher_jackpot_coin)
    SVGAImageView watcher_jackpot_coin;
    /**
     * Built the first time a watched round with a prize is replayed, then reused through setData.
     */
    private cardadapter.WatcherCardAdapter watcherAdapter;
    private CenterLayoutManager watcherLayoutManager;
    @BindView(R.id.watchersRecycler)
    RecyclerView watchersRecycler;

    /**
     * Request object handed to getWinRecords each time the win-record dialog opens.
     */
    private PageRequest playerListListener = new PageRequest();
    common.BgmPlayer bgmPlayer;

    @BindView(R.id.exitBtn)
    ImageView exitBtn;
    @BindView(R.id.collapseBtn)
    ImageView collapseBtn;
    /**
     * Taken from the win-record dialog's layout each time that dialog opens; onPlayerListResponse
     * touches it only after playerAdapter exists, and that adapter is created in the same dialog
     * method.
     */
    ImageView playerEmptyView;

    /**
     * The polling Timer exists from construction, so startWheelPolling can schedule on it at any
     * point until onDestroy cancels it.
     */
    public DreamLotteryActivity() {
        wheelTimer = new Timer();
    }

    /**
     * Starts music and sounds, joins the room's chat group, builds the card list, plays the intro
     * animation and the start countdown, then binds the buttons and requests pool info and the
     * player list. The buttons all share one listener class and differ only by an integer action
     * code.
     */
    @Override
    public final void initData() {
        bgmPlayer = new common.BgmPlayer(this);
        bgmPlayer.start();

        // SoundPool loads asynchronously, so a play call made before a sample finishes loading can
        // stay silent.
        soundPool = new SoundPool.Builder().build();
        cardTurnSoundId = soundPool.load(this, R.raw.card_turn, 1);
        majorSoundId = soundPool.load(this, R.raw.major, 1);
        coinDropSoundId = soundPool.load(this, R.raw.coin_drop, 1);

        // The group id comes from the app's live configuration. eventBusAction compares incoming
        // messages against it, and onDestroy quits the same group.
        roomGroupId = MyApplication.initModel.getData().getLive_config().getWheel_pool_group_id();
        if (imClient == null) {
            imClient = new com.quanelin.im.ImGroupManager();
        }
        imClient.joinGroup(roomGroupId, new GroupJoinCallback(this));
        // The centring layout manager and a LinearSnapHelper make a fling stop with one card
        // snapped into place; revealCard looks card views up through this same manager.
        cardLayoutManager = new CenterLayoutManager();
        recyclerView.setLayoutManager(cardLayoutManager);
        new screenhelper.ScreenHelper(this);

        // A fresh card set from the factory backs the adapter; resetRound replaces it the same
        // way.
        cardItems = new com.quanelin.myframe.CardDataFactory().createCards();
        cardAdapter = new cardadapter.CardAdapter(cardItems, this);
        recyclerView.setAdapter(cardAdapter);

        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        recyclerView.setOnFlingListener(snapHelper);

        // The top bar, the play area and the card list start hidden; resetRound shows the top bar
        // again.
        tab_top_bg.setVisibility(View.INVISIBLE);
        Collections.shuffle(shuffledCards);

        playLinear.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
        svgaParser = new SVGAParser(this);
        svgaParser.decodeFromAssets("welcome_dj.svga", new WelcomeAnimationSvgaCallback(this));
        // Runs for shortDelayMs (5000 ms). Messages 201 and 202 call its onFinish directly to end
        // the wait early when a round is already underway.
        startTimer = new

                MultiTypeCountdownTimer(this, shortDelayMs, 1).start();
        aboutBtn.setOnClickListener(new LotteryActionClickListener(this, 0));
        gameListButton.setOnClickListener(new LotteryActionClickListener(this, 1));
        comfirm_choose.setOnClickListener(new LotteryActionClickListener(this, 2));
        ((mvp.DreamLotteryPresenter) presenter).getWheelPool(chatListener);
        ((mvp.DreamLotteryPresenter) presenter).getPlayerList();
        exitBtn.setOnClickListener(new LotteryActionClickListener(this, 3));
        select1.setOnClickListener(new LotteryActionClickListener(this, 4));
        collapseBtn.setOnClickListener(new LotteryActionClickListener(this, 5));
        // Touch handling on the player list goes to a listener that holds this activity.
        playerRecyclerview.setOnTouchListener(new playerlist.PlayerListTouchListener(this));
    }

    /**
     * Last win-record response; showWinRecordDialog builds its adapter from this data.
     */
    private wheel.WheelPoolListResult playerListResponse = new wheel.WheelPoolListResult();
    private playerlist.PlayerListAdapter playerListAdapter;
    private TokenRequest chatListener = new TokenRequest();
    private winrecord.WinRecordAdapter playerAdapter;
    /**
     * Latest pool info. Polling takes its limit amounts and the rule dialog takes its text; a null
     * getData means nothing has loaded yet.
     */
    wheel.WheelPoolInfoResult poolResponse = new wheel.WheelPoolInfoResult();
    /**
     * Result of the latest pick. revealCard reads the position-to-tier list from it, and message
     * 201 copies another player's list into it.
     */
    wheel.WheelClickResult clickResult = new wheel.WheelClickResult();
    /**
     * Rejects a second confirm tap within 1000 ms; see onConfirmClicked.
     */
    private clickutil.ClickGuard clickGuard = new clickutil.ClickGuard();

    /**
     * Registers this screen's presenter and model with the base class; later code casts presenter
     * to the lottery presenter type.
     */
    @Override
    protected final void initView() {
        app.ui.BaseMvpActivity.initActivityConfig();
        app.ui.PresenterInjector.setPresenter(this, new mvp.DreamLotteryPresenter());
        app.ui.PresenterInjector.setSecondaryPresenter(this, new mvpmodel.DreamLotteryModel());
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.lottery_game_layout;
    }

    /**
     * Teardown order is the pick countdown, the chat group, each remaining countdown and the
     * polling Timer, then sound and music. A chat client is created if missing, so quitGroup
     * always has an object to run on. cardAdapter is dropped before super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        cancelTimers();
        String groupId = roomGroupId;
        if (imClient == null) {
            imClient = new com.quanelin.im.ImGroupManager();
        }
        imClient.quitGroup(groupId);
        if (selectTimer != null) {
            selectTimer.cancel();
            selectTimer = null;
        }
        if (rollTimer != null) {
            rollTimer.cancel();
            rollTimer = null;
        }
        if (wheelPoolTask != null) {
            wheelPoolTask.cancel();
            wheelPoolTask = null;
        }
        if (wheelTimer != null) {
            wheelTimer.cancel();
            wheelTimer = null;
        }
        if (waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }
        if (startTimer != null) {
            startTimer.cancel();
            startTimer = null;
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        if (bgmPlayer != null) {
            bgmPlayer.release();
            bgmPlayer = null;
        }
        cardAdapter = null;
        super.onDestroy();
    }

    /**
     * Background music follows the activity's pause and resume.
     */
    @Override
    protected final void onPause() {
        super.onPause();
        bgmPlayer.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        bgmPlayer.resume();
    }

    private com.quanelin.im.ImGroupManager imClient;
    String roomGroupId;
    cardadapter.CardAdapter cardAdapter;
    private CenterLayoutManager cardLayoutManager;
    private LinearSnapHelper snapHelper;

    /**
     * 根据剩余未翻开的位置 随机选择一个位置
     */
    public final void pickRandomCard() {
        // Shuffling and then taking index 0 picks a uniformly random unrevealed position. Example:
        // with {2, 9, 11} left, the shuffle might put 9 first, so card 9 is selected and scrolled
        // to.
        Collections.shuffle(unrevealedPositions);
        int target = (int) unrevealedPositions.get(0);
        // A -1 entry is treated as nothing to pick: timers stop and the selection is reset.
        if (target != -1) {
            pendingSelect = false;
            selectedPosition = target;
            // Only the active picker gets the card highlighted and the confirm button enabled; for
            // everyone else the list just scrolls.
            if (cardAdapter != null && isPlaying) {
                cardAdapter.selectPosition(target);
            }
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(selectedPosition);
            }
            if (isPlaying) {
                comfirm_choose.setClickable(true);
            }

            Log.d("LotteryGameFragment", "IF " + target);
        } else {
            Log.d("LotteryGameFragment", "ELSE " + target);

            cancelTimers();
            resetSelection();
        }
    }

    /**
     * 处理 Event Bus events.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(app.model2.MsgWrapper eventPackage) throws Exception {
        System.gc();
        // Messages can still arrive while the activity finishes; they are dropped then.
        if (isFinishing()) {
            return;
        }
        // Peer of the message; comparing it with roomGroupId limits the handling below to this
        // room.
        String targetId = eventPackage.msg.getConversationtPeer();
        switch (eventPackage.msg.getType()) {
            // Type 200: if the sender belongs to this app's agent and is the current user, the
            // live players view comes back and the watcher board is cleared. It is ignored while
            // this user is picking.
            case 200:

                if (isPlaying) return;
                if (app.common.ui.AppHelper.isNotEmpty(eventPackage.msg.getSender().getAgent())) {
                    if (eventPackage.msg.getSender().getAgent().equals(MyApplication.agentName)) {
                        if (((imbean.WheelNoticeMessage) eventPackage.msg).getSender().getUser_id().equals(
                                user.UserManager.getInstance().getUserInfo().getId())) {
                            livePlayersView.setVisibility(View.VISIBLE);
                            watchersDataView.setVisibility(View.GONE);
                            watcherScoreBoard.resetBoard();
                        }
                    }
                }

                break;

            // Type 201 is another player's flip. The position and tier come from the message, the
            // shared clickResult takes that player's position-to-tier list, and the flip runs
            // through a 50 ms delayed dispatch and a delayed reveal thread. On a win the tier
            // counters, animations and round end are applied, and the header shows the sender's
            // avatar and name.
            case 201: {

                // Own flips are not handled here: the active picker's results arrive through
                // onClickLotteryResult.
                if (!roomGroupId.equals(targetId)) return;
                if (isPlaying) return;
                imbean.CardResultMessage resultMsg = (imbean.CardResultMessage) eventPackage.msg;
                if (select1 != null) {
                    select1.setVisibility(View.INVISIBLE);
                }
                if (playerListAdapter != null) {
                    // Joining stays closed while another player's round is showing.
                    playerListAdapter.setJoinable(false);
                }
                String cardRollFinishResp = resultMsg.getData().getCard();
                selectedPosition = resultMsg.getData().getCurPosition();
                carditem.CardItem cardItem = (carditem.CardItem) cardItems.get(selectedPosition);
                boolean currentWin = resultMsg.getData().isWin();
                float currentPrize = resultMsg.getData().getPrize();

                livePlayersView.setVisibility(View.VISIBLE);
                watchersDataView.setVisibility(View.GONE);

                // revealCard reads the position-to-tier list from clickResult, so that list has to
                // be copied before the delayed reveal runs.
                clickResult.getData().setPositionDrawTypeSort(resultMsg.getData().getPositionDrawTypeSort());

                // A Handler built without a Looper posts to the current thread's looper, which is
                // the main thread here because EventBus delivers this subscriber on MAIN.
                new Handler().postDelayed(new DispatchRunnable(2, this), 50);
                new DelayedRevealThread(this, cardRollFinishResp, cardItem).start();

                if (currentWin) {
                    if (playLinear != null) {
                        playLinear.setVisibility(View.INVISIBLE);
                    }
                    resultMsg.getData().getPositionDrawTypeSort();
                    applyRoundResult(cardRollFinishResp, currentPrize, resultMsg.getData().getPositionDrawTypeSort());
                    // After a win the round is closed even when fewer than three cards of a tier
                    // are showing.
                    finishRoundIfFull();
                    String avatarFull = resultMsg.getSender().getHead_img();
                    app.common.ui.AppHelper.loadImage(getApplicationContext(), avatarFull, user_error);
                    account_name.setText(resultMsg.getSender().getNick_name());
                    tv_lottery_result.setText("已中奖");
                }

                // Calling onFinish directly runs the start timer's finish action right away; it
                // does not cancel the countdown itself.
                if (startTimer != null) {
                    startTimer.onFinish();
                }
                if (timeUnknownLayout != null) {
                    timeUnknownLayout.setVisibility(View.INVISIBLE);
                }
                break;
            }

            // Type 202: a round has started elsewhere. hasWheelRound is set, which makes
            // onWatchRoundUpdate skip replays, joining closes, and the start wait ends.
            case 202:


                if (!roomGroupId.equals(targetId)) return;
                if (isPlaying) return;
                hasWheelRound = true;
                if (playerListAdapter != null) {
                    playerListAdapter.setJoinable(false);
                }
                if (startTimer != null) {
                    startTimer.onFinish();
                }
                break;
            // Type 203 carries the watcher count, up to three watcher avatars and the current pool
            // amounts. Unlike the other types, it is handled while this user is playing too.
            case 203: {
                Log.d("EventBust", "MSG_ROOM_WHEEL_CARD_LOOKANDPOOL");


                if (!roomGroupId.equals(targetId)) return;
                imbean.LookAndPoolMessage lookerPoolMsg = (imbean.LookAndPoolMessage) eventPackage.msg;
                int watchers = lookerPoolMsg.getData().getLookerNum();
                Log.d("EventBust", "" + lookerPoolMsg.getData().getWheelPoolRspList().get(ZERO_VALUE).getNowMoney());
                if (app.common.ui.AppHelper.isNotEmpty(lookerPoolMsg.getData().getLookerList())) {
                    app.common.ui.AppHelper.loadImageWithOptions(this, lookerPoolMsg.getData().getLookerList().get(ZERO_VALUE).getHeadImage(), userImgOne, 0, null);
                    if (lookerPoolMsg.getData().getLookerList().size() >= 2) {
                        app.common.ui.AppHelper.loadImageWithOptions(this, lookerPoolMsg.getData().getLookerList().get(1).getHeadImage(), userImgTwo, 0, null);
                    }
                    if (lookerPoolMsg.getData().getLookerList().size() >= 3) {
                        app.common.ui.AppHelper.loadImageWithOptions(this, lookerPoolMsg.getData().getLookerList().get(2).getHeadImage(), userImgThree, 0, null);
                    }
                }

                // Example: 12 watchers shows as "12" followed by the watcherStr resource text.
                watch.setText(watchers + getString(R.string.watcherStr));

                // Reads five entries, index 0 to 4, in the same tier order that onWheelPoolResult
                // uses.
                supremePoolMoney = lookerPoolMsg.getData().getWheelPoolRspList().get(0).getNowMoney();
                greaterPoolMoney = lookerPoolMsg.getData().getWheelPoolRspList().get(1).getNowMoney();
                grandPoolMoney = lookerPoolMsg.getData().getWheelPoolRspList().get(2).getNowMoney();
                majorPoolMoney = lookerPoolMsg.getData().getWheelPoolRspList().get(3).getNowMoney();
                minorPoolMoney = lookerPoolMsg.getData().getWheelPoolRspList().get(4).getNowMoney();
                // Polling needs limit amounts from a stored pool response, so it starts here only
                // after onWheelPoolResult has stored one.
                if (poolResponse.getData() != null) {
                    startWheelPolling();
                }
                break;
            }

            // Type 205: a server notice shown as a toast; joining then closes and the board is
            // reset for a new round.
            case 205:

                if (!roomGroupId.equals(targetId)) return;
                if (isPlaying) return;

                imbean.WheelNoticeMessage msgChat = (imbean.WheelNoticeMessage) eventPackage.msg;
                toast.ToastUtil.show(msgChat.getData().getMsg());

                if (playerListAdapter != null) {
                    playerListAdapter.setJoinable(false);
                }
                resetRound();
                break;
            default:
                break;
        }
    }

    /**
     * Id of the round last replayed for watchers; -1 before any replay.
     */
    int lastRoundId = -1;
    Timer wheelTimer;
    TimerTask wheelPoolTask = null;
    /**
     * Whether a round is live on the server. Pool info and message 202 set it, and
     * playWinAnimation clears it.
     */
    boolean hasWheelRound = false;
    boolean watchingRound = false;
    boolean isCurrentUserPicker = false;
    /**
     * This user is the active picker. Most room messages are ignored while it is set.
     */
    boolean isPlaying = false;
    /**
     * Gate for playTierAnimation: the tier animations decode only while it is true.
     */
    boolean svgaEnabled = false;
    /**
     * Whether card scrolling and taps are on; updateRecyclerEnabled applies it to the list.
     */
    boolean recyclerEnabled = false;
    /**
     * Set by finishRoundIfFull and cleared by resetRound. While set, card taps, tier counting in
     * markWinningCards and the post-pick wait are skipped.
     */
    boolean roundEnded = false;
    boolean resultShown = false;
    boolean jackpotShowing = false;
    boolean needStartTimer = false;
    boolean hidePlayLinear = false;
    int joinRetryCount = 0;

    /**
     * Replays a finished round for watchers and does nothing while a round is live. A repeated
     * round id only returns to the live players view, so each round is replayed once. With a
     * prize, the board shows the tier results, the prize counts up from 0 over 5000 ms, and the
     * card strip centres on index 7 with that card marked selected. Without a position list or a
     * prize, the live view stays.
     */
    public final void onWatchRoundUpdate(int roundId, wheelbean.RoundRecord data) {

        if (hasWheelRound) return;
        if (lastRoundId == roundId) {
            livePlayersView.setVisibility(View.VISIBLE);
            watchersDataView.setVisibility(View.GONE);
            watcherScoreBoard.resetBoard();
            return;
        }
        lastRoundId = roundId;
        collapsePanel();

        List<wheelbean.WatcherCard> rollData = data.getPositionDrawTypeSort();
        if (rollData != null) {
            livePlayersView.setVisibility(View.GONE);
            watchersDataView.setVisibility(View.VISIBLE);

            if (data.getPrize() != null) {
                watcherScoreBoard.showResults(data.getDrawTypeSort());

                watcherScoreBoard.playWinnerAnimation(this, watcher_jackpot);

                ValueAnimator prizeAnimator = ValueAnimator.ofFloat(0, data.getPrize());
                prizeAnimator.setDuration(5000);
                prizeAnimator.addUpdateListener(new WinMoneyUpdateListener(this, prizeAnimator));
                prizeAnimator.start();
                if (watcherAdapter == null && watcherLayoutManager == null) {
                    watcherLayoutManager = new CenterLayoutManager();
                    watchersRecycler.setLayoutManager(watcherLayoutManager);
                    watcherAdapter = new cardadapter.WatcherCardAdapter(rollData);
                    watchersRecycler.setAdapter(watcherAdapter);

                } else {
                    watcherAdapter.setData(rollData);

                }

                // Index 7 is the middle card of a fifteen-card strip (0 to 14).
                watchersRecycler.smoothScrollToPosition(7);
                ((wheelbean.WatcherCard) watcherAdapter.getData().get(7)).setSelect(true);
                watcherAdapter.notifyItemChanged(7);
                svgaParser = new SVGAParser(getApplicationContext());
                svgaParser.decodeFromAssets("coins.svga", new WatcherJackpotSvgaCallback(this));
                watcher_jackpot_coin.setVisibility(View.VISIBLE);
            } else {
                livePlayersView.setVisibility(View.VISIBLE);
                watchersDataView.setVisibility(View.GONE);
            }
        } else if (rollData == null) {
            livePlayersView.setVisibility(View.VISIBLE);
            watchersDataView.setVisibility(View.GONE);

        } else {
            livePlayersView.setVisibility(View.VISIBLE);
            watchersDataView.setVisibility(View.GONE);
        }
    }



    /**
     * Acts only while the panel is expanded. It animates from a quarter to a half of the panel
     * height over 500 ms; for example, an 800 px panel animates from 200 to 400.
     */
    private void collapsePanel() {
        if (rightPanelExpanded) {
            ValueAnimator animator = ValueAnimator.ofInt(playerLinear.getHeight() / 4, playerLinear.getHeight() / 2);
            animator.addUpdateListener(new PlayerWidthUpdateListener(this, 2));
            animator.setDuration(500);
            animator.start();
            rightPanelExpanded = false;
        }
    }

    /**
     * Answer to this user's chooseCard request. Code 0 keeps the result and shows the tier face on
     * the card at selectedPosition; any other code only shows the server's message.
     */
    public final void onClickLotteryResult(wheel.WheelClickResult bean) {
        Log.d("ClickLotteryBean", "" + bean.getCode());

        if (bean.getCode() == 0) {
            carditem.CardItem cardItem = (carditem.CardItem) cardItems.get(selectedPosition);
            String winType = bean.getData().getCard();
            // Must be stored before revealCardFace runs, because that method may call revealCard
            // at once, and revealCard reads this result.
            clickResult = bean;
            revealCardFace(winType, cardItem);
        } else {
            toast.ToastUtil.show(bean.getMsg());
        }
    }

    /**
     * On success this user becomes the picker, joining closes, onJoinSuccess opens the pick window
     * and the waiting timer stops. On failure the flags fall back to spectating and the two top
     * buttons are rebound with action codes 6 and 7.
     */
    public final void onJoinResult(model.DiscountResult bean) {
        if (bean.getCode() == 0) {
            isPlaying = true;
            if (playerListAdapter != null) {
                playerListAdapter.setJoinable(false);
            }
            onJoinSuccess();
            // Expects waitTimer to have been created by onSelectTimeUp before a successful join
            // arrives.
            waitTimer.cancel();
        } else {
            isPlaying = false;
            watchingRound = false;
            toast.ToastUtil.show(bean.getMsg());
            recyclerView.setClickable(false);
            aboutBtn.setOnClickListener(new LotteryActionClickListener(this, 6));
            gameListButton.setOnClickListener(new LotteryActionClickListener(this, 7));
        }
    }

    /**
     * The first successful list sets a vertical layout manager and builds the adapter; later ones
     * only replace its data. Failed responses change nothing.
     */
    public final void onPlayerListResult(wheel.WheelPoolMembersResult bean) {
        if (bean.getCode() == 0) {
            if (playerListAdapter != null) {
                playerListAdapter.setData(bean.getData());
            } else {
                playerRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                if (playerListAdapter == null) {
                    playerListAdapter = new playerlist.PlayerListAdapter(this, bean.getData(), this);
                    playerRecyclerview.setAdapter(playerListAdapter);
                } else {
                    playerListAdapter.setData(bean.getData());
                    playerListAdapter.setRefreshing(false);
                }
                playerListAdapter.setRefreshing(true);
            }
        }
    }

    /**
     * Each successful response is kept for the next dialog. Shown views change only once the
     * dialog's adapter exists, and an empty result switches to the empty image.
     */
    public final void onPlayerListResponse(wheel.WheelPoolListResult bean) {
        if (bean.getCode() == 0) {
            playerListResponse = bean;
            if (playerAdapter != null) {
                if (bean.getData().isEmpty()) {
                    recyclerView.setVisibility(View.INVISIBLE);
                    playerEmptyView.setVisibility(View.VISIBLE);
                } else {
                    playerAdapter.setData(bean.getData());
                    playerEmptyView.setVisibility(View.INVISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Null or failed responses change nothing. Otherwise the response is stored, the five current
     * pool amounts are read, polling starts, and this user's role is decided from the server's
     * current user.
     */
    public final void onWheelPoolResult(wheel.WheelPoolInfoResult bean) {
        if (bean == null) return;
        if (bean.getCode() == 0) {
            Log.d("deadpool", "" + bean.getCode());
            poolResponse = bean;
            List<com.quanelin.myframe.bean.wheel.WheelPoolItem> poolList = bean.getData().getWheelPoolRspList();
            supremePoolMoney = poolList.get(0).getNowMoney();
            greaterPoolMoney = poolList.get(1).getNowMoney();
            grandPoolMoney = poolList.get(2).getNowMoney();
            majorPoolMoney = poolList.get(3).getNowMoney();
            minorPoolMoney = poolList.get(4).getNowMoney();

            startWheelPolling();

            List<wheel.WheelPoolInfoResult.DrawType> rollData = bean.getData().getPositionDrawTypeSort();

            // The server's live-round flag decides between the picker check and the watching check
            // below.
            hasWheelRound = bean.getData().isHaveWheel();
            String currentUser = bean.getData().getCurrentUser();
            String selfId = user.UserManager.getInstance().getUserInfo().getId();

            // During a running round, this user is the picker only when the server's current user
            // matches their id. A missing current user matches nobody.
            if (hasWheelRound) {
                if (selfId.equals(currentUser)) {
                    isPlaying = true;
                    isCurrentUserPicker = true;

                } else {
                    isPlaying = false;
                    isCurrentUserPicker = false;

                }

                // Marks cards the server already reports, so a user entering mid-round sees them
                // and the tier counters catch up.
                markWinningCards(rollData);
            } else {
                if (selfId.equals(currentUser)) {
                    // Outside a live round, a match with the current user marks this user as
                    // watching, which the exit dialog checks.
                    watchingRound = true;
                }
            }
        }
    }

    /**
     * Creates one repeating task the first time it is called and never again after that. The task
     * gets the five limit amounts from poolResponse, so a stored response with data is required. A
     * java.util.Timer runs it on its own background thread.
     */
    private void startWheelPolling() {


        if (wheelPoolTask == null) {
            wheelPoolTask = null;

            float supreme, greater, grand, major, minor;
            supreme = poolResponse.getData().getWheelPoolRspList().get(0).getLimitMoney();
            greater = poolResponse.getData().getWheelPoolRspList().get(1).getLimitMoney();
            grand = poolResponse.getData().getWheelPoolRspList().get(2).getLimitMoney();
            major = poolResponse.getData().getWheelPoolRspList().get(3).getLimitMoney();
            minor = poolResponse.getData().getWheelPoolRspList().get(4).getLimitMoney();
            wheelPoolTask = new WheelPoolUpdateTask(this, supreme, greater, grand, major, minor);
            // A delay of 0 and a period of 500 ms: the first run happens at once, then twice per
            // second.
            wheelTimer.schedule(wheelPoolTask, 0, 500);
        }
    }


    public final void resetSelection() {

    }

    /**
     * Starts the pick countdown for duration ms and keeps it in selectTimer so that later cancels
     * can stop it.
     */
    public final void startSelectCountdown(int duration) {
        selectTimer = new RoundCountdownTimer(this, duration).start();
    }

    /**
     * A user neither picking nor watching leaves straight away. Otherwise a centred dialog dimmed
     * at 0.7 asks whether to continue or give up, and each button gets its own listener code.
     */
    private void showExitDialog() {
        if (!isPlaying && !watchingRound) {
            ((mvp.DreamLotteryPresenter) presenter).leaveGame();
        } else {
            final int resourceId = R.layout.dream_dialog_exit;

            View view = LayoutInflater.from(this).inflate(resourceId, null);
            popup.PopupDialogBuilder dialogBuilder = new popup.PopupDialogBuilder(this);
            dialogBuilder.setView(view);
            dialogBuilder.setDefaults();
            dialogBuilder.setDimAmount(0.7f);

            popup.ActionCallback dialog = dialogBuilder.create();
            dialog.showAtLocation(layout, Gravity.CENTER);

            View exitContinue = view.findViewById(R.id.exitContinue);
            View exitGiveUp = view.findViewById(R.id.exitGiveUp);

            exitContinue.setOnClickListener(new ViewToggleClickListener(this, dialog, 0));
            exitGiveUp.setOnClickListener(new ViewToggleClickListener(this, dialog, 1));
        }
    }

    /**
     * 处理 back button click on keyboard.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event counts; repeats from holding the key fall through to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            showExitDialog();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Plays the turn sound, removes the card's position from the unrevealed set, then rotates the
     * back image around Y from 0 to -405 and back to -360 over 1000 ms. The animator listener gets
     * both faces, the tier and the server's position list. If the card view is not laid out, only
     * the sound plays and nothing is removed.
     */
    final void revealCard(String winType) {
        soundPool.play(cardTurnSoundId, 1, 1, 0, 0, 1);
        List<wheel.WheelPoolInfoResult.DrawType> rollData = clickResult.getData().getPositionDrawTypeSort();
        app.common.ui.AppHelper.log("randomNumber==", "正在翻牌位置" + selectedPosition + "/n/n/n");
        View viewCard = cardLayoutManager.findViewByPosition(selectedPosition);
        if (viewCard != null) {
            app.common.ui.AppHelper.log("cardPosition===", "翻牌viewCard");
            View backCard = viewCard.findViewById(R.id.item_image_back);
            View frontCard = viewCard.findViewById(R.id.item_image);
            if (unrevealedPositions.contains(selectedPosition)) {
                // The cast to Integer makes remove take the value, not an index. Example: with [3,
                // 7] and selectedPosition 7, remove(7) as an index would throw, while
                // remove((Integer) 7) removes the 7.
                unrevealedPositions.remove((Integer) selectedPosition);
            }

            ObjectAnimator flipBack = ObjectAnimator
                    .ofFloat(backCard, "rotationY", 0f, -405f, -360f);
            flipBack.addListener(new LotteryResultAnimatorListener(this, backCard, frontCard, winType, rollData, flipBack));
            flipBack.setDuration(1000);
            flipBack.start();
        }
    }

    /**
     * Builds a centred rule dialog whose close button is bound to a DialogClickListener holding
     * the dialog.
     */
    private void showRuleDialog() {
        if (poolResponse.getData() == null) {
            return;
        }
        Dialog loaderDialog = new Dialog(this, R.style.tDialog);
        Window dialogWindow = loaderDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undimmed.
        params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialogWindow.setAttributes(params);
        loaderDialog.setContentView(R.layout.home_dialog);
        View btn = loaderDialog.findViewById(R.id.closeDialog);
        btn.setOnClickListener(new playerlist.DialogClickListener(loaderDialog, 0));

        TextView tv = (TextView) loaderDialog.findViewById(R.id.rule_content);
        // Scrolling movement lets long rule text scroll inside the text view.
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The rule text is rendered as HTML from the stored pool response; before it has loaded the
        // dialog is not shown.
        tv.setText(Html.fromHtml(poolResponse.getData().getDesc()));
        loaderDialog.show();
    }

    /**
     * Presents a win and closes the round. It shows the marquee, counts the prize up from 0 over
     * 5000 ms, plays the coin sound and coin animation, and puts the picker's own name and avatar
     * in the header. It then marks the remaining winning cards, refreshes the player list and
     * reopens joining, and clears the playing, round and watching flags.
     */
    private void playWinAnimation(Float prize, List rollData) {
        marquee.setVisibility(View.VISIBLE);
        moneyAnimator = ValueAnimator.ofFloat(0, prize);
        moneyAnimator.setDuration(5000);
        moneyAnimator.addUpdateListener(new PlayerWidthUpdateListener(this, 1));
        moneyAnimator.start();
        // The end listener is attached after start, and it still receives the end of the 5000 ms
        // run.
        moneyAnimator.addListener(new LotteryEndAnimatorListener(this));
        jackpot_coin.setVisibility(View.VISIBLE);
        timer15sec.setVisibility(View.INVISIBLE);
        seconds_timer.setVisibility(View.INVISIBLE);
        soundPool.play(coinDropSoundId, 1, 1, 0, 0, 1);
        if (isPlaying) {
            String nickName = user.UserManager.getInstance().getUserInfo().getNick_name();
            String headImage = user.UserManager.getInstance().getUserInfo().getHead_img();
            app.common.ui.AppHelper.loadImage(getApplicationContext(), headImage, user_error);
            account_name.setText(nickName);
            tv_lottery_result.setText("已中奖");
        }
        svgaParser = new SVGAParser(getApplicationContext());
        svgaParser.decodeFromAssets("coins.svga", new JackpotCoinAnimationCallback(this));
        // markWinningCards indexes rollData by card position, so the list must cover every
        // unrevealed index.
        markWinningCards(rollData);
        ((mvp.DreamLotteryPresenter) presenter).getPlayerList();
        if (playerListAdapter != null) {
            playerListAdapter.setRefreshing(false);
            playerListAdapter.setJoinable(true);
        }
        // The flags are cleared only after markWinningCards, which counts tiers only while
        // hasWheelRound is still set.
        isPlaying = false;
        hasWheelRound = false;
        watchingRound = false;
    }

    // Entry points used by the listener classes of this screen.
    public static void onConfirmClicked(DreamLotteryActivity activity) {
        // A second tap within 1000 ms shows a warning instead of sending, and taps from
        // non-players are ignored.
        if (activity.clickGuard.isFastClick(1000)) {
            toast.ToastUtil.show("别点击太快!!!");
        } else if (activity.isPlaying) {
            activity.confirmChoice();
        }
    }

    public static void leaveAndDismiss(DreamLotteryActivity activity, popup.ActionCallback dialog) {
        ((mvp.DreamLotteryPresenter) activity.presenter).leaveGame();
        dialog.dismiss();
    }

    /**
     * Sends the pick for selectedPosition when that card is selectable. If the join control is
     * gone, pendingSelect is set first so that revealCardFace flips the answered card straight
     * away.
     */
    final void confirmChoice() {
        if (select1.getVisibility() == View.GONE) {
            pendingSelect = true;
        }
        // The card is read before the -1 check, so selectedPosition must already be a valid index
        // here.
        boolean selectable = ((carditem.CardItem) cardAdapter.getData().get(selectedPosition)).isSelectable();
        if (selectedPosition != -1 && selectable) {
            // The position is sent as text; for example, position 4 becomes "4".
            chooseRequest.setPosition("" + selectedPosition);
            ((mvp.DreamLotteryPresenter) presenter).chooseCard(chooseRequest);
        }
    }

    /**
     * Counts one more card of tier "1" to "5" and lights its board icons. The first card lights
     * icon 1, the second icons 1 and 2, and the third card, or any positive prize, lights all
     * three icons and the tier background and starts playWinAnimation. Example: a second "4" with
     * prize 0 raises majorCount to 2 and lights two icons; a first "2" with prize 150 lights icon
     * 1 and also enters the full win branch. Any other string only plays the sound.
     */
    final void applyRoundResult(String winType, Float prize, List rollData) {
        soundPool.play(majorSoundId, 1, 1, 0, 0, 1);
        switch (winType) {
            case "1":
                if (++supremeCount == 1) {
                    watcherScoreBoard.supIcon1.setBackgroundResource(R.mipmap.with_score);
                    playTierAnimation("supreme.svga");
                }
                if (supremeCount == 2) {
                    watcherScoreBoard.supIcon1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.supIcon2.setBackgroundResource(R.mipmap.with_score);
                    playTierAnimation("supreme.svga");
                }
                if (supremeCount == 3 || prize > 0) {
                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.supIcon1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.supIcon2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.supIcon3.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.superiorBg.setBackgroundResource(R.mipmap.game_superior1);
                    playTierAnimation("supreme.svga");
                    playWinAnimation(prize, rollData);
                }
                break;
            case "2":
                if (++greaterCount == 1) {
                    watcherScoreBoard.greIcon1.setBackgroundResource(R.mipmap.with_score);
                    playTierAnimation("greater.svga");
                }
                if (greaterCount == 2) {
                    watcherScoreBoard.greIcon1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.greIcon2.setBackgroundResource(R.mipmap.with_score);
                    playTierAnimation("greater.svga");
                }
                if (greaterCount == 3 || prize > 0) {
                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.greIcon1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.greIcon2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.greIcon3.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.greaterBg.setBackgroundResource(R.mipmap.game_greater1);
                    playTierAnimation("greater.svga");
                    playWinAnimation(prize, rollData);
                }
                break;
            case "3":
                if (++grandCount == 1) {
                    watcherScoreBoard.graIcon1.setBackgroundResource(R.mipmap.with_score);
                    playTierAnimation("grand.svga");
                }
                if (grandCount == 2) {
                    watcherScoreBoard.graIcon1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.graIcon2.setBackgroundResource(R.mipmap.with_score);
                    playTierAnimation("grand.svga");
                }
                if (grandCount == 3 || prize > 0) {
                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.graIcon1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.graIcon2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.graIcon3.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.grandBg.setBackgroundResource(R.mipmap.game_grand1);
                    svgaParser = new SVGAParser(getApplicationContext());
                    playTierAnimation("grand.svga");
                    playWinAnimation(prize, rollData);
                }
                break;
            case "4":
                if (++majorCount == 1) {
                    watcherScoreBoard.majIcon1.setBackgroundResource(R.mipmap.with_score);
                    playTierAnimation("major.svga");
                }
                if (majorCount == 2) {
                    watcherScoreBoard.majIcon1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.majIcon2.setBackgroundResource(R.mipmap.with_score);
                    playTierAnimation("major.svga");
                }
                if (majorCount == 3 || prize > 0) {
                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.majIcon1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.majIcon2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.majIcon3.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.majorBg.setBackgroundResource(R.mipmap.game_major1);
                    svgaParser = new SVGAParser(getApplicationContext());
                    playTierAnimation("major.svga");
                    playWinAnimation(prize, rollData);
                }
                break;
            case "5":
                if (++minorCount == 1) {
                    watcherScoreBoard.minIcon1.setBackgroundResource(R.mipmap.with_score);
                    playTierAnimation("minor.svga");
                }
                if (minorCount == 2) {
                    watcherScoreBoard.minIcon1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.minIcon2.setBackgroundResource(R.mipmap.with_score);
                    playTierAnimation("minor.svga");
                }
                if (minorCount == 3 || prize > 0) {
                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.minIcon1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.minIcon2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.minIcon3.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.minorBg.setBackgroundResource(R.mipmap.game_minor1);
                    playTierAnimation("minor.svga");
                    playWinAnimation(prize, rollData);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stops the pick and roll countdowns, sets roundEnded and locks the cards in the adapter.
     */
    private void finishRoundIfFull() {
        cancelTimers();
        resetSelection();
        if (rollTimer != null) {
            rollTimer.cancel();
            rollTimer = null;
        }
        if (selectTimer != null) {
            selectTimer.cancel();
            selectTimer = null;
        }
        roundEnded = true;
        cardAdapter.lockCards();
    }

    /**
     * Sets the tier face on the card item: "1" to "4" map to their own images and anything else to
     * the minor face. It ends the round once any tier has three cards, then chooses how to flip: a
     * picker with a pending pick flips at once through revealCard, while a watcher waits for the
     * card list's next global layout.
     */
    final void revealCardFace(String winType, carditem.CardItem cardItem) {
        if (isPlaying) {
            comfirm_choose.setClickable(false);
        }
        switch (winType) {
            case "1":
                cardItem.setFrontImage(R.mipmap.card_superior);
                break;
            case "2":
                cardItem.setFrontImage(R.mipmap.card_greater);
                break;
            case "3":
                cardItem.setFrontImage(R.mipmap.card_grand);
                break;
            case "4":
                cardItem.setFrontImage(R.mipmap.card_major);
                break;
            default:
                cardItem.setFrontImage(R.mipmap.card_minor);
                break;
        }
        // Tier counters are raised elsewhere, in applyRoundResult and markWinningCards; this check
        // only reads them.
        if (supremeCount == 3 || greaterCount == 3 || grandCount == 3 || majorCount == 3 || minorCount == 3) {
            finishRoundIfFull();
        }
        if (pendingSelect || !isPlaying) {
            if (selectedPosition != -1) {
                if (isPlaying) {
                    revealCard(winType);
                } else {
                    recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ShowCardViewListener(this, winType));
                }
            }
            pendingSelect = false;
        }
    }

    /**
     * Static entry for listener classes: scrolls to selectedPosition and highlights it.
     */
    public static void scrollToSelected(DreamLotteryActivity activity) {
        activity.recyclerView.smoothScrollToPosition(activity.selectedPosition);
        activity.cardAdapter.selectPosition(activity.selectedPosition);
    }

    /**
     * Opens the win-record dialog. It takes the empty-state image from this dialog's layout,
     * reuses one adapter built from the last stored records, and asks the presenter for fresh
     * records.
     */
    public static void showWinRecordDialog(DreamLotteryActivity activity) {
        Dialog dialog = new Dialog(activity, R.style.tDialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
        dialog.setContentView(R.layout.home_dialog_notif);
        // Assigned on every open, so the field points at the view of the dialog opened last.
        activity.playerEmptyView = (ImageView) dialog.findViewById(R.id.playerEmpty);
        RecyclerView playerList = (RecyclerView) dialog.findViewById(R.id.list_of_players);
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        playerList.setLayoutManager(new LinearLayoutManager(playerList.getContext(), 1, false));
        if (activity.playerAdapter == null) {
            activity.playerAdapter = new winrecord.WinRecordAdapter(activity.playerListResponse.getData());
        }
        playerList.setAdapter(activity.playerAdapter);
        dialog.findViewById(R.id.closeDialogNotif).setOnClickListener(new playerlist.DialogClickListener(dialog, 1));
        dialog.show();
        ((mvp.DreamLotteryPresenter) activity.presenter).getWinRecords(activity.playerListListener);
    }

    /**
     * Writes the five pool amounts, in tier order, to board texts 1 to 5. Nothing happens before
     * the board view is bound.
     */
    static void updatePoolTexts(DreamLotteryActivity activity) {
        DreamScoringBoard scoreBoard = activity.watcherScoreBoard;
        if (scoreBoard != null) {
            scoreBoard.scoreText1.setText(app.common.ui.AppHelper.formatPrice(Float.valueOf(activity.supremePoolMoney)));
            activity.watcherScoreBoard.scoreText2.setText(app.common.ui.AppHelper.formatPrice(Float.valueOf(activity.greaterPoolMoney)));
            activity.watcherScoreBoard.scoreText3.setText(app.common.ui.AppHelper.formatPrice(Float.valueOf(activity.grandPoolMoney)));
            activity.watcherScoreBoard.scoreText4.setText(app.common.ui.AppHelper.formatPrice(Float.valueOf(activity.majorPoolMoney)));
            activity.watcherScoreBoard.scoreText5.setText(app.common.ui.AppHelper.formatPrice(Float.valueOf(activity.minorPoolMoney)));
        }
    }

    public static void requestJoin(DreamLotteryActivity activity) {
        ((mvp.DreamLotteryPresenter) activity.presenter).joinGame();
    }

    /**
     * Walks every unrevealed position and looks up its tier in the server's list, where "0" means
     * no prize. Each prize card is marked, given its tier face and redrawn. During a live round
     * that has not ended, its tier counter also rises, lighting at most the first two icons; the
     * third icon and the win animation come only from applyRoundResult. Example: unrevealed [0, 5]
     * with tiers "0" and "3" marks only card 5 and raises grandCount by one.
     */
    private void markWinningCards(List rollData) {
        // An empty list means there is nothing to mark; a non-empty list must reach the highest
        // unrevealed position.
        if (rollData.isEmpty()) {
            return;
        }
        for (int i = 0; i < unrevealedPositions.size(); i++) {
            int position = (Integer) unrevealedPositions.get(i);
            String drawType = ((wheel.WheelPoolInfoResult.DrawType) rollData.get(position)).getDrawType();
            if (!drawType.equals("0")) {
                cardAdapter.markCard(position);
                int imageRes;
                switch (drawType) {
                    case "1":
                        imageRes = R.mipmap.card_superior;
                        break;
                    case "2":
                        imageRes = R.mipmap.card_greater;
                        break;
                    case "3":
                        imageRes = R.mipmap.card_grand;
                        break;
                    case "4":
                        imageRes = R.mipmap.card_major;
                        break;
                    default:
                        imageRes = R.mipmap.card_minor;
                        break;
                }
                // A failure while setting one card's face is logged and skipped, so the remaining
                // positions are still processed.
                try {
                    ((carditem.CardItem) cardAdapter.getData().get(position)).setFrontImage(imageRes);
                    cardAdapter.notifyItemChanged(position);
                } catch (Exception e) {
                    Log.d("setStringSource", "Fail");
                }
                if (hasWheelRound && !roundEnded) {
                    switch (drawType) {
                        case "1":
                            if (++supremeCount == 1) {
                                watcherScoreBoard.supIcon1.setBackgroundResource(R.mipmap.with_score);
                            }
                            if (supremeCount == 2) {
                                watcherScoreBoard.supIcon1.setBackgroundResource(R.mipmap.with_score);
                                watcherScoreBoard.supIcon2.setBackgroundResource(R.mipmap.with_score);
                            }
                            break;
                        case "2":
                            if (++greaterCount == 1) {
                                watcherScoreBoard.greIcon1.setBackgroundResource(R.mipmap.with_score);
                            }
                            if (greaterCount == 2) {
                                watcherScoreBoard.greIcon1.setBackgroundResource(R.mipmap.with_score);
                                watcherScoreBoard.greIcon2.setBackgroundResource(R.mipmap.with_score);
                            }
                            break;
                        case "3":
                            if (++grandCount == 1) {
                                watcherScoreBoard.graIcon1.setBackgroundResource(R.mipmap.with_score);
                            }
                            if (grandCount == 2) {
                                watcherScoreBoard.graIcon1.setBackgroundResource(R.mipmap.with_score);
                                watcherScoreBoard.graIcon2.setBackgroundResource(R.mipmap.with_score);
                            }
                            break;
                        case "4":
                            if (++majorCount == 1) {
                                watcherScoreBoard.majIcon1.setBackgroundResource(R.mipmap.with_score);
                            }
                            if (majorCount == 2) {
                                watcherScoreBoard.majIcon1.setBackgroundResource(R.mipmap.with_score);
                                watcherScoreBoard.majIcon2.setBackgroundResource(R.mipmap.with_score);
                            }
                            break;
                        case "5":
                            if (++minorCount == 1) {
                                watcherScoreBoard.minIcon1.setBackgroundResource(R.mipmap.with_score);
                            }
                            if (minorCount == 2) {
                                watcherScoreBoard.minIcon1.setBackgroundResource(R.mipmap.with_score);
                                watcherScoreBoard.minIcon2.setBackgroundResource(R.mipmap.with_score);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * A finger-down on the player list collapses the panel and consumes the touch; other actions
     * pass through to the list.
     */
    public static boolean onPlayerListTouch(DreamLotteryActivity activity, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activity.collapsePanel();
            return true;
        }
        return false;
    }

    /**
     * Prepares a fresh round unless the activity is finishing. All fifteen positions become
     * unrevealed again, flipped flags are cleared, a new card set replaces the adapter data, and
     * the timer, prize and coin views are hidden. The join control returns, and the tier counters
     * and the board are cleared.
     */
    final void resetRound() {
        if (isFinishing()) {
            return;
        }
        unrevealedPositions = new ArrayList<>(Arrays.asList(
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14
        ));
        for (int i = 0; i < unrevealedPositions.size() - 1; i++) {
            ((carditem.CardItem) cardAdapter.getData().get(i)).setFlipped(false);
            cardAdapter.notifyItemChanged(i);
        }
        timeUnknownLayout.setVisibility(View.INVISIBLE);
        timer15sec.setVisibility(View.INVISIBLE);
        timerCount.setVisibility(View.INVISIBLE);
        seconds_timer.setVisibility(View.INVISIBLE);
        cardItems = new com.quanelin.myframe.CardDataFactory().createCards();
        cardAdapter.setData(cardItems);
        jackpot.setVisibility(View.INVISIBLE);
        lotteryMoney.setVisibility(View.INVISIBLE);
        lotteryMoneySign.setVisibility(View.INVISIBLE);
        jackpot_coin.setVisibility(View.INVISIBLE);
        marquee.setVisibility(View.INVISIBLE);
        selected_char.setVisibility(View.GONE);
        select1.setVisibility(View.VISIBLE);
        comfirm_choose.setVisibility(View.GONE);
        recyclerView.setClickable(false);
        pickInProgress = false;
        roundEnded = false;
        recyclerEnabled = false;
        supremeCount = 0;
        greaterCount = 0;
        grandCount = 0;
        majorCount = 0;
        minorCount = 0;
        watcherScoreBoard.resetBoard();
        tab_top_bg.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the animated prize with grouping and two decimals in the device locale; 12345.6 shows
     * as "12,345.60" in an English locale. It reads moneyAnimator, so it only works after
     * playWinAnimation has created that animator.
     */
    public static void updateLotteryMoney(DreamLotteryActivity activity) {
        TextView lotteryMoney = activity.lotteryMoney;
        if (lotteryMoney != null) {
            lotteryMoney.setText(String.format(Locale.getDefault(), "%,.2f", (Float) activity.moneyAnimator.getAnimatedValue()));
            activity.lotteryMoney.setVisibility(View.VISIBLE);
            activity.lotteryMoneySign.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the pick window. It shows the confirm button, hides the join control and turns on card
     * scrolling; for the picker it also enables taps and confirm. It shows the countdown views,
     * preselects a random unrevealed card for the picker, and starts the selectCountdownMs (15000
     * ms) countdown.
     */
    final void onJoinSuccess() {
        if (comfirm_choose != null) {
            comfirm_choose.setVisibility(View.VISIBLE);
        }
        if (timeUnknownLayout != null) {
            timeUnknownLayout.setVisibility(View.INVISIBLE);
        }
        if (select1 != null) {
            select1.setVisibility(View.GONE);
        }
        if (recyclerView != null && isPlaying) {
            recyclerView.setClickable(true);
        }
        if (playLinear != null && isPlaying) {
            playLinear.setClickable(true);
        }
        if (isPlaying) {
            comfirm_choose.setClickable(true);
        }
        recyclerEnabled = true;
        updateRecyclerEnabled();
        if (seconds_timer != null) {
            seconds_timer.setVisibility(View.VISIBLE);
        }
        if (timer15sec != null) {
            timer15sec.setVisibility(View.VISIBLE);
        }
        if (isPlaying) {
            pickRandomCard();
        }
        // Any pick countdown still running is cleared before the new one starts.
        cancelTimers();
        startSelectCountdown(selectCountdownMs);
        pickInProgress = false;
    }

    /**
     * Tier animations are skipped while svgaEnabled is false, and each decode uses a new parser.
     */
    private void playTierAnimation(String assetName) {
        if (!svgaEnabled) {
            return;
        }
        svgaParser = new SVGAParser(getApplicationContext());
        svgaParser.decodeFromAssets(assetName, new JackpotSvgaCallback(this));
    }

    /**
     * Hides the jackpot and starts rollTimer with shortDelayMs (5000) and the given duration; the
     * picker's confirm button is enabled again.
     */
    public final void startNextRoundCountdown(int duration) {
        if (isPlaying) {
            comfirm_choose.setClickable(true);
        }
        jackpot.setVisibility(View.INVISIBLE);
        cancelTimers();
        rollTimer = new LotteryCountdownTimer(this, shortDelayMs, duration).start();
    }

    /**
     * Stops only selectTimer, and only when timerRunning is set; the flag is cleared first. The
     * other timers are cancelled where they are used and in onDestroy.
     */
    public final void cancelTimers() {
        if (timerRunning) {
            timerRunning = false;
            if (selectTimer != null) {
                selectTimer.cancel();
            }
        }
    }

    /**
     * A tap counts only before the round ends and while scrolling is on; the Boolean comparison is
     * true exactly when recyclerEnabled is true. A new position restores the previous card's back
     * image, becomes selectedPosition, clears pendingSelect and is highlighted. Tapping the card
     * that is already selected does nothing.
     */
    public final void onCardSelected(int position) {
        if (!roundEnded) {
            Boolean disabled = Boolean.FALSE;
            if (!disabled.equals(recyclerEnabled)) {
                int previous = selectedPosition;
                if (position != previous) {
                    if (previous != -1) {
                        ((carditem.CardItem) cardAdapter.getData().get(previous)).setBackImage(R.mipmap.back_card_venue);
                        cardAdapter.notifyItemChanged(previous);
                    }
                    selectedPosition = position;
                    pendingSelect = disabled;
                    cardAdapter.selectPosition(position);
                }
            }
        }
    }

    /**
     * Closes the pick window by turning off taps and scrolling. The active picker in a live round,
     * or anyone in an ended round, stops there. Everyone else scrolls to the last card and starts
     * the waiting timer, which a successful join later cancels.
     */
    public final void onSelectTimeUp() {
        if (recyclerView != null) {
            recyclerView.setClickable(false);
        }
        recyclerEnabled = false;
        updateRecyclerEnabled();
        if (playLinear != null) {
            playLinear.setClickable(false);
        }
        // && binds tighter than ||, so this reads (hasWheelRound && isPlaying) || roundEnded.
        if (hasWheelRound && isPlaying || roundEnded) {
            return;
        }
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(cardAdapter.getData().size() - 1);
        }
        waitTimer = new WaitingAnimationTimer(this).start();
    }

    /**
     * Applies recyclerEnabled to the card list: scrolling on or off, with the blocking overlay
     * shown while it is off.
     */
    public final void updateRecyclerEnabled() {
        if (recyclerView != null) {
            recyclerView.setScrollEnabled(recyclerEnabled);
            if (!recyclerEnabled) {
                recyclerDisabler.setVisibility(View.VISIBLE);
            } else {
                recyclerDisabler.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static entry for listener classes; reopenRuleDialog below opens the same rule dialog.
     */
    public static void openRuleDialog(DreamLotteryActivity activity) {
        activity.showRuleDialog();
    }

    /**
     * Static entry for listener classes; it follows the same leave-or-confirm path as the back
     * key.
     */
    public static void onExitClicked(DreamLotteryActivity activity) {
        activity.showExitDialog();
    }

    public static void reopenRuleDialog(DreamLotteryActivity activity) {
        activity.showRuleDialog();
    }
}
