/*
 * Runs a live-stream viewing screen: a vertically paged RecyclerView of rooms, where initRoomViews
 * binds the page at startPosition, an ExoPlayer that plays a decrypted stream address, and a group
 * chat fed by EventBus messages. RoomPresenter callbacks such as onRoomInfoLoaded,
 * onVideoListLoaded and onCategoriesLoaded fill the overlay, start the lottery countdown and
 * schedule the paid-preview check. A room switch runs cleanupRoom and then initRoomViews, and
 * onDestroy cancels the timers, releases the player and clears AppSession.currentRoom. Several
 * dialogs and the layout manager sit in static fields so that the static pick and dismiss handlers
 * can reach them, and those handlers make the chat view visible again.
 */
package com.quanelin.myframe.ui.activity.room;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.cy.tablayoutniubility.TabLayoutScroll;
import com.fanwe.library.view.CircleImageView;
import com.google.common.collect.ImmutableList;
import com.quanelin.dialog.BaccaratLotteryDialog;
import com.quanelin.dialog.BetDialog;
import com.quanelin.dialog.LotteryDialog;
import com.quanelin.dialog.OpenGuardDialog;
import com.quanelin.dialog.TipDialog;
import com.quanelin.im.ImGroupManager;
import com.quanelin.im.ImManager;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.CardResponse;
import com.quanelin.myframe.bean.parme.HostCardParam;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.widget.ClearScreenLayout;
import com.quanelin.myframe.ui.widget.room.BulletinView;
import com.quanelin.myframe.ui.widget.room.MarqueeTextView;
import com.quanelin.myframe.ui.widget.room.RoomCardView;
import com.quanelin.myframe.ui.widget.room.RoomChatView;
import com.quanelin.myframe.ui.widget.room.RoomLotteryView;
import com.quanelin.myframe.ui.widget.room.RoomRankingView;
import com.quanelin.myframe.ui.widget.room.CountdownBanner;
import com.quanelin.myframe.ui.widget.room.RoomSendMsgView;
import com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager.ViewPagerLayoutManager;
import com.quanelin.myframe.view.SlideButton;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

import app.room.adapter.RoomMainAdapter;
import app.util.AnimationUtils2;
import app.util.AppSession;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;
import app.ui.lottery.MarkSixBetDialog;
import callback.BettingCallback;
import callback.ChatCallback;
import clipboard.CopyTextListener;
import app.common.ui.AppHelper;
import common.BottomDialog;
import util.ListUtils;
import app.ui.betting.ConfirmDialog;
import app.view.BaseDialogView;
import dialogview.RoomDialogView;
import live.AnalyseData;
import live.BaccaratIssueInfo;
import live.BaccaratBetResult;
import model.ApiResponse2;
import live.ClassifyListResult;
import live.HostInfoResult;
import live.GameListData;
import data.H5Plugin;
import live.PayDeductResult;
import live.LotteryListResult;
import live.RecordData;
import data.RoomDetail;
import live.BaseLoadingDialog;
import entity.RoomRecord;
import app.model2.IdHolder;
import app.model2.MsgWrapper;
import event.OpenGuardEvent;
import org.greenrobot.eventbus.Subscribe;
import module.GameModule;
import listener.PlayerListener;
import listener.PlayerStateListener;
import app.model2.LiveFeeMessage;
import app.model2.StreamInfo;
import app.compat.LoadingDialog;
import app.compat.LoadingDialogBuilder;
import app.marker2.Marker;
import model.GiftMessage2;
import message.BetInfo;
import model.BulletinMessage;
import model.GiftEntity;
import model.GiftMessage;
import model.ImMessage;
import model.LotteryResultData;
import model.PopMessage;
import model.SvgaMessage;
import model.VoteMessage;
import model.WinMessage;
import model.ApiResponse;
import model.BaseEventData;
import model.DiscountResult;
import model.ListResponse;
import model.UserMessage;
import model.PlatformItem;
import model.PlatformResponse;
import model.RoomItem;
import model.RoomListResponse;
import model.UserInfo;
import model.UserMessageResult;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.DefaultLoadControl;
import plugin.ChooseDialog;
import plugin.RuleDialog;
import presenter.BaccaratPresenter;
import presenter.RoomPresenter;
import widget.PayFeeDialog;
import api.request.BetQueryRequest;
import refresh.RefreshListener;
import request.ComplaintRequest;
import api.request.IdOnlyRequest;
import api.request.PageRequest;
import api.request.RoomRequest;
import api.request.ToUserRequest;
import app.room.ui.NobleCarView;
import app.room.ui.RoomGiftPlayGroup;
import app.room.ui.RoomGuardView;
import app.room.ui.RoomPopMsgGroup;
import toast.LocalStore;
import com.cy.tablayoutniubility.FragPageAdapterVp2;
import util.StateHelper;
import toast.ToastUtil;
import user.UserManager;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * The activity implements the chat, refresh, betting, player-state and marker callbacks itself, so
 * presenters, views and dialogs built with `this` call straight back into the methods below.
 */
public class RoomMainActivity extends BaseMvpActivity implements ChatCallback, RefreshListener, BettingCallback, PlayerStateListener, Marker {
    /**
     * These dialogs are static so the static handlers can reach them. Each show method replaces
     * its dialog, and a handler sets it back to null: onShareDismissed for tipDialog, hideInput
     * for inputFragment and onDialogDismissed for bettingDialog.
     */
    public static TipDialog tipDialog;
    public static MarkSixBetDialog inputFragment;
    public static BetDialog bettingDialog;
    /**
     * Set in initData. initRoomViews reads it to find the page view at startPosition whose
     * children it binds.
     */
    public static ViewPagerLayoutManager viewPagerManager;
    /**
     * Found in the current page by initRoomViews. cleanupRoom clears its slide views before the
     * next room binds its own.
     */
    public static ClearScreenLayout clearScreenLayout;
    @BindView(R.id.ll_room)
    LinearLayout ll_room;
    @BindView(R.id.recylerview)
    RecyclerView mRecycler;
    /**
     * Both drawers of this layout are locked against swipes in initData.
     */
    @BindView(R.id.drawerLayout)
    public DrawerLayout roomDrawalLayout;
    @BindView(R.id.tablayout)
    TabLayoutScroll tablayout;
    @BindView(R.id.view_pager2)
    ViewPager2 view_pager2;
    ImageView guardIcon;
    private BulletinView bulletinViewB;
    TextView downSpeedText;
    ExoPlayer player;
    ImageView followIcon;
    ChooseDialog chooseDialog;
    private RoomGuardView bottomView;
    /**
     * Created by startViewTimer to run PluginPollTask every second. startCountDown and onDestroy
     * cancel it and set it to null.
     */
    private Timer payTimer;
    TextView zuoqiLottyNameText;
    FrameLayout giftBulletinLayout;
    FrameLayout carsLayout;
    TextView sendMsgText;
    private RoomCardView giftView;
    private RoomGiftPlayGroup giftPlayView;
    private BulletinView bulletinViewA;
    private RoomPopMsgGroup popMsgView;
    /**
     * The lottery countdown. startCountDown replaces it, and cleanupRoom and onDestroy cancel it.
     */
    public CountDownTimer countDownTimer;
    OpenGuardDialog openGuardDialog;
    FrameLayout rankingLayout;
    MarqueeTextView marqueeText;
    ImageView gameIcon;
    TextView videoTitleText;
    FrameLayout joinInLayout;
    FrameLayout livePlayLayout;
    TextView viewerNumberText;
    PlayerView playerView;
    LinearLayout roomLottyLayout;
    ScheduledExecutorService scheduler;
    public BaccaratLotteryDialog msgDialog;
    RelativeLayout roomContentLayout;
    TextView ticketText;
    FrameLayout openLotteryLayout;
    ImageView plugInIcon;
    TextView followText;
    LotteryDialog lotteryDialog;
    LinearLayout guardLayout;
    ImageView zuoqiIcon;
    LinearLayout liveLottyLayout;
    FrameLayout popMsgLayout;
    FragPageAdapterVp2 tabAdapter;
    private RoomSendMsgView bottomSheetView;
    private NobleCarView carsView;
    private RoomRankingView rankingView;
    LinearLayout moreRoomLayout;
    FrameLayout liveGuardLayout;
    FrameLayout finishLayout;
    /**
     * Mirrors the stored "ifopen" flag and the liveSlide switch. While it is true, viewer-join
     * messages (type 107) update the count but skip the car animation.
     */
    boolean ifOpen;
    RelativeLayout closeRoomLayout;
    protected CountdownBanner winView;
    ImageView turntableIcon;
    PageRequest pageRequest;
    private ImGroupManager imManager;
    private RoomLotteryView lotteryView;
    ImageView giftIcon;
    private IdOnlyRequest platformRequest;
    private CountdownBanner roomInfoView;
    Configuration lastConfiguration;
    TextView lottyTimeText;
    RoomMainAdapter roomAdapter;
    FrameLayout giftLayout;
    BaccaratPresenter baccaratPresenter;
    /**
     * The pending paid-preview task. schedulePayCheck assigns it and cleanupRoom cancels it.
     */
    TimerTask pollTask;
    private PlayerListener playerListener;
    TextView guardNumText;
    RuleDialog ruleDialog;
    FrameLayout caipiaoLayout;
    LinearLayout contentLayout;
    LinearLayout ticketLayout;
    LinearLayout depositLayout;
    ImageView lotteryIcon;
    private BulletinView bulletinViewC;
    GifImageView buffGifView;
    /**
     * Filled by onRoomListLoaded from a successful list response.
     */
    List roomList;
    IdOnlyRequest idRequest;
    com.cy.tablayoutniubility.TabAdapter tabLayoutHelper;
    RelativeLayout zhishiLayout;
    SlideButton liveSlide;
    RoomPresenter tabsPresenter;
    LinearLayout zuoqiLayout;
    LinearLayout turntableLayout;
    LinearLayout msgLayout;
    BottomDialog bottomSheetDialog;
    TextView turntableNameText;
    /**
     * The bet-open seconds of the first H5 plugin, copied in onRoomInfoLoaded.
     */
    int betBeginSec;
    ImageView headImage;
    FrameLayout giftGifLayout;
    RoomChatView chatView;
    RelativeLayout roomView;
    /**
     * Used only by onRoomInfoLoaded to parse the wheel-pool timeout and to truncate the current
     * time to whole seconds.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Starts as a new, empty BaseLoadingDialog. onRoomInfoLoaded replaces it with a successful
     * response, and the follow, guard and plugin methods read the room data from it.
     */
    BaseLoadingDialog roomInfo = new BaseLoadingDialog();
    /**
     * Index of the shown page, taken from the "pos" extra. initRoomViews binds this position, and
     * scrollToNextRoom moves to the one after it.
     */
    int startPosition = 0;
    int pageIndex = 1;
    /**
     * Taken from the "cate" extra, which defaults to -2. When a loaded room list comes back empty,
     * a value of 4 closes the activity and any other value shows a toast.
     */
    int category = 0;
    /**
     * Reset to 1 each time initRoomViews binds a room.
     */
    int joinFailureCount = 1;
    int pendingCount = 0;
    /**
     * A list reused for each draw. It is cleared before every result and passed to
     * lotteryView.showLotteryResult.
     */
    ArrayList lotteryCodes = new ArrayList<>();
    RoomItem roomRecord;
    LoadingDialog wechatCardDialog;
    LoadingDialog followDialog;
    LoadingDialog reportDialog;
    LoadingDialog joinFailedDialog;
    RoomRequest roomParam;
    /**
     * The highest vote count seen so far. The message handlers only raise it, so if 120 arrives
     * and then 115, the ticket text stays at 120.
     */
    double voteNumber;
    /**
     * Reset to 0 by startViewTimer.
     */
    int elapsedSec;
    /**
     * Created in the constructor and used by schedulePayCheck. onDestroy cancels it and sets it to
     * null.
     */
    Timer taskTimer;
    /**
     * Draw numbers for plugin 2001. They are saved when the result arrives and shown only when the
     * next countdown message for that plugin comes in.
     */
    List codeList;
    /**
     * The latest draw result for the room's first plugin, from a type-101 act-4 message.
     */
    LotteryResultData lotteryData;
    /**
     * Bound to the main looper in the constructor and set to null at the end of onDestroy.
     */
    Handler mainHandler;
    /**
     * Set in onRoomInfoLoaded from MyApplication.isMarkSix on the first plugin's id.
     */
    Boolean isSpecialRoom;
    List roomRecords;
    /**
     * Its isFastClick(ms) result gates repeated actions. A true result makes scrollToNextRoom,
     * handleGiftMessage and the type-200 handler return without acting.
     */
    StateHelper clickThrottle;
    /**
     * The first plugin's Fdown value. Under agent "7703" it is used to work out the countdown.
     */
    int countdownSec;
    /**
     * Tab titles built by onCategoriesLoaded in the same order as categoryTitles, and given to
     * both tab adapters.
     */
    private ArrayList tabTitles;
    ArrayList categoryTitles;
    RoomListResponse videoList;
    RoomDialogView roomDialogView;
    /**
     * Holds the logged-in user's id, set in initData from UserManager. It is compared with message
     * and bet user ids to tell the user's own events apart.
     */
    String hostUserId;
    /**
     * VIP level and balance of the logged-in user. onRoomInfoLoaded uses them to pick the animated
     * icon for type-4 plugins.
     */
    int vipLevel;
    double totalAccount;
    /**
     * Platform id of the first item from onPlatformLoaded. The value 9 starts the platform check,
     * and onLotteryResult then shows its data in a tip dialog.
     */
    private int platformId;
    /**
     * schedulePayCheck does nothing while this is TRUE. startPlayback resets it to FALSE when it
     * dismisses the room dialog view.
     */
    Boolean payFinished;
    /**
     * One listener shared by every overlay view that initRoomViews binds, so a view's click is
     * handled by RoomMainClickListener.
     */
    private View.OnClickListener clickListener;
    PayFeeDialog payFeeDialog;
    BetQueryRequest roomRequest = new BetQueryRequest();
    IdOnlyRequest platformRequest2;

