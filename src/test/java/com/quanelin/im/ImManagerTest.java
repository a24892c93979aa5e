/*
 * Exercises ImManager and its helpers against the StubServer and the V2TIMManager instance: the
 * launcher-to-main-screen path ending with the member in IM and the online group, joins and quits
 * requested before sign-in being retried afterwards, and sign-in failures that send the user to
 * the launcher or the login screen. setUp and tearDown reset the SDK and the static flags
 * MyApplication.initialized and ImManager.IMLoginSucceed, which otherwise carry over between
 * tests.
 */
package com.quanelin.im;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.google.gson.Gson;
import com.quanelin.myframe.Host;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import model.UserInfo;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;
import toast.LocalStore;
import user.UserManager;
import xyyqyw.pnwynr.qwkesg.R;

/** IM sign-in after the app's login, the online and room groups with their retries, the expired-session codes. */
@RunWith(RobolectricTestRunner.class)
public class ImManagerTest {
    private final V2TIMManager im = V2TIMManager.getInstance();
    /**
     * Callback outcomes as "name ok" or "name code", filled by record and searched by the
     * assertions.
     */
    private final List<String> results = new ArrayList<>();
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.startDefault();
        server.reset();
        // Points the app's base URL at this test's server before anything reads it.
        LocalStore.getInstance().put("BASE_URL_KEY", server.url());
        im.unInitSDK();
        MyApplication.initialized = false;
        ImManager.IMLoginSucceed = false;
    }

    @After
    public void tearDown() {
        im.unInitSDK();
        MyApplication.initialized = false;
        ImManager.IMLoginSucceed = false;
        server.stop();
    }
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A member signed in to the app as the login leaves it. */
    private void member() {
        // Stores a server-issued guest token, user 100001 and the isLogin flag; 100001 is the IM
        // user the tests later expect.
        LocalStore.getInstance().put("token", server.guestToken("device-1"));
        UserInfo user = new UserInfo();
        user.setId("100001");
        UserManager.getInstance().saveUserInfo(user);
        LocalStore.getStore("BASE_URL_KEY").putSpBoolen("isLogin", true);
    }

    /** The member, with the launcher's IM settings. */
    private void signedIn() {
        member();
        // Lets the tests skip CheckActivity; online_group is the id the join assertions look for.
        MyApplication.initModel = new Gson().fromJson("{\"code\":0,\"data\":{\"live_config\":"
                + "{\"tim_sdkappid\":\"1400000001\",\"on_line_group_id\":\"online_group\"}}}", InitActModel.class);
    }

    private V2TIMCallback record(String name) {
        return new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                results.add(name + " " + code);
            }

            @Override
            public void onSuccess() {
                results.add(name + " ok");
            }
        };
    }

    // The launcher sets up IM; the main screen signs the member in and joins the online group.
    @Test
    public void theMainScreenSignsTheMemberInToImAndJoinsTheOnlineGroup() throws Exception {
        member();
        Host.online();
        CheckActivity launcher = Robolectric.buildActivity(CheckActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // Idles up to 200 rounds of 50 ms, about ten seconds of looper time, until the launcher
        // starts its next screen.
        for (int i = 0; i < 200 && next[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next[0] = shadowOf(launcher).getNextStartedActivity();
            Thread.sleep(5);
        }
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(MyApplication.initialized);

        // Building MainActivity from the launcher's intent is what should trigger the IM login and
        // online-group join waited for below.
        Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        waitFor(() -> im.getJoinedGroups().contains("online_group"));
        assertEquals("100001", im.getLoginUser());
        assertTrue(ImManager.IMLoginSucceed);
        assertTrue(LocalStore.getInstance().getString("usersig").startsWith("sig-100001-"));
    }

    @Test
    public void joinsAndQuitsThatFailBeforeTheSignInAreRetried() throws Exception {
        signedIn();
        new ImInitializer().init();
        ImGroupManager room = new ImGroupManager();
        room.joinGroup("room_7", record("room"));
        room.quitGroup("room_6");
        ImManager.joinOnlineGroup("online_group", "apply join android", record("online"));
        // Before sign-in the room join's callback gets 6014, while the online join must not report
        // that code, and room_7 stays unjoined.
        waitFor(() -> results.contains("room 6014"));
        assertFalse(im.getJoinedGroups().contains("room_7"));
        assertFalse(results.contains("online 6014"));

        // Signing in is expected to replay the pending work: after a second of looper time both
        // joins succeed, room_7 is joined and the earlier quit of room_6 is marked successful.
        new ImManager().loginIM(null);
        waitFor(() -> "100001".equals(im.getLoginUser()));
        // Right after sign-in the quit is not yet retried; it lands only once the looper is
        // advanced.
        assertFalse(room.mIsQuitGroupSuccess);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(results.contains("room ok"));
        assertTrue(results.contains("online ok"));
        assertTrue(im.getJoinedGroups().contains("room_7"));
        assertTrue(room.mIsQuitGroupSuccess);
    }

    @Test
    public void anUninitialisedSdkRestartsTheLauncherAndALoginElsewhereTheLogin() throws Exception {
        // A cached signature with an hour of expiry, plus initialized set to true while the SDK is
        // uninitialised, makes loginIM hit the uninitialised-SDK case.
        signedIn();
        LocalStore.getInstance().putString("usersig", "sig-100001");
        LocalStore.getInstance().putExpiry(System.currentTimeMillis() + 3600_000L);
        MyApplication.initialized = true;
        new ImManager().loginIM(null);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(CheckActivity.class.getName(), next[0].getComponent().getClassName());
        // The launcher restart must clear the task and also reset initialized, the isLogin flag
        // and the stored expiry to 0.
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(MyApplication.initialized);
        assertFalse(LocalStore.getStore("BASE_URL_KEY").getBoolean("isLogin", true));
        assertEquals(0, LocalStore.getInstance().getExpiry());

        // Second case: the SDK is initialised and the member is logged in elsewhere, so loginIM
        // must open LoginActivity with the expected toast and leave no IM login user.
        new ImInitializer().init();
        // The expiry is set again because the first case reset it to 0.
        LocalStore.getInstance().putExpiry(System.currentTimeMillis() + 3600_000L);
        im.loginElsewhere("100001");
        new ImManager().loginIM(null);
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("您在别的地方登录,需重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(null, im.getLoginUser());
    }
}
