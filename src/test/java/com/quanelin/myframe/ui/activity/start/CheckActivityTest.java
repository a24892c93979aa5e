package com.quanelin.myframe.ui.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.PopupWindow;
import app.view.BaseDialog;
import com.quanelin.myframe.Host;
import com.quanelin.myframe.ui.activity.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;

/** The launcher resolves the server line and goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CheckActivityTest {

    @After
    public void stopServer() {
        StubServer.startDefault().stop();
    }

    /** Runs the screen (the launcher) up to its next screen, or for about 10 s; returns that screen's intent or null. */
    public static Intent nextScreen(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            next = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(5);
        }
        return next;
    }

    /** Online, the launcher goes on to the main screen without the network dialog. */
    @Test
    public void launcherReachesMainActivity() throws Exception {
        StubServer.startDefault().reset();
        Host.online();
        CheckActivity activity = Robolectric.buildActivity(CheckActivity.class).setup().get();
        Intent next = nextScreen(activity);
        assertNull(activity.networkDialog);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Runs the launcher on a device whose networks lack the internet capability. */
    private static CheckActivity launchOffline() {
        ActivityController<CheckActivity> controller = Robolectric.buildActivity(CheckActivity.class);
        ConnectivityManager connectivity =
                (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (Network network : connectivity.getAllNetworks()) {
            shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance());
        }
        return controller.setup().get();
    }

    /** No network with internet: the network dialog shows and Back doesn't close it. */
    @Test
    public void offlineShowsNetworkDialog() throws Exception {
        StubServer.startDefault().reset();
        CheckActivity activity = launchOffline();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }

        assertNotNull(activity.networkDialog);
        BaseDialog host = (BaseDialog) activity.networkDialog.getHost();
        assertTrue(host.isShowing());
        assertEquals("无网络连接,请检查手机网络！！！", activity.networkDialog.messageView.getText().toString());
        activity.networkDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(host.isShowing());
    }

    /** A newer forced version on the server: the update prompt shows instead of the next screen. */
    @Test
    public void forcedUpdateShowsPrompt() throws Exception {
        StubServer.startDefault().reset();
        StubServer.startDefault().setLatestVersion("9.0.0", true, "修复问题");
        Host.online();
        CheckActivity activity = Robolectric.buildActivity(CheckActivity.class).setup().get();
        Intent next = nextScreen(activity);

        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        assertNull(next);
    }

    /** No line answers: a toast tells so and the launcher still goes on to the main screen. */
    @Test
    public void noLineStillReachesMainActivity() throws Exception {
        StubServer.startDefault().stop();
        Host.online();
        CheckActivity activity = Robolectric.buildActivity(CheckActivity.class).setup().get();
        Intent next = nextScreen(activity);

        assertEquals("线路连接失败", ShadowToast.getTextOfLatestToast());
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
