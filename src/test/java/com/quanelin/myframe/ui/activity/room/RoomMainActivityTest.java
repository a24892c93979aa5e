package com.quanelin.myframe.ui.activity.room;

import static com.quanelin.myframe.Shown.tap;
import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.find;
import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.quanelin.myframe.Host;
import org.robolectric.android.controller.ActivityController;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import com.quanelin.dialog.BetDialog;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import model.ImMessage;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import app.ui.lottery.MarkSixBetDialog;
import com.quanelin.dialog.OpenGuardDialog;
import android.widget.TextView;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.bean.room.PlaybackInfo;
import java.util.Collections;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import com.cxz.xrecyclerview.XRecyclerView;
import android.view.MotionEvent;
import android.view.View;
import com.quanelin.myframe.ui.fragment.room.FragmentRightRoomTab;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;
import com.cy.tablayoutniubility.TabLayoutScroll;
import androidx.fragment.app.Fragment;
import android.view.ViewGroup;
import com.tencent.imsdk.v2.V2TIMManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import msgadapter.MessageAdapter;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import java.time.Duration;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.fragment.home.HotFragmentTest;
import app.util.AppSession;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import server.RoomDesk;
import server.StubServer;
import toast.LocalStore;
import user.UserManager;
import xyyqyw.pnwynr.qwkesg.R;
import com.quanelin.myframe.Shown;

