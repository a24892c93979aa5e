/*
 * Tests the login screen against the stub server: phone sign-in with an SMS code, a wrong or
 * missing code, guest sign-in and its emulator block, and a switch to another server line after a
 * failed request. Each test gets a reset server and a new LoginActivity, with the stored base URL
 * pointing at that server. requestCode and clickAndWait tap views and then poll until a toast
 * appears or an activity start is queued. A login counts as successful when the next intent names
 * MainActivity, a token is stored, the isLogin flag is set in the BASE_URL_KEY store and the user
 * saved through the app's DAO has the expected nickname.
 */
package com.quanelin.myframe.ui.activity.login;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import app.ui.betting.ConfirmDialog;
import com.estudio.oss_dns_resolver_v1.model.KConfiguration;
import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.activity.MainActivity;
import java.util.Arrays;
import model.UserInfo;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;
import toast.LocalStore;
import xyyqyw.pnwynr.qwkesg.R;

/** Phone login with the SMS code and guest login, through the login screen to the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Its last four digits match the nickname expected for this phone account, "用户8000".
     */
    private static final String PHONE = "13800138000";

    private StubServer server;
    private LoginActivity activity;

    @Before
    public void setUp() {
        server = StubServer.startDefault();
        // Reset clears codes and accounts left by earlier tests; the base URL is then stored so
        // the screen's requests go to this server.
        server.reset();
        LocalStore.getInstance().put("BASE_URL_KEY", server.url());
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Enters the phone, asks for the code and returns the code the server sent to it. */
    private String requestCode() throws InterruptedException {
        type(R.id.et_phone, PHONE);
        Shown.tap(activity.findViewById(R.id.tv_send_code));
        // The toast is the only sign that the request succeeded; the code is then read from the
        // server's record instead of an SMS.
        waitFor(() -> "发送短信成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("发送短信成功", ShadowToast.getTextOfLatestToast());
        return server.lastCode(PHONE);
    }

    private Intent clickAndWait(int id) throws InterruptedException {
        // Clearing toasts first stops one from an earlier step, such as the code request, from
        // ending the wait at once.
        ShadowToast.reset();
        Shown.tap(activity.findViewById(id));
        // peek leaves the intent queued so the following get can return it; a toast with no start
        // makes the method return null, which the failure tests assert.
        waitFor(() -> ShadowToast.getLatestToast() != null
                || shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertLoggedIn(Intent next, String nick) {
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(LocalStore.getInstance().getString("token").isEmpty());
        assertTrue(LocalStore.getStore("BASE_URL_KEY").getBoolean("isLogin", false));
        // The user row saved by the login is read back through the application's DAO; only the
        // nickname is compared.
        UserInfo user = MyApplication.application.getDao().getUserDao().load();
        assertEquals(nick, user.getNick_name());
    }

    private void assertStillLoggedOut() {
        // Not finishing, with no token and no isLogin flag, shows the screen stayed put.
        assertFalse(activity.isFinishing());
        assertEquals("", LocalStore.getInstance().getString("token"));
        assertFalse(LocalStore.getStore("BASE_URL_KEY").getBoolean("isLogin", false));
    }

    // Phone login / register with the SMS code.

    @Test
    public void phoneLoginWithIssuedCodeOpensMainScreen() throws Exception {
        type(R.id.et_code, requestCode());
        Intent next = clickAndWait(R.id.login_or_register);
        // Phone accounts are expected to carry the name "用户8000"; the guest test expects "游客"
        // followed by the id.
        assertLoggedIn(next, "用户8000");
        assertEquals(PHONE, LocalStore.getInstance().getString("phone"));
        // After a successful login the screen finishes as well as starting the main screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongCodeShowsServerMessageAndStays() throws Exception {
        // Prefixing a digit to a real code gives one the server rejects, so the toast shows the
        // server's message.
        type(R.id.et_code, "9" + requestCode());
        assertNull(clickAndWait(R.id.login_or_register));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The button has to be enabled again after a rejected attempt so the user can retry.
        assertTrue(activity.findViewById(R.id.login_or_register).isEnabled());
        assertStillLoggedOut();
    }

    @Test
    public void loginWithoutCodeAsksForIt() throws Exception {
        type(R.id.et_phone, PHONE);
        assertNull(clickAndWait(R.id.login_or_register));
        assertEquals(activity.getString(R.string.qsryzm), ShadowToast.getTextOfLatestToast());
        // No code was ever requested, so the server holds none for the phone; the refusal comes
        // from the screen itself.
        assertNull(server.lastCode(PHONE));
    }

    // Guest (device) login, blocked on emulators.

    @Test
    public void guestLoginOpensMainScreen() throws Exception {
        Intent next = clickAndWait(R.id.online);
        assertLoggedIn(next, "游客100001");
        // Guest login leaves the stored phone empty.
        assertEquals("", LocalStore.getInstance().getString("phone"));
    }

    @Test
    public void emulatorBlocksGuestLogin() throws Exception {
        // This fingerprint has the shape of a generic emulator build; the screen is expected to
        // refuse guest login with a toast.
        ShadowBuild.setFingerprint("generic/sdk/generic:9/PSR1/123:userdebug/test-keys");
        assertNull(clickAndWait(R.id.online));
        assertEquals("模拟器不支持游客登录,请使用手机账号", ShadowToast.getTextOfLatestToast());
        // A condition that never holds makes waitFor run its full time, giving a late response the
        // chance to start an activity before the check below.
        waitFor(() -> false);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertStillLoggedOut();
    }

    // A failed login offers another server line; the resolver moves to one that answers.

    @Test
    public void failedLoginSwitchesToAnsweringLine() throws Exception {
        // Nothing is expected to listen on loopback port 1, so the first request fails.
        String dead = "http://127.0.0.1:1/";
        LocalStore.getInstance().put("BASE_URL_KEY", dead);
        // The resolver is set up again with the dead URL as its default and the stub server as its
        // only other line, so the switch can only go to the server that answers.
        MainAPP.initLogic(null, MyApplication.appContext.getSharedPreferences("config", Context.MODE_PRIVATE),
                new KConfiguration.Builder().defaultUrl(dead).ossList(Arrays.asList(server.url())).build());
        type(R.id.et_phone, PHONE);
        // Any code will do, because the request never reaches a server that could check it.
        type(R.id.et_code, "123456");
        Shown.tap(activity.findViewById(R.id.login_or_register));
        // The offer of another line arrives as a ConfirmDialog; its positive button accepts it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof ConfirmDialog);
        Shown.tap(offer.findViewById(R.id.positive));
        // The switch is done once the stored base URL equals the stub server's; a guest login then
        // proves that requests reach it.
        waitFor(() -> server.url().equals(LocalStore.getInstance().getString("BASE_URL_KEY")));
        assertEquals(server.url(), LocalStore.getInstance().getString("BASE_URL_KEY"));
        assertLoggedIn(clickAndWait(R.id.online), "游客100001");
    }
}