    /**
     * Sets the defaults before onCreate runs. The main handler is bound to the main looper here,
     * and the shared click listener is created once, so every page bound later routes its clicks
     * to the same object.
     */
    public RoomMainActivity() {
        new LotteryResultData();
        roomRecord = new RoomItem();
        wechatCardDialog = null;
        followDialog = null;
        reportDialog = null;
        joinFailedDialog = null;
        roomParam = new RoomRequest();
        voteNumber = 0.0;
        elapsedSec = 0;
        taskTimer = new Timer();
        codeList = null;
        lotteryData = null;
        mainHandler = new RoomMainHandler(this, Looper.getMainLooper());
        isSpecialRoom = Boolean.FALSE;
        roomRecords = new ArrayList<>();
        clickThrottle = new StateHelper();
        countdownSec = 0;
        tabTitles = new ArrayList<>();
        categoryTitles = new ArrayList<>();
        videoList = new RoomListResponse();
        roomDialogView = null;
        hostUserId = "";
        vipLevel = 0;
        totalAccount = 0.0;
        platformId = 0;
        payFinished = Boolean.FALSE;
        clickListener = new RoomMainClickListener(this);
    }

    /**
     * Unhooks and releases the current player, then clears both the player and listener references
     * so startPlayback can build a fresh pair. When there is no player, it only clears the two
     * fields.
     */
    final void releasePlayer() {
        if (player != null) {
            player.clearVideoSurface();
            player.pause();
            player.removeListener(playerListener);
            stopPlayer();
        }
        playerListener = null;
        player = null;
    }

    /**
     * Routes a game picked in the lottery dialog after dismissing the dialog. Id 2001 opens the
     * BaccaratLotteryDialog, ids accepted by MyApplication.isMarkSix open the mark-six input with
     * the name and icon, and any other id opens BetDialog with no prefilled bet.
     */
    public static void onLotteryPicked(RoomMainActivity activity, LotteryListResult.Game item) {
        activity.lotteryDialog.dismiss();
        if (item.getId() == 2001) {
            activity.showShareDialog(item.getId());
        } else if (MyApplication.isMarkSix(item.getId())) {
            String name = item.getName();
            activity.showInputFragment(item.getId(), name, item.getIcon());
        } else {
            activity.showBetDialog(item.getId(), item.getIcon(), null);
        }
    }

    /**
     * Dismiss handler for a lottery dialog. Setting lotteryDialog to null makes the next
     * showPlugins or showLotteryList call build a new dialog and register its callback again.
     */
    public static void restoreChatView(RoomMainActivity activity) {
        if (activity.chatView != null) {
            activity.chatView.setVisibility(View.VISIBLE);
        }
        activity.lotteryDialog = null;
    }

    /**
     * Dismiss handler for BetDialog. It releases the dialog before dropping the static reference,
     * shows the chat again and refreshes the tabs through updatePollInfo.
     */
    public static void onDialogDismissed(RoomMainActivity activity) {
        if (bettingDialog != null) {
            bettingDialog.release();
        }
        if (activity.chatView != null) {
            activity.chatView.setVisibility(View.VISIBLE);
        }
        bettingDialog = null;
        activity.updatePollInfo();
    }

    /**
     * A tip dialog is built only when none is held. Until onShareDismissed clears the static
     * field, later calls show the existing dialog again, so new text takes effect only on a
     * freshly created dialog.
     */
    final void showTipDialog(int id, String text) {
        if (tipDialog == null) {
            tipDialog = new TipDialog(this, text);
            tipDialog.setOnDismissListener(new RoomDismissListener(this, 2));
        }
        tipDialog.show();
    }

    /**
     * Tears down the current room before another is bound. It cancels overlay animations, leaves
     * the IM group, clears the slide views, cancels the countdown and poll task, stops the player,
     * empties the finish layout and drops the overlay views. The group id is read from
     * AppSession.currentRoom before that field is cleared at the end.
     */
    final void cleanupRoom() {
        this.detachPresenters();
        if (AppSession.currentRoom != null) {
            String groupid = AppSession.currentRoom.getGroup_id();
            this.getImManager().quitGroup(groupid);
        }
        if (clearScreenLayout != null) {
            clearScreenLayout.clearSlideViews();
        }
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        if (this.pollTask != null) {
            this.pollTask.cancel();
            this.pollTask = null;
        }
        stopPlayer();
        if (this.finishLayout != null) {
            this.finishLayout.removeAllViews();
        }
        // Setting these to null makes the null-guarded builders in initRoomViews create fresh
        // views inside the new page's containers.
        this.rankingView = null;
        this.giftPlayView = null;
        this.giftView = null;
        this.carsView = null;
        this.popMsgView = null;
        this.bulletinViewC = null;
        this.bulletinViewA = null;
        this.bulletinViewB = null;
        this.lotteryView = null;
        AppSession.currentRoom = null;
    }

    /**
     * The chat is hidden while the mark-six input is open, and hideInput makes it visible again.
     * RoomMainCallback code 1 receives the input's results.
     */
    final void showInputFragment(int id, String name, String icon) {
        inputFragment = new MarkSixBetDialog(name, id, icon, this, new RoomMainCallback(1, this));
        if (chatView != null) {
            chatView.setVisibility(View.INVISIBLE);
        }
        inputFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Opens the BaccaratLotteryDialog for the given game id with the chat hidden.
     * onMsgDialogDismissed restores the chat and clears msgDialog.
     */
    final void showShareDialog(int id) {
        msgDialog = new BaccaratLotteryDialog(this, id);
        msgDialog.setOnDismissListener(new RoomDismissListener(this, 3));
        if (chatView != null) {
            chatView.setVisibility(View.INVISIBLE);
        }
        msgDialog.show();
    }

    /**
     * Stops, detaches and releases the player but keeps the player field and the listener. The
     * player must not be null here, and anything that plays again must build a new player through
     * startPlayback.
     */
    private void stopPlayer() {
        player.stop();
        player.clearVideoSurface();
        player.release();
    }

    /**
     * Builds the follow dialog only while followDialog is null, using the host's head image and
     * nickname from roomInfo. It then asks the presenter for the follow state, and onFollowStatus
     * colours followText from that answer. The delete, accusation and follow views use
     * RoomOnClickListener codes 5, 6 and 7.
     */
    public static void showFollowDialog(RoomMainActivity activity) {
        if (activity.followDialog == null) {
            activity.followDialog = new LoadingDialogBuilder(activity).create();
            activity.followDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_room_follow, null);
            activity.followDialog.setCancelable(false);
            activity.followDialog.setView(view);
            activity.followDialog.show();
            CircleImageView headView = view.findViewById(R.id.img_user_zhubo);
            TextView nameText = view.findViewById(R.id.tv_follow_name);
            activity.followText = view.findViewById(R.id.tv_follow);
            AppHelper.loadImageWithOptions(activity, activity.roomInfo.getData().getHead_image(), headView, 0, null);
            nameText.setText(activity.roomInfo.getData().getNickName());
            View deleteView = view.findViewById(R.id.rl_dialog_follow_delete);
            View accusationView = view.findViewById(R.id.tv_accusation);
            // The room id is sent as the target user id, both for this follow query and for
            // submitGuardRequest.
            ToUserRequest request = new ToUserRequest();
            request.setToUserId(activity.roomInfo.getData().getRoom_id());
            ((RoomPresenter) activity.presenter).queryFollow(request);
            deleteView.setOnClickListener(new RoomOnClickListener(activity, 5));
            accusationView.setOnClickListener(new RoomOnClickListener(activity, 6));
            activity.followText.setOnClickListener(new RoomOnClickListener(activity, 7));
        }
    }

    /**
     * Passes each of the five overlay views to AnimationUtils2.cancel. It runs before a room
     * switch and before a new banner or the guard dialog takes over the screen.
     */
    final void detachPresenters() {
        AnimationUtils2.cancel(this.roomInfoView);
        AnimationUtils2.cancel(this.rankingView);
        AnimationUtils2.cancel(this.bottomSheetView);
        AnimationUtils2.cancel(this.bottomView);
        AnimationUtils2.cancel(this.winView);
    }