/** The live room, opened from the hot page as a signed-in guest, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RoomMainActivityTest {

    StubServer server;
    RoomMainActivity room;
    final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        server = StubServer.startDefault();
        server.reset();
        LocalStore.getInstance().put("BASE_URL_KEY", server.url());
        AppSession.currentRoom = null;
        Host.online();
    }

    @After
    public void stopServer() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        server.stop();
    }

    <T extends android.app.Activity> T start(ActivityController<T> screen) {
        screens.add(0, screen);
        return screen.setup().get();
    }

    /** Runs the launcher (init data, IM set-up), signs in as a guest on the login screen; returns the member id. */
    String signIn() throws InterruptedException {
        CheckActivity check = start(Robolectric.buildActivity(CheckActivity.class));
        for (int i = 0; i < 200 && shadowOf(check).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        LoginActivity login = start(Robolectric.buildActivity(LoginActivity.class));
        Shown.tap(login.findViewById(R.id.online));
        waitFor(() -> !LocalStore.getInstance().getString("token").isEmpty());
        assertNotNull(UserManager.getUser().getId());
        return UserManager.getUser().getId();
    }

    /** Opens the room at this position of the hot page and waits for its details. */
    RoomMainActivity open(int position) throws InterruptedException {
        Intent intent = HotFragmentTest.openRoom(start(Robolectric.buildActivity(MainActivity.class)), position);
        room = start(Robolectric.buildActivity(RoomMainActivity.class, intent));
        int id = position + 1;
        waitFor(() -> AppSession.currentRoom != null && AppSession.currentRoom.getRoom_id() == id);
        assertNotNull(AppSession.currentRoom);
        // the room pages in the other rooms, a page each refresh, until none are left
        waitFor(() -> room.roomRecords.size() >= server.rooms().size());
        return room;
    }

    // Watch a live room.

    @Test
    public void watchingPlaysTheDecryptedStream() throws Exception {
        signIn();
        open(1);
        assertEquals("主播2", room.videoTitleText.getText().toString());
        // the room's hint goes on a tap, as it says
        Shown.tap(room.zhishiLayout);
        assertFalse(room.zhishiLayout.isShown());
        assertEquals(server.url() + "live/2.flv", room.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    // A paid room plays its preview, then asks for the fee; a low balance can't pay.

    /** Waits for the paid room's prompt once the room has settled (the pager may set the room up again when the other rooms come). */
    private void payPrompt() throws InterruptedException {
        Shown.frames(room.getWindow().getDecorView());
        waitFor(() -> room.payFeeDialog != null && room.payFeeDialog.isShown() && AppSession.currentRoom.getRoom_id() == 3);
    }

    @Test
    public void paidRoomAsksForTheFeeAfterThePreview() throws Exception {
        server.room.setLiveFee(3, 10);
        server.room.setPreview(0);
        String me = signIn();
        server.setBalance(me, 5);
        open(2);
        payPrompt();
        assertTrue(room.payFeeDialog.messageView.getText().toString().startsWith("主播开启了付费直播,10.0钻石/场"));
        Shown.tap(room.payFeeDialog.confirmButton);
        waitFor(room::isFinishing);
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertEquals(5, server.balance(LocalStore.getInstance().getString("token")), 0);

        server.setBalance(me, 25);
        server.room.setPreview(1);
        open(2);
        payPrompt();
        Shown.tap(room.payFeeDialog.confirmButton);
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // the room asks once a visit: no prompt is left, and none comes once the preview is over
        Thread.sleep(1500);
        Shown.frames(room.getWindow().getDecorView());
        ArrayList<View> prompts = new ArrayList<>();
        room.getWindow().getDecorView().findViewsWithText(prompts, "付费直播", View.FIND_VIEWS_WITH_TEXT);
        prompts.removeIf(view -> !view.isShown());
        assertEquals(0, prompts.size());
        assertEquals(15, server.balance(LocalStore.getInstance().getString("token")), 0);
        assertEquals(1, AppSession.currentRoom.getIs_pay_over());
        assertEquals(server.url() + "live/3.flv", room.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** The texts of the room's chat list. */
    List<String> chat() {
        MessageAdapter adapter = (MessageAdapter) ((RecyclerView) room.chatView.findViewById(R.id.lv_content)).getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // a lottery message shows its data's text
            texts.add(adapter.getItem(i) instanceof ImMessage ? ((ImMessage) adapter.getItem(i)).getData().getMsg() : adapter.getItem(i).getText());
        }
        return texts;
    }

    /** Waits until the room has joined its IM group. */
    void joined(String group) throws InterruptedException {
        waitFor(() -> V2TIMManager.getInstance().getJoinedGroups().contains(group));
        assertTrue(V2TIMManager.getInstance().getJoinedGroups().contains(group));
    }

    // Room chat, sent through the server to the room's IM group and received from it.

    @Test
    public void chatMessagesReachTheRoomsChat() throws Exception {
        signIn();
        open(1);
        joined("group2");
        Shown.tap(room.sendMsgText);
        ((EditText) room.bottomSheetDialog.findViewById(R.id.et_content)).setText("大家好");
        Shown.tap(room.bottomSheetDialog.findViewById(R.id.tv_send));
        waitFor(() -> chat().contains("大家好"));
        assertTrue(chat().contains("大家好"));
        server.room.chat(2, "900001", "观众甲", "欢迎欢迎");
        server.room.chat(3, "900001", "观众甲", "别的房间");
        waitFor(() -> chat().contains("欢迎欢迎"));
        assertEquals(Arrays.asList("大家好", "欢迎欢迎"), chat().subList(chat().size() - 2, chat().size()));
        // the chat has room for more than its newest line
        RecyclerView list = room.chatView.findViewById(R.id.lv_content);
        assertTrue(list.getHeight() > 2 * Shown.row(list, chat().size() - 1).getHeight());
    }

    @Test
    public void aDanmuCostsItsFeeAndNeedsTheBalance() throws Exception {
        String me = signIn();
        open(1);
        joined("group2");
        server.setBalance(me, 1);
        Shown.tap(room.sendMsgText);
        Shown.tap(room.bottomSheetDialog.findViewById(R.id.input_checkbox));
        ((EditText) room.bottomSheetDialog.findViewById(R.id.et_content)).setText("弹幕一");
        Shown.tap(room.bottomSheetDialog.findViewById(R.id.tv_send));
        waitFor(() -> chat().contains("弹幕一"));
        assertTrue(chat().contains("弹幕一"));
        // the server refuses the second: its reason shows
        ShadowToast.reset();
        ((EditText) room.bottomSheetDialog.findViewById(R.id.et_content)).setText("弹幕二");
        Shown.tap(room.bottomSheetDialog.findViewById(R.id.tv_send));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertFalse(chat().contains("弹幕二"));
        assertEquals(0, server.balance(LocalStore.getInstance().getString("token")), 0);
    }

    /** The menu shown over the room (a list in a layer of the window), laid out. */
    ListView menu() {
        frames(100);
        List<View> found = new ArrayList<>();
        collect(room.getWindow().getDecorView(), found);
        return (ListView) found.get(found.size() - 1);
    }

    private static void collect(View view, List<View> found) {
        if (view instanceof ListView && view.isShown()) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** Taps the chat line with this text as a finger does: on the window, where the line shows. */
    void tapChat(String text) {
        View row = Shown.shown(Shown.row(room.chatView.findViewById(R.id.lv_content), chat().lastIndexOf(text)));
        int[] at = new int[2];
        row.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, at[0] + row.getWidth() / 2f, at[1] + row.getHeight() / 2f, 0);
            room.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The room's officer mutes a viewer from the chat and unmutes them in the mute list.

    @Test
    public void officerMutesAViewerAndUnmutesThemInTheList() throws Exception {
        String me = signIn();
        server.guestToken("viewer-device");
        String viewer = String.valueOf(Integer.parseInt(me) + 1);
        server.room.setOfficer(2, me);
        open(1);
        joined("group2");
        server.room.chat(2, viewer, "游客" + viewer, "刷屏刷屏");
        waitFor(() -> chat().contains("刷屏刷屏"));
        tapChat("刷屏刷屏");
        menu().performItemClick(Shown.shown(menu().getChildAt(0)), 0, 0);
        waitFor(() -> "禁言成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Collections.singleton(viewer), server.room.muted(2));

        tapChat("刷屏刷屏");
        menu().performItemClick(Shown.shown(menu().getChildAt(1)), 1, 1);
        Intent list = shadowOf(room).getNextStartedActivity();
        MuteActivity mute = start(Robolectric.buildActivity(MuteActivity.class, list));
        waitFor(() -> mute.muteList.size() == 1);
        assertEquals(viewer, ((PlaybackInfo) mute.muteList.get(0)).getUserId());
        tap(mute.xRecyclerView, 0);
        Shown.tap(mute.xRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete_mute));
        waitFor(mute::isFinishing);
        assertEquals("取消禁言成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.room.muted(2).isEmpty());
    }

    // Follow the host from the room (a second tap unfollows) and report them.

    @Test
    public void followTogglesAndAReportReachesTheServer() throws Exception {
        signIn();
        open(1);
        Shown.tap(room.followIcon);
        // the card reads "关注" before its follow state has come, and a later state would undo the tap
        HotFragmentTest.waitForAnswers();
        waitFor(() -> room.followText != null && "关注".contentEquals(room.followText.getText()));
        Shown.tap(room.followText);
        waitFor(() -> "已关注".contentEquals(room.followText.getText()));
        assertEquals("已关注", room.followText.getText().toString());
        Shown.tap(room.followText);
        waitFor(() -> "关注".contentEquals(room.followText.getText()));
        assertEquals("关注", room.followText.getText().toString());

        Shown.tap(room.followDialog.findViewById(R.id.tv_accusation));
        Shown.tap(room.reportDialog.findViewById(R.id.rl_dialog_follow_delete));
        assertNull(room.reportDialog);
        Shown.tap(room.followIcon);
        Shown.tap(room.followDialog.findViewById(R.id.tv_accusation));
        ((EditText) room.reportDialog.findViewById(R.id.et_content)).setText("内容违规");
        Shown.tap(room.reportDialog.findViewById(R.id.et_submit));
        assertEquals("请输入中国大陆手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) room.reportDialog.findViewById(R.id.et_phone)).setText("13800138000");
        Shown.tap(room.reportDialog.findViewById(R.id.et_submit));
        waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertEquals("内容违规", server.room.complaints().get(0).get("content").getAsString());
        assertEquals("2", server.room.complaints().get(0).get("anchor").getAsString());
    }

    /** Runs the room window's frames for this long: the drawer slides as it draws. */
    void frames(int ms) {
        View decor = room.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888));
        for (int t = 0; t < ms; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            decor.draw(canvas);
        }
    }

    // The more-rooms drawer lists a category's rooms; picking one switches the room.

    @Test
    public void theMoreRoomsDrawerSwitchesToThePickedRoom() throws Exception {
        signIn();
        open(1);
        Shown.tap(room.moreRoomLayout);
        frames(1000);
        assertTrue(room.roomDrawalLayout.isDrawerOpen(Gravity.END));
        FragmentRightRoomTab tab = find(room.getSupportFragmentManager(), FragmentRightRoomTab.class);
        RecyclerView rooms = ((XRecyclerView) tab.getView().findViewById(R.id.xRecyclerView)).getRecyclerView();
        waitFor(() -> rooms.getAdapter().getItemCount() > 1);
        tap(rooms, 1);
        frames(1000);
        waitFor(() -> AppSession.currentRoom != null && AppSession.currentRoom.getRoom_id() == 8);
        assertEquals(8, AppSession.currentRoom.getRoom_id());
        assertEquals(server.url() + "live/8.flv", room.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** The shown view of this id with this text under root, or null. */
    static View shown(View root, int id, String text) {
        if (root.getId() == id && root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the gift panel, picks the gift and sends it. */
    void sendGift(String name) throws InterruptedException {
        Shown.tap(room.giftIcon);
        View panel = room.giftLayout.getChildAt(room.giftLayout.getChildCount() - 1);
        waitFor(() -> shown(panel, R.id.tv_gift_name, name) != null);
        View cell = shown(panel, R.id.tv_gift_name, name);
        ImageView icon = ((View) cell.getParent()).findViewById(R.id.iv_gift);
        waitFor(() -> icon.getDrawable() instanceof BitmapDrawable);
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        Shown.tap(cell);
        ShadowToast.reset();
        Shown.tap(panel.findViewById(R.id.tv_send));
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    // A gift costs its price, shows in the chat, and puts the host and the sender on the rankings.

    @Test
    public void aGiftIsPaidShownAndRanked() throws Exception {
        String me = signIn();
        open(1);
        joined("group2");
        server.setBalance(me, 120);
        sendGift("跑车");
        assertEquals("送礼成功", ShadowToast.getTextOfLatestToast());
        // the chosen gift is marked on the panel, the other is not
        View panel = room.giftLayout.getChildAt(room.giftLayout.getChildCount() - 1);
        assertNotNull(((View) shown(panel, R.id.tv_gift_name, "跑车").getParent()).getBackground());
        assertNull(((View) shown(panel, R.id.tv_gift_name, "玫瑰").getParent()).getBackground());
        assertEquals(70, server.balance(LocalStore.getInstance().getString("token")), 0);
        waitFor(() -> chat().contains("送出跑车"));
        assertTrue(chat().contains("送出跑车"));
        assertEquals("50.0", room.ticketText.getText().toString());

        Shown.tap(room.findViewById(R.id.ll_ticket));
        waitFor(() -> {
            frames(40);
            RecyclerView list = room.rankingLayout.findViewById(R.id.rv_ranking);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView ranks = room.rankingLayout.findViewById(R.id.rv_ranking);
        assertEquals("主播2", firstRank(ranks, R.id.txv_zb_nickname));
        assertEquals("50.00", firstRank(ranks, R.id.txv_redu_num));
    }

    /** A text of a ranking's first row, as drawn (a page whose answer came while the pager bound it waits for a layout pass). */
    String firstRank(RecyclerView ranks, int id) throws InterruptedException {
        waitFor(() -> {
            ranks.requestLayout();
            frames(40);
            return ranks.getChildCount() > 0 && ranks.getChildAt(0).findViewById(id) != null;
        });
        return ((TextView) Shown.shown(ranks.getChildAt(0).findViewById(id))).getText().toString();
    }

    @Test
    public void aGiftBeyondTheBalanceFailsAndTheDepositOpensRecharge() throws Exception {
        String me = signIn();
        open(1);
        server.setBalance(me, 30);
        sendGift("跑车");
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertEquals(30, server.balance(LocalStore.getInstance().getString("token")), 0);
        Shown.tap(room.giftLayout.findViewById(R.id.ll_deposit));
        assertEquals(RechargeActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }

    // The guard panel opens the guard sheet; buying the silver guard costs its price and shows in the room's guard count.

    @Test
    public void buyingAGuardFromTheGuardPanel() throws Exception {
        String me = signIn();
        open(1);
        joined("group2");
        server.setBalance(me, 300);
        Shown.tap(room.guardLayout);
        assertTrue(room.liveGuardLayout.findViewById(R.id.tv_guard_is_open).isShown());
        Shown.tap(room.liveGuardLayout.findViewById(R.id.tv_guard_is_open));
        OpenGuardDialog[] sheet = new OpenGuardDialog[1];
        waitFor(() -> {
            frames(40);
            sheet[0] = find(room.getSupportFragmentManager(), OpenGuardDialog.class);
            RecyclerView offers = sheet[0] == null || sheet[0].getDialog() == null ? null : sheet[0].getDialog().findViewById(R.id.rv_guard_offers);
            return offers != null && offers.getAdapter() != null && offers.getAdapter().getItemCount() > 0;
        });
        tap(sheet[0].getDialog().findViewById(R.id.rv_guard_offers), 0);
        Shown.tap(sheet[0].getDialog().findViewById(R.id.tv_guard_submit));
        waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppSession.currentRoom.getGuardType());
        assertEquals(200, server.balance(LocalStore.getInstance().getString("token")), 0);
        // the server tells the room's group the anchor's new guard count: the bar follows it
        waitFor(() -> "1人".equals(room.guardNumText.getText().toString()));
        assertEquals("1人", room.guardNumText.getText().toString());
    }

    // The room's game list opens baccarat over the room; a chip on an area is a bet.

    @Test
    public void aBetFromTheRoomsGameList() throws Exception {
        String me = signIn();
        open(1);
        server.setBalance(me, 100);
        Shown.tap(room.gameIcon);
        RecyclerView games = room.lotteryDialog.findViewById(R.id.gv_content);
        waitFor(() -> games.getAdapter().getItemCount() == StubServer.LOTTERIES.length);
        tap(games, 2);
        assertNotNull(room.msgDialog);
        waitFor(() -> "闲".equals(((TextView) room.msgDialog.findViewById(R.id.tv_player_select_one)).getText().toString()));
        ViewGroup betting = room.msgDialog.findViewById(R.id.fl_commonGameBettingView);
        tap(betting.getChildAt(0).findViewById(R.id.xChipRecyclerView), 2);
        Shown.tap(room.msgDialog.findViewById(R.id.rl_player_betting_one));
        waitFor(() -> server.balance(LocalStore.getInstance().getString("token")) == 90);
        assertEquals(90, server.balance(LocalStore.getInstance().getString("token")), 0);
    }

    /** Another member's request to the server, as their app sends it. */
    void post(String token, String path, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("token", token);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
    }

    /** Opens the room's game list and picks the game at this position. */
    void pickGame(int position) throws InterruptedException {
        Shown.tap(room.gameIcon);
        RecyclerView games = room.lotteryDialog.findViewById(R.id.gv_content);
        waitFor(() -> games.getAdapter().getItemCount() == StubServer.LOTTERIES.length);
        tap(games, position);
    }

    // A fast lottery's bet sheet over the room: the open issue, a chip on an option is a bet; the bet shows
    // in the room's chat, where a tap follows it (same option and chip); beyond the balance refused.

    @Test
    public void aFastLotteryBetFromTheRoomAndFollowingIt() throws Exception {
        String me = signIn();
        open(1);
        joined("group2");
        server.setBalance(me, 25);
        pickGame(0);
        BetDialog sheet = RoomMainActivity.bettingDialog;
        RecyclerView options = sheet.findViewById(R.id.gv_content);
        waitFor(() -> options.getAdapter().getItemCount() == 5);
        assertEquals("第" + server.lottery.issue(RoomDesk.PLUGIN_ID) + "期", ((TextView) sheet.findViewById(R.id.tv_lottery_name_issue)).getText().toString());
        ViewGroup betting = sheet.findViewById(R.id.fl_commonGameBettingView);
        tap(betting.getChildAt(0).findViewById(R.id.xChipRecyclerView), 2);
        tap(options, 0);
        String token = LocalStore.getInstance().getString("token");
        waitFor(() -> server.balance(token) == 15);
        assertEquals(15, server.balance(token), 0);
        // another viewer's bet in the room
        String viewer = server.guestToken("viewer-device");
        server.setBalance(String.valueOf(Integer.parseInt(me) + 1), 10);
        post(viewer, "lottery-ns/lottery-live/bet", "{\"lotteryId\":101,\"betIds\":\"1\",\"chip\":10,\"anchor\":2}");
        String line = "游客" + (Integer.parseInt(me) + 1) + " 下注 大 10";
        waitFor(() -> chat().contains(line));
        sheet.dismiss();
        waitFor(() -> RoomMainActivity.bettingDialog == null);
        tapChat(line);
        BetDialog follow = RoomMainActivity.bettingDialog;
        TextView same = follow.findViewById(R.id.tv_betting);
        assertEquals("跟投 大 10", same.getText().toString());
        waitFor(() -> ((RecyclerView) follow.findViewById(R.id.gv_content)).getAdapter().getItemCount() == 5);
        ShadowToast.reset();
        Shown.tap(same);
        // the app has its answer before the next tap
        waitFor(() -> "下注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, server.balance(token), 0);
        Shown.tap(same);
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(5, server.balance(token), 0);
    }

    // The room's lottery is drawn: the room shows the draw, the winner's banner for a winning bet, one's
    // own win in the chat, and the winner on the room's profit ranking.

    @Test
    public void theRoomsLotteryDrawAndAWinShowInTheRoom() throws Exception {
        String me = signIn();
        open(1);
        joined("group2");
        joined(server.lottery.GROUP);
        server.setBalance(me, 25);
        pickGame(0);
        BetDialog sheet = RoomMainActivity.bettingDialog;
        RecyclerView options = sheet.findViewById(R.id.gv_content);
        waitFor(() -> options.getAdapter().getItemCount() == 5);
        ViewGroup betting = sheet.findViewById(R.id.fl_commonGameBettingView);
        tap(betting.getChildAt(0).findViewById(R.id.xChipRecyclerView), 2);
        tap(options, 0);
        String token = LocalStore.getInstance().getString("token");
        waitFor(() -> server.balance(token) == 15);
        sheet.dismiss();
        String issue = server.lottery.issue(RoomDesk.PLUGIN_ID);
        server.lottery.draw(RoomDesk.PLUGIN_ID, "6,6,5");
        TextView periods = room.findViewById(R.id.tv_live_periods);
        waitFor(() -> periods.getText().toString().equals(issue + "期"));
        assertEquals(issue + "期", periods.getText().toString());
        assertEquals("极速快三", ((TextView) room.findViewById(R.id.tv_live_lotteryName)).getText().toString());
        RecyclerView numbers = room.findViewById(R.id.lotteryOpenRecyclerView);
        frames(100);
        assertEquals("6,6,5", ((TextView) numbers.getChildAt(0).findViewById(R.id.tv_open_lottery_num)).getText().toString());
        // 大 at 1.95 won: the winner's banner
        assertEquals(34.5, server.balance(token), 0);
        TextView banner = room.caipiaoLayout.findViewById(R.id.tv_live_nick_name);
        for (int i = 0; i < 100 && banner.length() == 0; i++) {
            frames(100);
        }
        assertEquals("恭喜玩家游客" + me + "在极速快三一举赢得19.5", banner.getText().toString());
        // one's own win in the room's chat: a tap opens the gift panel
        String won = "游客" + me + " 中奖 大 19.5";
        waitFor(() -> chat().contains(won));
        tapChat(won);
        assertNotNull(room.winView);
        assertEquals(room.winView, room.giftLayout.getChildAt(0));
        // the win gained 9.5 over its stake: the room's profit ranking (盈利榜) shows the member
        Shown.tap(room.findViewById(R.id.ll_ticket));
        frames(400);
        Shown.tap(((TabLayoutScroll) room.rankingLayout.findViewById(R.id.tablayout)).getTabContainer().getChildAt(2));
        RecyclerView[] profits = new RecyclerView[1];
        waitFor(() -> {
            frames(40);
            for (Fragment page : room.getSupportFragmentManager().getFragments()) {
                if (page instanceof FragmentRoomRanking && page.requireArguments().getInt("type") == 2 && page.getView() != null
                        && page.getView().isShown()) {
                    profits[0] = page.getView().findViewById(R.id.rv_ranking);
                }
            }
            return profits[0] != null && profits[0].getAdapter().getItemCount() > 0;
        });
        assertEquals("游客" + me, firstRank(profits[0], R.id.txv_zb_nickname));
        assertEquals("9.50", firstRank(profits[0], R.id.txv_redu_num));
    }

    // Six-mark from the room's game list: an option and an amount, confirmed, is a bet on the open issue.

    @Test
    public void aSixMarkBetFromTheRoom() throws Exception {
        String me = signIn();
        open(1);
        server.setBalance(me, 100);
        pickGame(3);
        MarkSixBetDialog sheet = RoomMainActivity.inputFragment;
        waitFor(() -> sheet.getView() != null);
        ViewGroup plays = sheet.getView().findViewById(R.id.gameContainer);
        waitFor(() -> plays.getChildCount() > 0 && ((RecyclerView) plays.getChildAt(0)).getAdapter().getItemCount() > 0);
        tap((RecyclerView) plays.getChildAt(0), 0);
        // an amount past what an int holds is refused as no amount
        EditText amount = sheet.getView().findViewById(R.id.et_betting_account);
        amount.setText("99999999999");
        Shown.tap(sheet.getView().findViewById(R.id.tv_betting));
        assertEquals("请输入投注金额", ShadowToast.getTextOfLatestToast());
        amount.setText("5");
        Shown.tap(sheet.getView().findViewById(R.id.tv_betting));
        Shown.tap(sheet.getView().findViewById(R.id.tv_betting_comfirm));
        String token = LocalStore.getInstance().getString("token");
        waitFor(() -> "投注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(95, server.balance(token), 0);
        assertEquals("投注成功", ShadowToast.getTextOfLatestToast());
    }

    /** Signs in, opens the second room with a second plugin of this type and taps that plugin. */
    void tapSecondPlugin(int type) throws InterruptedException {
        server.room.offerPlugin(2, type);
        signIn();
        open(1);
        waitFor(() -> room.turntableLayout.getVisibility() == View.VISIBLE);
        Shown.tap(room.turntableLayout);
    }

    // A room's type-6 plugin opens the jackpot card game, which loads its pools.

    @Test
    public void aRoomsPluginOpensTheDreamLottery() throws Exception {
        tapSecondPlugin(6);
        assertEquals("梦想彩金", room.turntableNameText.getText().toString());
        Intent intent = shadowOf(room).getNextStartedActivity();
        assertEquals(DreamLotteryActivity.class.getName(), intent.getComponent().getClassName());
        DreamLotteryActivity game = start(Robolectric.buildActivity(DreamLotteryActivity.class, intent));
        // the minor pool's money comes from the lottery desk
        TextView minorPool = game.findViewById(R.id.scoreText5);
        waitFor(() -> minorPool.length() > 0);
        assertTrue(minorPool.length() > 0);
    }

    // A room's type-2 plugin shows its event's rules; they stay when the room is rebuilt, as on a rotation.

    @Test
    public void aRoomsEventPluginShowsItsRules() throws Exception {
        tapSecondPlugin(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("活动规则", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        screens.get(0).recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("活动规则", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
