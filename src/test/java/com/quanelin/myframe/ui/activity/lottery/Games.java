package com.quanelin.myframe.ui.activity.lottery;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelin.im.ImInitializer;
import com.quanelin.im.ImManager;
import com.quanelin.myframe.Host;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivityTest;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.home.HotFragmentTest;
import model.UserInfo;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import quickadapter.BaseQuickAdapter;
import server.StubServer;
import toast.LocalStore;
import user.UserManager;
import xyyqyw.pnwynr.qwkesg.R;

/**
 * The start of the game tests: the launcher, a signed-in guest, the main screen and its Home menu. The game tests
 * extend it for their server, which each test leaves signed out.
 */
public abstract class Games {
    /** The id of the server's first account. */
    static final String USER = "100001";

    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.startDefault();
    }

    @After
    public void stopServer() {
        LocalStore.getInstance().put("token", "");
        LocalStore.getStore("BASE_URL_KEY").putBoolean("isLogin", false);
        server.stop();
    }

    /** The signed-in member's balance on the server. */
    protected double balance() {
        return server.balance(LocalStore.getInstance().getString("token"));
    }

    /** Runs the launcher on a fresh server (it loads the init data and the chips); the screen it goes on to. */
    public static Intent launch(StubServer server) throws Exception {
        server.reset();
        LocalStore.getInstance().put("BASE_URL_KEY", server.url());
        Host.online();
        Intent next = CheckActivityTest.nextScreen(Robolectric.buildActivity(CheckActivity.class).setup().get());
        assertNotNull(next);
        return next;
    }

    /**
     * Runs the launcher up to the main screen, signs a guest with this balance in as the login does
     * (token, user, IM) and opens the main screen, which logs in to IM and joins the online group.
     */
    public static MainActivity start(StubServer server, double balance) throws Exception {
        Intent next = launch(server);
        LocalStore.getInstance().put("token", server.guestToken("device-games"));
        server.setBalance(USER, balance);
        LocalStore.getStore("BASE_URL_KEY").putBoolean("isLogin", true);
        UserInfo user = UserManager.getInstance().getUserInfo();
        user.setId(USER);
        user.setTotal_account(balance);
        UserManager.getInstance().saveUserInfo(user);
        if (MyApplication.imManager == null) {
            MyApplication.imManager = new ImInitializer();
        }
        MyApplication.imManager.init();
        // a fresh process: no IM session yet, so the main screen logs in and joins the online group
        com.tencent.imsdk.v2.V2TIMManager.getInstance().logout(null);
        ImManager.IMLoginSucceed = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> ImManager.IMLoginSucceed);
        assertTrue(ImManager.IMLoginSucceed);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks the Home menu's item at this position and opens the screen it starts. */
    public static <T extends Activity> T openFromHome(MainActivity main, int position, Class<T> screen) throws Exception {
        HotFragment[] hot = new HotFragment[1];
        RecyclerView[] menu = new RecyclerView[1];
        waitFor(() -> (hot[0] = HotFragmentTest.find(main.getSupportFragmentManager(), HotFragment.class)) != null
                && hot[0].getView() != null
                && (menu[0] = header(hot[0])) != null
                && menu[0].getAdapter() != null && menu[0].getAdapter().getItemCount() > position);
        Shown.tap(menu[0], position);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** A user's bet: the chip at this position of the strip on baccarat's player area; waits until the server took it. */
    public static void betOnPlayer(StubServer server, GameBaccaratActivity game, int chip) throws Exception {
        waitFor(() -> "闲".equals(game.tv_player_select_one.getText().toString()));
        String token = LocalStore.getInstance().getString("token");
        double before = server.balance(token);
        RecyclerView chips = game.chipBettingView.findViewById(R.id.xChipRecyclerView);
        Shown.tap(chips, chip);
        Shown.tap(game.rl_player_betting_one);
        waitFor(() -> server.balance(token) < before);
        assertTrue(server.balance(token) < before);
    }

    private static RecyclerView header(HotFragment hot) {
        RecyclerView rooms = hot.getView().findViewById(R.id.recycler_lottery_live);
        BaseQuickAdapter<?, ?> adapter = rooms == null ? null : (BaseQuickAdapter<?, ?>) rooms.getAdapter();
        return adapter == null || adapter.getHeaderLayout() == null ? null
                : (RecyclerView) adapter.getHeaderLayout().findViewById(R.id.recycler_lottery_menu);
    }
}