    /**
     * Routes a plugin tap by its type string after dismissing the dialog. "2" shows RuleDialog(1),
     * "3" shows RuleDialog(2), "4" shows ChooseDialog and "6" starts DreamLotteryActivity. Any
     * other type, such as "1" or "5", shows the link in a tip dialog when the link is not empty. A
     * null type does nothing more.
     */
    public static void onPluginClicked(RoomMainActivity activity, LotteryListResult.Game item) {
        activity.lotteryDialog.dismiss();
        if (item.getType() != null) {
            String type = item.getType();
            // 65535 stays in c when no type matches, so the second switch reaches its default
            // branch. The equals checks inside each hash case keep a string that only shares the
            // hash from being mapped.
            char c = 65535;
            switch (type.hashCode()) {
                case 50: {
                    if (type.equals("2")) {
                        c = 0;
                        break;
                    }
                    break;
                }
                case 51: {
                    if (type.equals("3")) {
                        c = 1;
                        break;
                    }
                    break;
                }
                case 52: {
                    if (type.equals("4")) {
                        c = 2;
                        break;
                    }
                    break;
                }
                case 54: {
                    if (type.equals("6")) {
                        c = 3;
                        break;
                    }
                    break;
                }
            }
            switch (c) {
                case 0: {
                    activity.ruleDialog = new RuleDialog(1);
                    activity.ruleDialog.showDialog(activity.getSupportFragmentManager(), "Dialog");
                    break;
                }
                case 1: {
                    activity.ruleDialog = new RuleDialog(2);
                    activity.ruleDialog.showDialog(activity.getSupportFragmentManager(), "Dialog");
                    break;
                }
                case 2: {
                    activity.chooseDialog = new ChooseDialog();
                    activity.chooseDialog.showDialog(activity.getSupportFragmentManager(), "Dialog");
                    break;
                }
                case 3: {
                    activity.startActivity(new Intent(activity, DreamLotteryActivity.class));
                    break;
                }
                default: {
                    if (!TextUtils.isEmpty(item.getLink())) {
                        String link = item.getLink();
                        activity.showTipDialog(item.getId(), link);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Dismiss handler for the mark-six input. It hides the soft keyboard for the view that has
     * focus in the fragment's activity window, then shows the chat, drops the static fragment and
     * refreshes the tabs.
     */
    public static void hideInput(RoomMainActivity activity) {
        Fragment fragment = inputFragment;
        if (fragment != null) {
            InputMethodManager imm =
                    (InputMethodManager) fragment.getContext().getSystemService("input_method");
            View view;
            if (fragment.requireActivity().getWindow() != null) {
                view = fragment.requireActivity().getWindow().getCurrentFocus();
            } else {
                view = null;
            }
            if (view != null && imm != null) {
                // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
            }
        }
        if (activity.chatView != null) {
            activity.chatView.setVisibility(View.VISIBLE);
        }
        inputFragment = null;
        activity.updatePollInfo();
    }

    /**
     * betInfo is null when a game is picked from the list. handleGiftMessage passes another user's
     * bet so the dialog opens prefilled with it.
     */
    final void showBetDialog(int id, String icon, BetInfo betInfo) {
        bettingDialog = new BetDialog(this, id, icon, betInfo);
        bettingDialog.setOnDismissListener(new RoomDismissListener(this, 1));
        if (chatView != null) {
            chatView.setVisibility(View.INVISIBLE);
        }
        bettingDialog.show();
    }

    /**
     * In landscape the video area and the message list sit side by side. A zero width in a
     * horizontal LinearLayout leaves the size to layout weights, -2 is WRAP_CONTENT, and msgLayout
     * moves left by the content's end margin. Portrait restores the vertical stack, and other
     * orientations leave the layout as it is.
     */
    private void applyOrientation(Configuration config) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) roomContentLayout.getLayoutParams();
        int or = config.orientation;
        if (or == Configuration.ORIENTATION_LANDSCAPE) {
            contentLayout.setOrientation(LinearLayout.HORIZONTAL);
            roomContentLayout.getLayoutParams().width = 0;
            roomContentLayout.getLayoutParams().height = -2;
            msgLayout.getLayoutParams().width = 0;
            msgLayout.setTranslationX((float) (-marginLayoutParams.getMarginEnd()));
            msgLayout.getLayoutParams().height = -2;
        } else if (or == Configuration.ORIENTATION_PORTRAIT) {
            setPortraitLayout();
        }
    }

    /**
     * Clears the static tip dialog so the next showTipDialog builds a new one with fresh text,
     * then refreshes the tabs.
     */
    public static void onShareDismissed(RoomMainActivity activity) {
        tipDialog = null;
        activity.updatePollInfo();
    }

    /**
     * Builds a new ExoPlayer for roomRecord's stream on every call. It dismisses any room dialog
     * view, resets payFinished, releases the old player, decrypts the stream address and plays it
     * from the default position with autoplay on. The load control is told to prioritise time
     * thresholds over size thresholds when it decides how much to buffer.
     */
    private void startPlayback() {
        BaseDialogView dialogView = this.roomDialogView;
        if (dialogView != null) {
            dialogView.dismiss();
            this.payFinished = Boolean.FALSE;
        }
        releasePlayer();
        this.playerListener = new PlayerListener(this);
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        playerBuilder.setBandwidthMeter(new DefaultBandwidthMeter.Builder(this).build());
        DefaultLoadControl.Builder factoryBuilder = new DefaultLoadControl.Builder();
        factoryBuilder.setPrioritizeTimeOverSizeThresholds(true);
        playerBuilder.setLoadControl(factoryBuilder.build());
        this.player = playerBuilder.build();
        String pl = this.roomRecord.getNPlayFlv();
        String key = MyApplication.aesKey;
        String videoUrl;
        // The stream address arrives Base64-encoded and AES-encrypted
        try {
            // The Base64 text is decoded first and AES then decrypts the bytes. A bad key length,
            // bad padding or bad Base64 all land in the catch, which leaves videoUrl null.
            byte[] encrypted = Base64.decode(pl, Base64.DEFAULT);
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
            // ECB decrypts each 16-byte block on its own, and PKCS5 padding is stripped after the
            // last block. The UTF-8 bytes of the key must be 16, 24 or 32 long, or init throws.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] original = cipher.doFinal(encrypted);
            if (original != null) {
                videoUrl = new String(original, "UTF-8");
            } else {
                videoUrl = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            videoUrl = null;
        }
        // When decryption failed, the media item is built with a null URI and the player is still
        // prepared with it.
        MediaItem.Builder configBuilder = new MediaItem.Builder();
        configBuilder.setUri(videoUrl);
        MediaItem playbackConfig = configBuilder.build();
        this.playerView.setPlayer(this.player);
        this.playerView.setUseController(false);
        this.player.setMediaItems(ImmutableList.of(playbackConfig));
        this.player.seekToDefaultPosition();
        this.player.prepare();
        this.player.setPlayWhenReady(true);
        this.player.addListener(this.playerListener);
    }

    /**
     * Dismiss handler for the guard dialog. Clearing openGuardDialog makes the next OpenGuardEvent
     * build a new dialog.
     */
    public static void onGuardDialogDismissed(RoomMainActivity activity) {
        if (activity.chatView != null) {
            activity.chatView.setVisibility(View.VISIBLE);
        }
        activity.openGuardDialog = null;
    }

    /**
     * Requests room info, the more-rooms list and the categories for roomRecord's id together, and
     * shows a loading dialog that the callbacks close. Nothing happens when roomRecord is null.
     */
    private void refreshRoom() {
        if (this.roomRecord != null) {
            this.roomParam.setRoomId(this.roomRecord.getId());
            ((RoomPresenter) this.presenter).loadRoomInfo(this.roomParam);
            ((RoomPresenter) this.presenter).loadMoreRooms();
            ((RoomPresenter) this.presenter).loadCategories();
            this.showLoadingDialog();
        }
    }

    /**
     * -1 is MATCH_PARENT and a height of 0 leaves the vertical split to layout weights. The
     * translation reset undoes the landscape shift of msgLayout.
     */
    private void setPortraitLayout() {
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        roomContentLayout.getLayoutParams().width = -1;
        roomContentLayout.getLayoutParams().height = 0;
        msgLayout.getLayoutParams().width = -1;
        msgLayout.setTranslationX((float) 0);
        msgLayout.getLayoutParams().height = 0;
    }

    /**
     * Binds the overlay of the page at startPosition and starts the room. It finds the page's
     * views, wires clicks, starts playback, builds the chat and overlay views where their fields
     * are null, and finally calls refreshRoom. The order matters: playerView must be found before
     * startPlayback, and the overlay views must exist before the room-info callbacks write into
     * them.
     */
    final void initRoomViews() {
        // On a room switch these fields still point at the previous page's views, so that page is
        // reset to portrait before the fields are rebound.
        if (this.roomContentLayout != null && msgLayout != null && contentLayout != null) {
            setPortraitLayout();
        }
        // Gives AppSession.currentRoom an empty RoomDetail so the message handlers see a room
        // before onRoomInfoLoaded puts the real data there.
        AppSession.currentRoom = new RoomDetail();
        // RoomDelayedTask code 3 runs one second later on a scheduler thread, not on the main
        // thread.
        this.scheduler.schedule(new RoomDelayedTask(this, 3), 1L, TimeUnit.SECONDS);
        dismissLoadingDialog();
        // findViewByPosition returns null while the item is not laid out yet. Binding then stops
        // here, before any player is started for this page.
        View view = viewPagerManager.findViewByPosition(startPosition);
        if (view == null) {
            return;
        }
        finishLayout = view.findViewById(R.id.fl_room_finish);
        clearScreenLayout = view.findViewById(R.id.layoutClear);
        if (clearScreenLayout == null) {
            return;
        }

        clearScreenLayout.disableLeftSwipe();
        roomView = view.findViewById(R.id.ll_view);
        roomContentLayout = view.findViewById(R.id.flRelative);
        if (this.roomView == null) {
            return;
        }

        // Closes any soft keyboard left open on the page before the overlay takes input.
        final InputMethodManager inputMethodManager =
                (InputMethodManager) this.getSystemService("input_method");
        inputMethodManager.hideSoftInputFromWindow(roomView.getWindowToken(), 0);

        clearScreenLayout.addSlideViews(roomView);
        roomView.setOnTouchListener(new RoomTouchListener());
        // The zhishi layout is shown unless the stored "isused" flag is false, and the flag
        // defaults to true.
        boolean isused = LocalStore.getInstance().getBoolean("isused", true);
        zhishiLayout = view.findViewById(R.id.rl_zhishi);
        if (isused) {
            zhishiLayout.setVisibility(View.VISIBLE);
        }
        AppHelper.loadImageResource(this, R.raw.ic_deposit, (ImageView) view.findViewById(R.id.ic_deposit));
        zhishiLayout.setOnClickListener(this.clickListener);

        this.playerView = view.findViewById(R.id.roomVideoView);
        this.buffGifView = view.findViewById(R.id.buffGifView);
        this.turntableLayout = view.findViewById(R.id.fl_turntable_lotty);
        this.liveSlide = view.findViewById(R.id.sl_live);

        // The turntable and zuoqi slots start hidden. onRoomInfoLoaded shows them only when the
        // room has a second or third plugin.
        turntableLayout.setVisibility(View.GONE);
        zuoqiLayout = view.findViewById(R.id.fl_zuoqi_lotty);
        zuoqiLayout.setVisibility(View.GONE);

        this.depositLayout = view.findViewById(R.id.fl_deposit);
        this.headImage = view.findViewById(R.id.iv_head_image);
        this.ticketLayout = view.findViewById(R.id.ll_ticket);
        this.videoTitleText = view.findViewById(R.id.tv_video_title);
        this.viewerNumberText = view.findViewById(R.id.tv_viewer_number);
        this.ticketText = view.findViewById(R.id.tv_ticket);
        this.guardLayout = view.findViewById(R.id.ll_guard);
        this.moreRoomLayout = view.findViewById(R.id.ll_more_room);
        this.roomLottyLayout = view.findViewById(R.id.ll_room_lotty);
        this.lottyTimeText = view.findViewById(R.id.tv_lotty_time);
        this.guardNumText = view.findViewById(R.id.tv_guard_num);
        this.guardIcon = view.findViewById(R.id.iv_room_guard);
        this.downSpeedText = view.findViewById(R.id.tv_down_speed);
        this.turntableIcon = view.findViewById(R.id.iv_turntable_lotty);
        this.zuoqiIcon = view.findViewById(R.id.iv_zuoqi_lotty);
        this.turntableNameText = view.findViewById(R.id.tv_turntable_lotty_name);
        this.zuoqiLottyNameText = view.findViewById(R.id.tv_zuoqi_lotty_name);
        this.rankingLayout = view.findViewById(R.id.fl_room_ranking);
        this.joinInLayout = view.findViewById(R.id.fl_room_join_in);
        this.giftLayout = view.findViewById(R.id.fl_room_gift);
        this.gameIcon = view.findViewById(R.id.iv_room_game);
        this.msgLayout = view.findViewById(R.id.fl_room_msg);
        FrameLayout sendMsgLayout = view.findViewById(R.id.fl_room_send_msg);
        this.livePlayLayout = view.findViewById(R.id.fl_live_gift_play);
        this.giftGifLayout = view.findViewById(R.id.fl_live_gift_gif);
        this.liveGuardLayout = view.findViewById(R.id.fl_live_guard);
        FrameLayout lotteryLayout = view.findViewById(R.id.fl_lottery);
        this.carsLayout = view.findViewById(R.id.fl_live_cars);
        this.caipiaoLayout = view.findViewById(R.id.fl_room_caipiao_zj);
        this.giftBulletinLayout = view.findViewById(R.id.fl_room_gift_bulletin);
        this.openLotteryLayout = view.findViewById(R.id.fl_room_open_lottery);
        this.popMsgLayout = view.findViewById(R.id.fl_room_pop_msg);
        this.followIcon = view.findViewById(R.id.tv_follow_gz);
        this.sendMsgText = view.findViewById(R.id.tv_send_msg);
        this.marqueeText = view.findViewById(R.id.marquee);
        this.giftIcon = view.findViewById(R.id.iv_room_gift);
        this.plugInIcon = view.findViewById(R.id.iv_room_plug_in);
        videoTitleText.setText(roomRecord.getHostName());
        this.lotteryIcon = view.findViewById(R.id.iv_lottery);
        this.liveLottyLayout = view.findViewById(R.id.ll_live_lotty);
        this.contentLayout = view.findViewById(R.id.viewerGenerator);
        this.closeRoomLayout = view.findViewById(R.id.view_close_room);

        roomView.setOnClickListener(clickListener);
        closeRoomLayout.setOnClickListener(clickListener);
        depositLayout.setOnClickListener(clickListener);
        roomLottyLayout.setOnClickListener(clickListener);
        ticketLayout.setOnClickListener(clickListener);
        turntableLayout.setOnClickListener(clickListener);
        zuoqiLayout.setOnClickListener(clickListener);
        giftIcon.setOnClickListener(clickListener);
        gameIcon.setOnClickListener(clickListener);
        plugInIcon.setOnClickListener(clickListener);
        sendMsgText.setOnClickListener(clickListener);
        guardLayout.setOnClickListener(clickListener);
        lotteryIcon.setOnClickListener(clickListener);
        liveLottyLayout.setOnClickListener(clickListener);
        moreRoomLayout.setOnClickListener(clickListener);

        // The switch starts from the stored flag. RoomMainCallback code 5 handles its toggles.
        ifOpen = LocalStore.getInstance().getBoolean("ifopen", false);
        liveSlide.setChecked(ifOpen);
        liveSlide.setOnToggleListener(new RoomMainCallback(5, this));

        // Under agent code "77mm" the lottery timer text and the game icon are hidden, and every
        // other agent shows them.
        if (MyApplication.agentCode.equals("77mm")) {
            lottyTimeText.setVisibility(View.GONE);
            gameIcon.setVisibility(View.GONE);
        } else {
            lottyTimeText.setVisibility(View.VISIBLE);
            gameIcon.setVisibility(View.VISIBLE);
        }
        // Every type-1 user message sets the marquee in turn, so when several exist, the last
        // one's content stays.
        final UserMessageResult noticeData = MyApplication.instance.getUserInfo();
        if (noticeData != null && noticeData.getData() != null && noticeData.getData().size() != 0) {
            for (final UserMessage item : noticeData.getData()) {
                if (item.getType() == 1) {
                    this.marqueeText.setText(item.getContent());
                    this.marqueeText.reset();
                }
            }
        }

        // Playback starts only after playerView has been found in this page.
        startPlayback();

        // Each isFinishing check keeps views from being attached while the activity is closing.
        if (!this.isFinishing()) {
            this.chatView = new RoomChatView(this, this);
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.MATCH_PARENT);
            // The chat list starts 90 dp below the top of its container.
            marginLayoutParams.setMargins(0, AnimationUtils2.dp(90.0F), 0, 0);
            this.chatView.setLayoutParams(marginLayoutParams);
            this.msgLayout.removeAllViews();
            this.msgLayout.addView(this.chatView);
        }
        if (!this.isFinishing()) {
            // Because of the null guards, these views are built only after cleanupRoom or
            // onDestroy has cleared them. Otherwise the existing instance stays in its old
            // container.
            if (this.giftPlayView == null) {
                this.giftPlayView = new RoomGiftPlayGroup(this);
                this.livePlayLayout.removeAllViews();
                this.livePlayLayout.addView(this.giftPlayView);
            }
        }
        if (!this.isFinishing()) {
            if (this.giftView == null) {
                this.giftView = new RoomCardView(this);
                if (this.giftGifLayout != null) {
                    if (this.giftGifLayout.getChildCount() != 0) {
                        // Any exception while clearing the old gift views is ignored so the new
                        // card view is still added.
                        try {
                            this.giftGifLayout.removeAllViews();
                        } catch (Exception e) {
                        }
                    }
                    this.giftGifLayout.addView(this.giftView);
                }
            }
        }
        if (!this.isFinishing()) {
            if (this.carsView == null) {
                this.carsView = new NobleCarView(this);
                this.carsLayout.removeAllViews();
                this.carsLayout.addView(this.carsView);
                this.carsView.initPlayer();
            }
        }
        if (!this.isFinishing()) {
            if (this.bulletinViewA == null) {
                // The three bulletin views take different queues from the message handler: A gets
                // winners (103), B gets gift bulletins (104) and C gets agent bulletins (200 and
                // 204).
                this.bulletinViewA = new BulletinView(this, 0);
                this.caipiaoLayout.removeAllViews();
                this.caipiaoLayout.addView(this.bulletinViewA);
            }
        }
        if (!this.isFinishing()) {
            if (this.bulletinViewB == null) {
                this.bulletinViewB = new BulletinView(this, 1);
                this.giftBulletinLayout.removeAllViews();
                this.giftBulletinLayout.addView(this.bulletinViewB);
            }
        }
        if (!this.isFinishing()) {
            if (this.lotteryView == null) {
                this.lotteryView = new RoomLotteryView(this);
                this.openLotteryLayout.removeAllViews();
                this.openLotteryLayout.addView(this.lotteryView);
            }
        }
        if (!this.isFinishing()) {
            if (this.bulletinViewC == null) {
                this.bulletinViewC = new BulletinView(this, 2);
                this.joinInLayout.removeAllViews();
                this.joinInLayout.addView(this.bulletinViewC);
            }
        }
        // Reapplies the last landscape or portrait change so a room bound after rotation matches
        // the screen.
        if (this.lastConfiguration != null) {
            this.applyOrientation(this.lastConfiguration);
        }
        this.viewerNumberText.setText("0");
        // voteNumber is not reset here, so the previous room's count shows until onRoomInfoLoaded
        // sets the new one.
        this.ticketText.setText("" + voteNumber);
        this.joinFailureCount = 1;

        refreshRoom();
    }

    /**
     * Uses a separate presenter attached to this activity, and onHostCardLoaded receives the
     * answer. AppSession.currentRoom must not be null.
     */
    static void requestHostCard(RoomMainActivity activity) {
        RoomPresenter presenter = new RoomPresenter();
        presenter.attachView(activity);
        presenter.requestHostCard(new HostCardParam(AppSession.currentRoom.getRoom_id()));
        Log.d("HOSTCarte", "onClick: " + AppSession.currentRoom.getRoom_id());
    }

    /**
     * The complaint content is checked first and the mobile number second, and each empty field
     * shows its own toast. When both are filled, the request goes out with the room id as the
     * anchor.
     */
    public static void submitComplaint(RoomMainActivity activity, EditText reason, EditText mobile) {
        String msg = reason.getText().toString();
        String num = mobile.getText().toString();
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.show("请输入投诉内容");
        } else if (TextUtils.isEmpty(num)) {
            ToastUtil.show("请输入中国大陆手机号");
        } else {
            ComplaintRequest tousuParam = new ComplaintRequest();
            tousuParam.setAnchor("" + AppSession.currentRoom.getRoom_id());
            tousuParam.setContent(msg);
            tousuParam.setMobile(num);
            ((RoomPresenter) activity.presenter).submitComplaint(tousuParam);
        }
    }

    /**
     * Unlike stopPlayer, the player is not released, so resumePlayer can seek and prepare the same
     * instance again.
     */
    public static void stopPlayback(RoomMainActivity activity) {
        activity.player.clearVideoSurface();
        activity.player.setPlayWhenReady(false);
        activity.player.stop();
    }

    /**
     * Schedules PayFeeTimerTask to end the free preview of a paid room. A stored record for this
     * room younger than 30 minutes (1,800,000 ms) gives a 500 ms delay. An older record gets its
     * time refreshed and saved under "payfee", then waits the configured preview seconds. No
     * matching record also waits the preview. For example, a preview of 60 gives 60,000 ms.
     */
    private void schedulePayCheck() {
        if (this.payFinished) {
            return;
        }
        // A new task is created on every call, and cleanupRoom cancels the one held here.
        this.pollTask = new PayFeeTimerTask(this);
        UserManager.getRoomManager();
        List<RoomRecord> roomRecordlist = UserManager.getRoomList();
        if (roomRecordlist != null && roomRecordlist.size() != 0) {
            boolean isEquals = false;
            for (int i = 0; i < roomRecordlist.size(); i++) {
                System.out.println("tt");
                if (roomRecordlist.get(i).getRoomId().equals("" + AppSession.currentRoom.getRoom_id())) {
                    Date date = new Date(System.currentTimeMillis());
                    Date roomDate = new Date(roomRecordlist.get(i).getTime());
                    // A room already previewed within the last 30 minutes gets only a short preview
                    if (date.getTime() - roomDate.getTime() < 1800000L) {
                        // For example, a record stored 10 minutes ago (600,000 ms) is inside the
                        // window, so the preview ends half a second after entry.
                        taskTimer.schedule(this.pollTask, 500L);
                    } else {
                        roomRecordlist.get(i).setTime(System.currentTimeMillis());
                        UserManager.getRoomManager();
                        String s = ListUtils.toJson(roomRecordlist);
                        LocalStore.getInstance().putString("payfee", s);
                        taskTimer.schedule(this.pollTask, MyApplication.initModel.getData().getLive_config().getLivePayPreview() * 1000);
                    }
                    isEquals = true;
                }
            }
            if (isEquals) {
                return;
            }
            taskTimer.schedule(this.pollTask, MyApplication.initModel.getData().getLive_config().getLivePayPreview() * 1000);
            return;
        }
        taskTimer.schedule(this.pollTask, MyApplication.initModel.getData().getLive_config().getLivePayPreview() * 1000);
    }

    /**
     * Restarts the elapsed-second count and runs PluginPollTask after one second, then every
     * second. startCountDown cancels this timer.
     */
    static void startViewTimer(RoomMainActivity activity) {
        activity.elapsedSec = 0;
        activity.payTimer = new Timer();
        PluginPollTask task = new PluginPollTask(activity);
        activity.payTimer.schedule(task, 1000L, 1000L);
    }

    /**
     * Asks for the guard upgrade with the room id as the target user and shows a loading dialog
     * until a callback closes it.
     */
    public static void submitGuardRequest(RoomMainActivity activity) {
        ToUserRequest upgradeParam = new ToUserRequest();
        upgradeParam.setToUserId(activity.roomInfo.getData().getRoom_id());
        ((RoomPresenter) activity.presenter).submitGuard(upgradeParam);
        activity.showLoadingDialog();
    }

    /**
     * The pause runs as RoomDelayedTask code 1 on the UI thread, and only when a player exists.
     */
    final void pausePlayer() {
        Log.d("android-player", "pausing player");
        if (player != null) {
            this.runOnUiThread(new RoomDelayedTask(this, 1));
        }
    }

    public static void onTicketDialogDismissed(RoomMainActivity activity) {
        if (activity.chatView != null) {
            activity.chatView.setVisibility(View.VISIBLE);
        }
        activity.lotteryDialog = null;
    }

    /**
     * Dismiss handler for the BaccaratLotteryDialog. It shows the chat, clears msgDialog, which
     * onPause and onResume check before toggling bgmOn, and refreshes the tabs.
     */
    public static void onMsgDialogDismissed(RoomMainActivity activity) {
        if (activity.chatView != null) {
            activity.chatView.setVisibility(View.VISIBLE);
        }
        activity.msgDialog = null;
        activity.updatePollInfo();
    }

    /**
     * Dispatches IM messages on the main thread by type. Types 0, 1, 2, 40, 107 and act 2 of type
     * 101 act only when the conversation peer equals the room's group id, and the other handled
     * types skip that check. Nothing happens while the activity is finishing, before chatView
     * exists or without a current room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(MsgWrapper msgWrapper) throws Exception {
        System.gc();
        if (this.isFinishing()) {
            return;
        }
        if (this.chatView == null || AppSession.currentRoom == null) {
            return;
        }
        final String groupid = AppSession.currentRoom.getGroup_id();
        final String to = msgWrapper.msg.getConversationtPeer();
        switch (msgWrapper.msg.getType()) {
            // Plain chat. A sender with a non-empty agent code different from this app's is
            // dropped, and an empty agent passes.
            case 0: {
                if (!groupid.equals(to)) {
                    return;
                }
                if (!TextUtils.isEmpty(msgWrapper.msg.getSender().getAgent())
                        && !msgWrapper.msg.getSender().getAgent().equals(MyApplication.agentCode)) {
                    return;
                }
                this.chatView.addMessage(msgWrapper.msg);
                break;
            }
            // Gift. Only special senders from another agent are dropped. The gift goes to the
            // chat, the play animation and the card queue, and it may raise voteNumber.
            case 1: {
                if (!groupid.equals(to)) {
                    return;
                }
                final GiftEntity ge = (GiftEntity) msgWrapper.msg;
                if (ge.getSender().getIs_special() == 1
                        && !TextUtils.isEmpty(msgWrapper.msg.getSender().getAgent())
                        && !msgWrapper.msg.getSender().getAgent().equals(MyApplication.agentCode)) {
                    return;
                }
                this.chatView.addMessage(msgWrapper.msg);
                this.giftPlayView.addMsg(ge);
                this.giftView.queueGiftMessage(ge);
                // For example, a vote count of 130 in the gift over a held 120 lifts the ticket
                // text to 130.0.
                if (ge.getVote_number() > this.voteNumber) {
                    this.voteNumber = ge.getVote_number();
                }
                this.ticketText.setText(Double.toString(this.voteNumber));
                break;
            }
            // The pop-message group is created on first use in each room, because cleanupRoom sets
            // it back to null.
            case 2: {
                if (!groupid.equals(to)) {
                    return;
                }
                PopMessage popMessage = (PopMessage) msgWrapper.msg;
                if (this.popMsgView == null) {
                    this.popMsgView = new RoomPopMsgGroup(this);
                    this.popMsgLayout.addView(this.popMsgView);
                }
                this.popMsgView.addPopMsg(popMessage);
                this.chatView.addMessage(msgWrapper.msg);
                if (popMessage.getVote_number() > this.voteNumber) {
                    this.voteNumber = popMessage.getVote_number();
                }
                this.ticketText.setText(Double.toString(this.voteNumber));
                break;
            }
            // Moves to the next room: it cancels the overlay animations, scrolls or finishes,
            // stops the player and closes any follow dialog.
            case 7: {
                this.detachPresenters();
                this.scrollToNextRoom();
                this.stopPlayer();
                if (this.followDialog != null) {
                    this.followDialog.dismiss();
                    this.followDialog = null;
                }
                break;
            }
            // Card message. It is shown only when the message's user id equals hostUserId. The
            // dialog is built once while wechatCardDialog is null, with RoomOnClickListener code 2
            // on its close view and a copy listener on the text.
            case 20: {
                if (!TextUtils.isEmpty(this.hostUserId) && this.hostUserId.equals(msgWrapper.msg.getUser_id())) {
                    final GiftMessage2 message = msgWrapper.msg;
                    if (wechatCardDialog == null) {
                        wechatCardDialog = new LoadingDialogBuilder(this).create();
                        wechatCardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        View cardView = LayoutInflater.from(this).inflate(R.layout.dialog_room_zhubo_card, null);
                        wechatCardDialog.setCancelable(false);
                        wechatCardDialog.setView(cardView);
                        wechatCardDialog.show();
                        CircleImageView userHeaderImg = cardView.findViewById(R.id.img_user_zhubo);
                        TextView wechatTv = cardView.findViewById(R.id.tv_live_wechat_account);
                        View cardDeleteLayout = cardView.findViewById(R.id.rl_live_wechat_card_delete);
                        View wechatCopyTv = cardView.findViewById(R.id.tv_live_wechat_copy);
                        AppHelper.loadImageWithOptions(this, message.getSender().getHead_img(), userHeaderImg, 0, null);
                        wechatTv.setText(message.getText());
                        cardDeleteLayout.setOnClickListener(new RoomOnClickListener(this, 2));
                        wechatCopyTv.setOnClickListener(new CopyTextListener(1, this, message));
                    }
                }
                break;
            }
            // A live-fee change for this room is stored in roomInfo and the paid-preview check
            // runs again.
            case 40: {
                if (!groupid.equals(to)) {
                    return;
                }
                LiveFeeMessage streamBean = (LiveFeeMessage) msgWrapper.msg;
                this.roomInfo.getData().setLive_fee(streamBean.getLive_fee());
                this.schedulePayCheck();
                break;
            }
            // Plugin messages, handled only when the current room lists at least one H5 plugin.
            // Act 4 carries draw results, act 2 chat and act 1 a countdown, and other acts are
            // ignored.
            case 101: {
                if (AppSession.currentRoom != null && AppSession.currentRoom.getH5Plugins().size() != 0) {
                    final ImMessage imMessage = (ImMessage) msgWrapper.msg;
                    // Draw results count only for the room's first plugin, and the id's remainder
                    // mod 5 picks how the numbers are shown.
                    if (imMessage.getAct() == 4) {
                        if (AppSession.currentRoom.getH5Plugins().get(0).getId() == imMessage.getData().getId()) {
                            this.lotteryData = imMessage.getData();
                            AppHelper.logLong("开奖号码===", this.lotteryData.getLotteryIssue() + "--" + this.lotteryData.getCode());
                            // For example, id 2004 gives 2004 % 5 = 4, so this branch inserts the
                            // "+" separator.
                            if (this.lotteryData.getId() % 5 == 4) {
                                this.lotteryCodes.clear();
                                final String[] codes = this.lotteryData.getCode().split(" ");
                                // A "+" separator goes in front of the seventh number
                                for (int i = 0; i < codes.length + 1; ++i) {
                                    // For seven numbers "a b c d e f g", indexes 0 to 5 copy a to
                                    // f, index 6 adds "+" and index 7 takes codes[6], giving eight
                                    // entries with g last.
                                    String code = i == 6 ? "+" : i == 7 ? codes[i - 1] : codes[i];
                                    this.lotteryCodes.add(code);
                                }
                                this.lotteryView.showLotteryResult(this.lotteryData, this.lotteryCodes);
                                break;
                            }
                            // For example, id 2002 gives 2002 % 5 = 2, and the numbers are shown
                            // as sent.
                            if (this.lotteryData.getId() % 5 == 2) {
                                this.lotteryCodes.clear();
                                final String[] codes = this.lotteryData.getCode().split(" ");
                                for (final String str : codes) {
                                    this.lotteryCodes.add(str);
                                }
                                this.lotteryView.showLotteryResult(this.lotteryData, this.lotteryCodes);
                                break;
                            }
                            // 2001 % 5 is 1, so plugin 2001 reaches this branch. Its numbers are
                            // only kept in codeList, and the act-1 countdown shows them.
                            if (this.lotteryData.getId() == 2001) {
                                this.codeList = Arrays.asList(this.lotteryData.getCode().split(" "));
                                break;
                            }
                            this.lotteryCodes.clear();
                            final String[] codes = this.lotteryData.getCode().split(" ");
                            for (final String str : codes) {
                                this.lotteryCodes.add(str);
                            }
                            this.lotteryView.showLotteryResult(this.lotteryData, this.lotteryCodes);
                        }
                        break;
                    }
                    if (imMessage.getAct() == 2) {
                        if (!groupid.equals(to)) {
                            return;
                        }
                        this.chatView.addMessage(msgWrapper.msg);
                        break;
                    }
                    if (imMessage.getAct() != 1) {
                        break;
                    }
                    // Act 1 restarts the countdown for the first plugin. Agent "7703" returns
                    // before that and takes its countdown from the period calculation in
                    // onRoomInfoLoaded.
                    if (AppSession.currentRoom != null && AppSession.currentRoom.getH5Plugins().size() != 0) {
                        if (imMessage.getData().getId() == AppSession.currentRoom.getH5Plugins().get(0).getId()) {
                            if (MyApplication.agentCode.equals("7703")) {
                                return;
                            }
                            this.startCountDown(imMessage.getData().getCutDown());
                            AppHelper.logLong("IM倒计时", "彩票外的倒计时===" + imMessage.getData().getCutDown());
                            if (this.lotteryData != null && AppSession.currentRoom.getH5Plugins().size() != 0
                                    && AppSession.currentRoom.getH5Plugins().get(0).getId() == 2001) {
                                // Without a saved draw for plugin 2001 there is nothing to show
                                // yet.
                                if (this.codeList == null) {
                                    return;
                                }
                                this.lotteryView.showLotteryResult(this.lotteryData, this.codeList);
                            }
                        }
                        break;
                    }
                }
                // Reached when the room has no plugins, so the message is dropped.
                return;
            }
            // Vote updates follow the same raise-only rule as gifts.
            case 102: {
                final VoteMessage votes = (VoteMessage) msgWrapper.msg;
                if (votes.getVote_number() > this.voteNumber) {
                    this.voteNumber = votes.getVote_number();
                }
                this.ticketText.setText(Double.toString(this.voteNumber));
                break;
            }
            // A winner bulletin without a nickname is dropped.
            case 103: {
                final WinMessage wm = (WinMessage) msgWrapper.msg;
                if (wm.getData().getNickName() == null || wm.getData().getNickName().equals("")) {
                    return;
                }
                this.bulletinViewA.queueWinnerMessage(wm);
                break;
            }
            // A gift bulletin is queued only when it has a non-empty nickname.
            case 104: {
                final GiftMessage giftMessage = (GiftMessage) msgWrapper.msg;
                if (giftMessage.getData().getNickName() != null && !giftMessage.getData().getNickName().equals("")) {
                    this.bulletinViewB.queueGiftMessage(giftMessage);
                    this.clickThrottle.isFastClick(5000L);
                }
                return;
            }
            // Guard count update. The count is shown with a "人" suffix, as onRoomInfoLoaded does.
            case 106: {
                final GiftEntity gs = (GiftEntity) msgWrapper.msg;
                this.guardNumText.setText(gs.getNum() + "人");
                break;
            }
            // Viewer join. The shown count is the message's watch number plus one, for example 41
            // becomes 42, and it is stored in roomInfo. The car animation plays only while ifOpen
            // is false.
            case 107: {
                if (!groupid.equals(to)) {
                    return;
                }
                final GiftMessage2 message = msgWrapper.msg;
                final SvgaMessage svgaMessage = (SvgaMessage) message;
                this.chatView.addMessage(message);
                final int n = svgaMessage.getWatch_number() + 1;
                this.viewerNumberText.setText("" + n);
                this.roomInfo.getData().setWatch_number(n);
                if (this.ifOpen) {
                    return;
                }
                if (svgaMessage.getSender().getNick_name().equals("TestViewer")) {
                    System.out.print("tt");
                }
                this.carsView.enqueueCar(svgaMessage);
                break;
            }
            case 108: {
                this.chatView.addMessage(msgWrapper.msg);
                break;
            }
            // An agent bulletin from this app's agent. When the sender is the logged-in user, a
            // confirmation dialog offering the draw opens at most once per throttle window. Anyone
            // else's bulletin is queued on bulletinViewC.
            case 200: {
                final BulletinMessage bm = (BulletinMessage) msgWrapper.msg;
                final String agentid = bm.getSender().getAgent();
                if (AppHelper.isNotEmpty(agentid) && agentid.equals(MyApplication.agentCode)) {
                    final String userId = bm.getSender().getUser_id();
                    if (userId.equals(UserManager.getInstance().getUser().getId())) {
                        if (this.clickThrottle.isFastClick(5000L)) {
                            return;
                        }
                        final String text = bm.getData().getMsg();
                        final ConfirmDialog ad = new ConfirmDialog(this);
                        ad.setCanceledOnTouchOutside(false);
                        ad.setMessage(text);
                        ad.setLotteryTitle();
                        ad.setNegativeText("取消");
                        ad.setPositiveText("去抽奖");
                        ad.showButtons();
                        ad.listener = new RoomLotteryDialogListener(this, ad);
                        ad.show();
                        return;
                    }
                    this.bulletinViewC.queueBulletinMessage(bm);
                }
                break;
            }
            // Bulletins from the same agent go straight to the bulletin queue, with no sender
            // check.
            case 204: {
                final String agentid = msgWrapper.msg.getSender().getAgent();
                if (AppHelper.isNotEmpty(agentid) && agentid.equals(MyApplication.agentCode)) {
                    final BulletinMessage bm = (BulletinMessage) msgWrapper.msg;
                    this.bulletinViewC.queueBulletinMessage(bm);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Keeps the configuration so initRoomViews can reapply it when the next room is bound.
     */
    @Override
    public final void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        this.lastConfiguration = config;
        this.applyOrientation(config);
    }

    /**
     * The window feature (1 is FEATURE_NO_TITLE) and the flags are set before super.onCreate so
     * they are in place before the base class runs. FLAG_SECURE keeps the window out of
     * screenshots and non-secure displays.
     */
    @Override
    protected final void onCreate(Bundle bundle) {
        requestWindowFeature(1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(bundle);
    }

    /**
     * Leaves roomRecord's group, releases the player, cancels the countdown, task timer and pay
     * timer, stops the scheduler threads and drops the overlay views. AppSession.currentRoom is
     * cleared so no later handler sees this room.
     */
    @Override
    protected final void onDestroy() {
        super.onDestroy();
        if (this.roomRecord != null) {
            this.getImManager().quitGroup(this.roomRecord.getGroupId());
        }
        releasePlayer();
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        if (this.taskTimer != null) {
            this.taskTimer.cancel();
            this.taskTimer = null;
        }
        if (this.payTimer != null) {
            this.payTimer.cancel();
            this.payTimer = null;
        }
        if (this.scheduler != null) {
            this.scheduler.shutdownNow();
        }
        this.roomDialogView = null;
        this.playerView = null;
        this.rankingView = null;
        this.winView = null;
        this.popMsgView = null;
        this.roomInfoView = null;
        this.bottomSheetView = null;
        this.giftPlayView = null;
        this.giftView = null;
        this.bottomView = null;
        this.carsView = null;
        this.bulletinViewA = null;
        this.bulletinViewB = null;
        this.lotteryView = null;
        AppSession.currentRoom = null;
        System.gc();
        this.mainHandler = null;
    }

    /**
     * Turns off the BaccaratLotteryDialog's background music flag and pauses playback. onResume
     * reverses both.
     */
    @Override
    protected final void onPause() {
        super.onPause();
        if (this.msgDialog != null) {
            this.msgDialog.bgmOn = false;
        }
        this.pausePlayer();
    }

    /**
     * Reloads the room info, the more-rooms list and the categories when the activity returns from
     * the stopped state.
     */
    @Override
    protected final void onRestart() {
        super.onRestart();
        this.refreshRoom();
    }

    /**
     * Restores the music flag and the guard icon: guard type 0 is normal, 1 is silver and any
     * other value is gold.
     */
    @Override
    protected final void onResume() {
        super.onResume();
        if (this.msgDialog != null) {
            this.msgDialog.bgmOn = true;
        }
        if (AppHelper.isNotEmpty(this.guardIcon) && AppHelper.isNotEmpty(AppSession.currentRoom)) {
            if (AppSession.currentRoom.getGuardType() == 0) {
                this.guardIcon.setImageResource(R.mipmap.ic_guard_normal);
            } else if (AppSession.currentRoom.getGuardType() == 1) {
                this.guardIcon.setImageResource(R.mipmap.ic_guard_silver);
            } else {
                this.guardIcon.setImageResource(R.mipmap.ic_guard_gold);
            }
        }
        // Paid rooms only play once the fee has been paid
        if (roomInfo.getData().getLive_in() == 1
                && (roomInfo.getData().getIs_live_pay() != 1 || roomInfo.getData().getIs_pay_over() != 0)) {
            // startPlayback releases any previous player, so each resume of a live, playable room
            // starts the stream again from its default position.
            startPlayback();
        }
    }

    /**
     * A failed request offers the switch-line dialog and shows the server message.
     */
    @Override
    public final void onErrorMessage(String errorMessage) {
        showSwitchLineDialog();
        ToastUtil.show(errorMessage);
    }

    /**
     * The category list is replaced, not appended, and the same titles feed both the page adapter
     * and the tab strip so their indexes match.
     */
    @Override
    public final void onCategoriesLoaded(ClassifyListResult response) {
        this.dismissLoadingDialog();
        this.categoryTitles.clear();
        this.tabTitles.clear();
        this.categoryTitles.addAll(response.getData());
        for (int i = 0; i < categoryTitles.size(); ++i) {
            final String title = ((ClassifyListResult.Classify) categoryTitles.get(i)).getTitle();
            this.tabTitles.add(title);
        }
        tabAdapter.setDataList(tabTitles);
        tabLayoutHelper.setDataList(tabTitles);
    }

    /**
     * A new guard view replaces whatever the guard container held.
     */
    protected final void initGuardView() {
        if (this.isFinishing()) {
            return;
        }
        this.bottomView = new RoomGuardView(this);
        this.liveGuardLayout.removeAllViews();
        this.liveGuardLayout.addView(this.bottomView);
    }

    /**
     * An empty page closes the activity for category 4 and otherwise shows a toast. A non-empty
     * page drops rooms whose id is already in roomRecords and appends the rest. For example, held
     * ids [5, 7] and new ids [7, 9] append only 9. RoomDelayedTask code 0 is then posted to the
     * main thread.
     */
    @Override
    public final void onVideoListLoaded(RoomListResponse list) {
        this.dismissLoadingDialog();
        this.videoList = list;
        if (list.getData().getData().size() == 0) {
            if (this.category == 4) {
                this.finish();
            } else {
                ToastUtil.show("最后一个直播了");
            }
        } else if (list.getData().getData() != null && list.getData().getData().size() != 0) {
            final List record = list.getData().getData();
            final ArrayList list2 = new ArrayList<>();
            for (final Object item : record) {
                final RoomItem newItem = (RoomItem) item;
                boolean equal = false;
                for (final RoomItem recordTop : (List<RoomItem>) this.roomRecords) {
                    if (recordTop.getId() == newItem.getId()) {
                        equal = true;
                    }
                }
                if (!equal) {
                    list2.add(newItem);
                }
            }
            // The response's own list is filtered in place, so videoList also holds only the new
            // rooms.
            record.clear();
            record.addAll(list2);
            this.roomRecords.addAll(record);
            new Handler().post(new RoomDelayedTask(this, 0));
        }
    }

    /**
     * Replaces the gift container's content with a new CountdownBanner after cancelling the
     * overlay animations, and hides the chat.
     */
    protected final void showRoomInfoView() {
        if (this.isFinishing()) {
            return;
        }
        this.detachPresenters();
        this.roomInfoView = new CountdownBanner(this);
        this.giftLayout.removeAllViews();
        this.giftLayout.addView(this.roomInfoView);
        if (this.chatView != null) {
            this.chatView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A zero speed while the host is offline is shown as the host-away message (-1), and any other
     * value is shown as a speed.
     */
    public final void onNetworkSpeed(Integer netSpeed) {
        if (netSpeed.intValue() == 0) {
            if (roomInfo != null && roomInfo.getData() != null && !roomInfo.getData().isOnline_status()) {
                this.setNetworkSpeed(-1);
                return;
            }
        }
        setNetworkSpeed(netSpeed);
    }

    /**
     * With code 0, the data is shown in a tip dialog only on platform 9. Other codes show the
     * server message.
     */
    @Override
    public final void onLotteryResult(ApiResponse response) {
        this.dismissLoadingDialog();
        if (response.getCode() == 0) {
            if (this.platformId == 9) {
                this.showTipDialog(0, response.getData());
            }
        } else {
            ToastUtil.show(response.getMsg());
        }
    }

    /**
     * Scrolls to the page after startPosition when one exists. For example, startPosition 2 with 4
     * rooms scrolls to 3, while startPosition 3 leaves the group and finishes, unless
     * clickThrottle reports a repeat within 500 ms.
     */
    protected final void scrollToNextRoom() {
        if (this.isFinishing()) {
            return;
        }
        final int position = this.startPosition + 1;
        Log.d("addRoomViewerFinishView", position + " " + this.roomRecords.size());
        if (position < this.roomRecords.size()) {
            this.mRecycler.smoothScrollToPosition(position);
        } else {
            if (this.clickThrottle.isFastClick(500L)) {
                return;
            }
            if (AppSession.currentRoom != null) {
                this.getImManager().quitGroup(AppSession.currentRoom.getGroup_id());
            }
            this.finish();
        }
    }

    /**
     * Stores the new follow flag in roomInfo. The followed state is gray and the unfollowed state
     * is white, the same as in onFollowStatus.
     */
    @Override
    public final void onFollowResult(HostInfoResult pageItem) {
        this.dismissLoadingDialog();
        if (pageItem.getCode() != 0) {
            ToastUtil.show(pageItem.getMsg());
            return;
        }
        roomInfo.getData().setHas_focus(pageItem.getData().isHas_focus());
        if (pageItem.getData().isHas_focus()) {
            followText.setTextColor(getResources().getColor(R.color.gray));
            this.followText.setText("已关注");
        } else {
            followText.setTextColor(getResources().getColor(R.color.white));
            this.followText.setText("关注");
        }
    }

    /**
     * Closes the loading dialog and posts RoomDelayedTask code 2 to run after 3 seconds, unless
     * the activity is finishing.
     */
    @Override
    public final void onRequestFailed() {
        if (this.isFinishing()) {
            return;
        }
        this.dismissLoadingDialog();
        new Handler().postDelayed(new RoomDelayedTask(this, 2), 3000L);
    }

    /**
     * A plugin list that arrives after the lottery dialog was dismissed is ignored, because
     * lotteryDialog is then null.
     */
    @Override
    public final void onPluginListLoaded(LotteryListResult response) {
        this.dismissLoadingDialog();
        if (response.getCode() == 0) {
            if (this.lotteryDialog != null) {
                this.lotteryDialog.updateItems(response);
            }
        }
    }

    /**
     * Only the first platform item is used. Platform 9 starts a platform check on a separately
     * attached presenter and shows a loading dialog.
     */
    @Override
    public final void onPlatformLoaded(PlatformResponse response) {
        Log.d("lottery-bug", "httpCallbacksports");
        dismissLoadingDialog();
        if (response != null && response.getCode() == 0) {
            final List<PlatformItem> platform = response.getData();
            this.platformId = platform.get(0).getPlatform_id();
            final RoomPresenter presenter = new RoomPresenter();
            presenter.attachView(this);
            if (platform.get(0).getPlatform_id() == 9) {
                this.platformRequest = new IdOnlyRequest();
                this.platformRequest.setId(platform.get(0).getId());
                presenter.checkPlatform(this.platformRequest);
                this.showLoadingDialog();
            }
        }
    }

    /**
     * The speed is in Kb/s. Below 0 shows the host-away text in white, 0 shows no network in red,
     * 1 to 99 shows high latency in red, 100 to 299 uses the main colour and 300 or more is green.
     * For example, 150 shows "↓ 150Kb/s" in the main colour.
     */
    public final void setNetworkSpeed(int speedSignal) {
        if (speedSignal < 0) {
            this.downSpeedText.setText("↓ 主播暂时离开一下,稍后回来...");
            this.downSpeedText.setTextColor(this.getResources().getColor(R.color.white));
            return;
        }
        if (speedSignal == 0) {
            this.downSpeedText.setText("↓ 当前无网络，请确认您手机网络状态！");
            this.downSpeedText.setTextColor(this.getResources().getColor(R.color.red));
        } else if (speedSignal < 100) {
            this.downSpeedText.setText("↓ 您当前网络延时较高！" + speedSignal + "Kb/s");
            this.downSpeedText.setTextColor(this.getResources().getColor(R.color.red));
        } else if (speedSignal < 300) {
            this.downSpeedText.setText("↓ " + speedSignal + "Kb/s");
            this.downSpeedText.setTextColor(this.getResources().getColor(R.color.res_main_color));
        } else {
            this.downSpeedText.setText("↓ " + speedSignal + "Kb/s");
            this.downSpeedText.setTextColor(this.getResources().getColor(R.color.green));
        }
    }

    /**
     * Needs more than one H5 plugin. The dialog is built once, but its dismiss listener (code 0)
     * is set on every show, and its items are rebuilt from plugins whose type is not 1. For
     * example, plugins of types 1, 2 and 4 give two items.
     */
    public final void showPlugins() {
        Log.d("mars-dev-plugin", "show plugins");
        if (this.roomInfo.getData().getH5Plugins().size() <= 1) {
            return;
        }
        if (this.lotteryDialog == null) {
            if (this.chatView != null) {
                this.chatView.setVisibility(View.INVISIBLE);
            }
            this.lotteryDialog = new LotteryDialog(this);
            this.lotteryDialog.setCallback(new RoomMainCallback(0, this));
        }
        this.lotteryDialog.setOnDismissListener(new RoomDismissListener(this, 0));
        this.lotteryDialog.show();
        final List<H5Plugin> plugins = this.roomInfo.getData().getH5Plugins();
        final LotteryListResult response = new LotteryListResult();
        final List data = response.getData();
        for (H5Plugin plugin : plugins) {
            if (plugin.getType() != 1) {
                LotteryListResult.Game item = new LotteryListResult.Game();
                item.setId(plugin.getId());
                item.setIcon(plugin.getIcon());
                item.setLink(plugin.getLink());
                item.setName(plugin.getLotteryName());
                item.setType(String.valueOf(plugin.getType()));
                data.add(item);
            }
        }
        Log.d("mars-dev-plugin", "LotteryModel.DataBean:" + data.size());
        this.lotteryDialog.updateItems(response);
    }

    /**
     * A successful payment restarts playback and marks the room as paid. A failure closes the
     * activity and shows the server message.
     */
    @Override
    public final void onPayResult(PayDeductResult data) {
        dismissLoadingDialog();
        if (data.getCode() == 0) {
            startPlayback();
            AppSession.currentRoom.setIs_pay_over(1);
            ToastUtil.show("支付成功");
        } else {
            finish();
            ToastUtil.show(data.getMsg());
        }
    }

    /**
     * Fills the overlay from room info. A failed response shows the message and closes the
     * activity. An ended live shows a toast, pauses and moves to the next room. A running live
     * takes its icon, countdown and flags from the first H5 plugin, and plugins two and three fill
     * the side slots.
     */
    @Override
    public final void onRoomInfoLoaded(BaseLoadingDialog response) {
        this.dismissLoadingDialog();
        if (response.getCode() == 0) {
            // The buff animation shows only while the wheel-pool timeout string parses to a time
            // after now. An empty string or a parse failure hides it.
            String str = response.getData().getWheelPoolMarkTimeout();
            if (str.isEmpty()) {
                buffGifView.setVisibility(View.INVISIBLE);
            } else {
                try {
                    DateFormat format = formatter;
                    Date date = Calendar.getInstance().getTime();
                    // Formatting now and parsing it back drops the milliseconds, so both sides
                    // compare at whole-second precision.
                    Date currentDate = format.parse(formatter.format(date));
                    Boolean isGreater = formatter.parse(str).after(currentDate);
                    buffGifView.setVisibility(isGreater.booleanValue() ? View.VISIBLE : View.INVISIBLE);
                    Log.d("CurrentTime", isGreater.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                    buffGifView.setVisibility(View.INVISIBLE);
                }
            }

            // Stored before the live branch, so the guard, plugin and follow code reads this
            // response.
            this.roomInfo = response;
            AppSession.currentRoom = response.getData();
            this.guardNumText.setText(response.getData().getGuard_number() + "人");
            // Every access to plugin index 0 below assumes the live room lists at least one H5
            // plugin.
            if (response.getData().getLive_in() == 1) {
                this.isSpecialRoom = MyApplication.isMarkSix(roomInfo.getData().getH5Plugins().get(0).getId());
                this.betBeginSec = this.roomInfo.getData().getH5Plugins().get(0).getBetBeginSec();
                AppHelper.loadImageWithOptions(this, roomInfo.getData().getHead_image(), this.headImage, R.mipmap.ic_default_head, null);
                // The watch number is shown multiplied by 7, so 30 displays as 210.
                this.viewerNumberText.setText("" + roomInfo.getData().getWatch_number() * 7);
                this.voteNumber = roomInfo.getData().getVote_number();
                this.ticketText.setText(Double.toString(this.voteNumber));
                this.followIcon.setOnClickListener(new RoomOnClickListener(this, 1));
                if (MyApplication.agentCode.equals("77mm")) {
                    lotteryIcon.setBackground(this.getResources().getDrawable(R.mipmap.soccer_icon, null));
                } else {
                    AppHelper.loadImageWithOptions(this, this.roomInfo.getData().getH5Plugins().get(0).getIcon(),
                            this.lotteryIcon, R.mipmap.game_bg1, null);
                }
                this.countdownSec = roomInfo.getData().getH5Plugins().get(0).getFdown();
                if (MyApplication.agentCode.equals("7703")) {
                    // Integer division turns seconds into minutes before the period lookup. For
                    // example, Fdown 295 gives (295 + 5) / 60 = 5.
                    this.startCountDown(AppHelper.getSecondsUntilNextPeriod((this.countdownSec + 5) / 60));
                } else {
                    this.startCountDown(roomInfo.getData().getH5Plugins().get(0).getCutDown());
                }
                if (AppSession.currentRoom.getGuardType() == 0) {
                    guardIcon.setImageResource(R.mipmap.ic_guard_normal);
                } else if (AppSession.currentRoom.getGuardType() == 1) {
                    guardIcon.setImageResource(R.mipmap.ic_guard_silver);
                } else {
                    guardIcon.setImageResource(R.mipmap.ic_guard_gold);
                }

                List<H5Plugin> plugin = roomInfo.getData().getH5Plugins();
                vipLevel = UserManager.getInstance().getUser().getVip();
                totalAccount = UserManager.getInstance().getUser().getTotal_account();

                // Only indexes 1 and 2 do anything. The second plugin fills the turntable slot and
                // the third fills the zuoqi slot and refreshes the tabs. A type-4 plugin gets the
                // animated zuoqi_lottery resource when the user has a positive balance or a VIP
                // level above 1, and otherwise its own icon.
                if (plugin.size() > 1) {
                    for (int i = 0; i < plugin.size(); i++) {
                        if (i == 1) {
                            if (plugin.get(1).getType() == 4) {
                                if (vipLevel == 1 && totalAccount > 0.0) {
                                    AppHelper.loadImageResource(this, R.raw.zuoqi_lottery, turntableIcon);
                                } else if (totalAccount > 0.0) {
                                    AppHelper.loadImageResource(this, R.raw.zuoqi_lottery, turntableIcon);
                                } else if (vipLevel > 1) {
                                    AppHelper.loadImageResource(this, R.raw.zuoqi_lottery, turntableIcon);
                                } else {
                                    AppHelper.loadImageWithOptions(this, plugin.get(i).getIcon(), this.turntableIcon, R.mipmap.game_bg1, null);
                                }
                            } else {
                                AppHelper.loadImageWithOptions(this, plugin.get(i).getIcon(), this.turntableIcon, R.mipmap.game_bg1, null);
                            }
                            this.turntableLayout.setVisibility(View.VISIBLE);
                            this.turntableNameText.setText(plugin.get(i).getLotteryName());
                        } else if (i == 2) {
                            zuoqiLayout.setVisibility(View.VISIBLE);
                            updatePollInfo();
                            if (plugin.get(2).getType() == 4) {
                                if (vipLevel == 1 && totalAccount > 0.0) {
                                    AppHelper.loadImageResource(this, R.raw.zuoqi_lottery, zuoqiIcon);
                                } else if (totalAccount > 0.0) {
                                    AppHelper.loadImageResource(this, R.raw.zuoqi_lottery, zuoqiIcon);
                                } else if (vipLevel > 1) {
                                    AppHelper.loadImageResource(this, R.raw.zuoqi_lottery, zuoqiIcon);
                                } else {
                                    AppHelper.loadImage(this, plugin.get(i).getIcon(), this.zuoqiIcon);
                                }
                            } else {
                                AppHelper.loadImage(this, plugin.get(i).getIcon(), this.zuoqiIcon);
                            }
                            this.zuoqiLottyNameText.setText(plugin.get(i).getLotteryName());
                        }
                    }
                }

                // A paid room that is not yet paid starts the preview timer, which ends the free
                // viewing time.
                if (response.getData().getIs_live_pay() == 1 && response.getData().getIs_pay_over() == 0) {
                    this.schedulePayCheck();
                }
            } else {
                ToastUtil.show("直播已结束");
                this.pausePlayer();
                this.scrollToNextRoom();
            }
        } else {
            ToastUtil.show(response.getMsg());
            this.finish();
        }
    }

    /**
     * Writes the refreshed balance into the stored user, which the type-4 icon choice reads on the
     * next room load.
     */
    @Override
    public final void onBalanceLoaded(ApiResponse2 response) {
        this.dismissLoadingDialog();
        if (response.getCode() == 0) {
            UserInfo user = UserManager.getInstance().getUser();
            user.setTotal_account(response.getData().getTotal_account());
            UserManager.getInstance().saveUser(user);
        }
    }

    /**
     * A new ranking view replaces whatever the ranking container held.
     */
    protected final void initRankingView() {
        if (this.isFinishing()) {
            return;
        }
        this.rankingView = new RoomRankingView(this);
        this.rankingLayout.removeAllViews();
        this.rankingLayout.addView(this.rankingView);
    }

    /**
     * Switches to the entered room: it tears the old room down, copies the stream, host name and
     * group from the response into roomRecord, using the response's user id as the room id, and
     * binds the page again.
     */
    @Override
    public final void onRoomEntered(BaseLoadingDialog response) {
        if (response.getCode() == 0) {
            this.cleanupRoom();
            String nPlayFlv = response.getData().getnPlayFlv();
            String title = response.getData().getHostName();
            String gId = response.getData().getGroup_id();
            this.roomRecord.setId(response.getData().getUserId());
            this.roomRecord.setCreateType(false);
            this.roomRecord.setNPlayFlv(nPlayFlv);
            this.roomRecord.setHostName(title);
            this.roomRecord.setGroupId(gId);
            this.initRoomViews();
        }
    }

    /**
     * Builds the lottery dialog once, with callback code 4, sets dismiss code 4 on every show and
     * asks the presenter for plugins. onPluginListLoaded fills the list and closes the loading
     * dialog.
     */
    public final void showLotteryList() {
        if (this.lotteryDialog == null) {
            if (this.chatView != null) {
                this.chatView.setVisibility(View.INVISIBLE);
            }
            this.lotteryDialog = new LotteryDialog(this);
            this.lotteryDialog.setCallback(new RoomMainCallback(4, this));
        }
        this.lotteryDialog.setOnDismissListener(new RoomDismissListener(this, 4));
        this.lotteryDialog.show();
        ((RoomPresenter) this.presenter).loadPlugins();
        this.showLoadingDialog();
    }

    /**
     * Reads the start page, room list, current room, page number and category from the intent
     * extras, then wires the room pager, the tabs and the drawer. The RecyclerView uses the static
     * ViewPagerLayoutManager, and RoomImCallback receives its page changes. Tab swipes are
     * disabled so only the tab strip changes pages.
     */
    @Override
    protected final void initData() {
        this.hostUserId = UserManager.getInstance().getUser().getId();
        this.vipLevel = UserManager.getInstance().getUser().getVip();
        this.totalAccount = UserManager.getInstance().getUser().getTotal_account();
        this.roomDialogView = new RoomDialogView(this);
        this.baccaratPresenter = new BaccaratPresenter();
        this.baccaratPresenter.attachView(this);
        this.pageRequest = new PageRequest();
        this.startPosition = getIntent().getIntExtra("pos", 0);
        this.videoList = (RoomListResponse) getIntent().getSerializableExtra("videoListBean");
        this.roomRecord = (RoomItem) getIntent().getSerializableExtra("record");
        this.roomRecords = (List) getIntent().getSerializableExtra("records");
        this.pageIndex = getIntent().getIntExtra("page", 1);
        this.category = getIntent().getIntExtra("cate", -2);
        // The adapter gets the list from the "records" extra, which replaces the empty list set in
        // the constructor.
        this.roomAdapter = new RoomMainAdapter(this, roomRecords);
        viewPagerManager = new ViewPagerLayoutManager(this);
        mRecycler.setLayoutManager(viewPagerManager);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(roomAdapter);
        mRecycler.scrollToPosition(startPosition);
        ViewPager2 pager = this.findViewById(R.id.view_pager2);
        pager.setUserInputEnabled(false);
        TabLayoutScroll scroll = this.findViewById(R.id.tablayout);
        this.ll_room = this.findViewById(R.id.ll_room);
        this.tabAdapter = new RoomTabAdapter(this, this);
        this.tabLayoutHelper = new com.cy.tablayoutniubility.TabMediatorVp2(scroll, pager).setAdapter(this.tabAdapter);
        this.roomDrawalLayout.addDrawerListener(new RoomDrawerListener(this));
        // Lock both drawers (left and right edge) against swipe gestures
        DrawerLayout drawerLayout = this.roomDrawalLayout;
        // Lock mode 1 is LOCK_MODE_LOCKED_CLOSED, so the drawers can still be opened from code but
        // not by a swipe.
        drawerLayout.setDrawerLockMode(1, 3);
        drawerLayout.setDrawerLockMode(1, 5);
        // Five threads run delayed tasks such as the one initRoomViews schedules, and onDestroy
        // stops them with shutdownNow.
        scheduler = Executors.newScheduledThreadPool(5);
        viewPagerManager.setPageListener(new RoomImCallback(this));
        // A separately attached presenter that updatePollInfo uses to refresh the tabs.
        tabsPresenter = new RoomPresenter();
        tabsPresenter.attachView(this);
    }

    /**
     * Opens the send-message sheet with RoomMainCallback code 3 for its results. The
     * design_bottom_sheet background is made transparent so the view's own background shows, and
     * RoomDismissListener code 5 handles the close.
     */
    protected final void showBottomSheet() {
        if (this.isFinishing()) {
            return;
        }
        this.bottomSheetView = new RoomSendMsgView(this);
        this.bottomSheetView.setCallback(new RoomMainCallback(3, this));
        final View view = this.bottomSheetView;
        this.bottomSheetDialog = new BottomDialog(this, 0);
        this.bottomSheetDialog.init();
        this.bottomSheetDialog.setContentView(view);
        this.bottomSheetDialog.setCanceledOnTouchOutside(true);
        this.bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        this.bottomSheetDialog.setOnDismissListener(new RoomDismissListener(this, 5));
        this.bottomSheetDialog.show();
    }

    /**
     * Replays the same player from the live default position after stopPlayback. It does not
     * change playWhenReady.
     */
    public final void resumePlayer() {
        player.seekToDefaultPosition();
        player.prepare();
    }

    /**
     * Message types 0, 5 and 1 open the mute dialog only when the room's officer flag is non-zero.
     * Otherwise only type 101 acts. Another user's bet message, other than kind 2001, opens
     * BetDialog prefilled with it at most once per 500 ms, and the user's own win message shows a
     * win banner in the gift container.
     */
    public final void handleGiftMessage(final GiftMessage2 giftMessage) {
        if (giftMessage.getType() != 0 && giftMessage.getType() != 5 && giftMessage.getType() != 1
                || AppSession.currentRoom.getOfficer() == 0) {
            if (giftMessage.getType() == 101) {
                final LotteryResultData data = ((ImMessage) giftMessage).getData();
                if (data != null && data.getBetInfo().getKindID() != 2001 && !this.hostUserId.equals(data.getUserId())
                        && data.getMsg().contains("下注")) {
                    if (this.clickThrottle.isFastClick(500L)) {
                        return;
                    }
                    this.showBetDialog(data.getBetInfo().getKindID(), "", data.getBetInfo());
                } else if (data != null && this.hostUserId.equals(data.getUserId()) && data.getMsg().contains("中奖")
                        && !this.isFinishing()) {
                    this.detachPresenters();
                    this.winView = new CountdownBanner(this);
                    this.giftLayout.removeAllViews();
                    this.giftLayout.addView(this.winView);
                }
            }
        } else {
            this.chatView.showMuteDialog(giftMessage);
        }
    }

    /**
     * A successful report closes and clears the report dialog. A failure leaves it open and shows
     * the server message.
     */
    @Override
    public final void onReportResult(DiscountResult refreshData) {
        if (refreshData.getCode() == 0) {
            ToastUtil.show("举报成功");
            if (this.reportDialog != null) {
                this.reportDialog.dismiss();
                this.reportDialog = null;
            }
        } else {
            ToastUtil.show(refreshData.getMsg());
        }
    }

    /**
     * Unlike onFollowResult, this only colours the button and does not store the flag in roomInfo.
     */
    @Override
    public final void onFollowStatus(HostInfoResult followResponse) {
        if (followResponse.getData().isHas_focus()) {
            this.followText.setText("已关注");
            followText.setTextColor(getResources().getColor(R.color.gray));
        } else {
            this.followText.setText("关注");
            followText.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Shows the host's card text in a dialog built only while wechatCardDialog is null. An empty
     * card and a failed request each show their own toast.
     */
    @Override
    public final void onHostCardLoaded(CardResponse response) {
        if (response.isSuccess()) {
            if (response.getData() != null && !response.getData().isEmpty()) {
                String data = response.getData();
                if (wechatCardDialog == null) {
                    wechatCardDialog = new LoadingDialogBuilder(this).create();
                    wechatCardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    View cardView = LayoutInflater.from(this).inflate(R.layout.dialog_room_zhubo_card, null);
                    wechatCardDialog.setCancelable(false);
                    wechatCardDialog.setView(cardView);
                    wechatCardDialog.show();
                    TextView wechatTv = cardView.findViewById(R.id.tv_live_wechat_account);
                    View cardDeleteLayout = cardView.findViewById(R.id.rl_live_wechat_card_delete);
                    View wechatCopyTv = cardView.findViewById(R.id.tv_live_wechat_copy);
                    wechatTv.setText(data);
                    cardDeleteLayout.setOnClickListener(new RoomOnClickListener(this, 0));
                    wechatCopyTv.setOnClickListener(new CopyTextListener(0, this, data));
                }
            } else {
                showToast("主播未发送名片");
            }
        } else {
            showToast(response.getMsg());
        }
    }

    /**
     * Injects the main RoomPresenter and a GameModule as the secondary presenter. The casts to
     * RoomPresenter elsewhere rely on this injection.
     */
    @Override
    protected final void initView() {
        BaseMvpActivity.initActivityConfig();
        PresenterInjector.setPresenter(this, new RoomPresenter());
        PresenterInjector.setSecondaryPresenter(this, new GameModule());
    }

    /**
     * Created lazily, so cleanupRoom and onDestroy can leave a group even before any message
     * arrived.
     */
    public final ImGroupManager getImManager() {
        if (this.imManager == null) {
            this.imManager = new ImGroupManager();
        }
        return this.imManager;
    }

    /**
     * Cancels the running countdown and the pay poll timer, then counts down time seconds. For
     * example, 45 becomes 45,000 ms.
     */
    public final void startCountDown(int time) {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        if (this.payTimer != null) {
            this.payTimer.cancel();
            this.payTimer = null;
        }
        this.countDownTimer = new RoomCountdownTimer(this, time * 1000);
        this.countDownTimer.start();
    }

    @Override
    public final void onRoomListLoaded(ListResponse list) {
        this.dismissLoadingDialog();
        if (list.getCode() == 0) {
            this.roomList = list.getData();
        } else {
            ToastUtil.show(list.getMsg());
        }
    }

    /**
     * Agent "7703" ignores issue countdowns, because its countdown comes from onRoomInfoLoaded.
     */
    @Override
    public final void onIssueInfo(BaccaratIssueInfo refreshData) {
        if (refreshData.getCode() == 0) {
            if (MyApplication.agentCode.equals("7703")) {
                return;
            }
            this.startCountDown(refreshData.getData().getIssuevo().getCountdown());
        }
    }

    /**
     * Switches the stream from an event. The id must be a decimal string, or Integer.parseInt
     * throws NumberFormatException after cleanupRoom has already torn the room down.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(StreamInfo switchEvent) {
        this.cleanupRoom();
        String id = switchEvent.id;
        String nPlayFlv = switchEvent.nPlayFlv;
        String title = switchEvent.hostName;
        String gId = switchEvent.group_id;
        this.roomRecord.setId(Integer.parseInt(id));
        this.roomRecord.setNPlayFlv(nPlayFlv);
        this.roomRecord.setHostName(title);
        this.roomRecord.setGroupId(gId);
        this.initRoomViews();
    }

    /**
     * Reuses an existing guard dialog and sets its dismiss callback (code 2) again on each show.
     * The chat is set to GONE, not INVISIBLE, while the dialog is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(OpenGuardEvent guardEvent) {
        detachPresenters();
        if (openGuardDialog == null) {
            if (this.chatView != null) {
                this.chatView.setVisibility(View.GONE);
            }
            openGuardDialog = new OpenGuardDialog();
        }
        openGuardDialog.setDismissListener(new RoomMainCallback(2, this));
        openGuardDialog.show(getSupportFragmentManager(), openGuardDialog.getTag());
    }

    /**
     * Sends a leave request for a non-zero room id through a separately attached presenter. Any
     * exception is only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(IdHolder eventData) {
        int id = eventData.id;
        final RoomPresenter presenter = new RoomPresenter();
        presenter.attachView(this);
        RoomRequest roomRequest = new RoomRequest();
        if (id != 0) {
            try {
                roomRequest.setRoomId(id);
                presenter.leaveRoom(roomRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A type-4 plugin the viewer may open (VIP above 1 or a balance): its link opens.
     */
    static void requestTestPass(RoomMainActivity activity) {
        // Only the type and the link are checked here. The first type-4 plugin with a non-empty
        // link has that link shown in a tip dialog, and later ones are ignored.
        for (H5Plugin plugin : activity.roomInfo.getData().getH5Plugins()) {
            if (plugin.getType() == 4 && !TextUtils.isEmpty(plugin.getLink())) {
                activity.showTipDialog(plugin.getId(), plugin.getLink());
                return;
            }
        }
    }

    /**
     * The platform of the lottery was asked for; onPlatformLoaded closes the loading dialog.
     */
    final void requestLottery() {
        showLoadingDialog();
    }

    /**
     * Reloads the room info, rooms and categories through refreshRoom.
     */
    public static void refreshRanking(RoomMainActivity activity) {
        activity.refreshRoom();
    }

    /**
     * tabsPresenter is created in initData, so this must not run before initData.
     */
    final void updatePollInfo() {
        this.tabsPresenter.refreshTabs();
    }

    /**
     * The error, end, done and update callbacks only close the loading dialog that the request
     * opened.
     */
    @Override
    public final void httpError(String errorMessage) {
        this.dismissLoadingDialog();
    }

    @Override
    public final void onRequestEnd() {
        this.dismissLoadingDialog();
    }

    @Override
    public final void onEvent(BaseEventData eventData) {
    }

    @Override
    public final void onDone() {
        this.dismissLoadingDialog();
    }

    @Override
    public final void onGameList(GameListData response) {
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onBetResult(BaccaratBetResult response) {
    }

    /**
     * Server text with no other handling is shown as a toast.
     */
    @Override
    public final void onMessage(String str) {
        showToast(str);
    }

    @Override
    public final void onRequestDone() {
        this.dismissLoadingDialog();
    }

    @Override
    public final void onAnalyseData(AnalyseData response) {
    }

    @Override
    public final void onRecordData(RecordData response) {
    }

    @Override
    public final void onUpdate() {
        this.dismissLoadingDialog();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_room_main;
    }
}
