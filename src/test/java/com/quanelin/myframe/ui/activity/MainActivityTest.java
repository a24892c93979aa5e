package com.quanelin.myframe.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.quanelin.myframe.Host;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivityTest;
import com.quanelin.myframe.ui.fragment.action.ActionFragment;
import com.quanelin.myframe.ui.fragment.home.HomeFragment;
import com.quanelin.myframe.ui.fragment.live.LiveFragment;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import game.TabFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;
import toast.LocalStore;
import xyyqyw.pnwynr.qwkesg.R;

/**
 * The main screen opens on Home with five tabs; a tab shows its fragment, hiding the last one. A signed-out user is
 * prompted there to log in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void stopServer() {
        StubServer.startDefault().stop();
    }

    /** The bottom bar's tab at this position, the view a user taps. */
    public static View tab(MainActivity activity, int position) {
        int container = activity.getResources().getIdentifier("bottom_navigation_bar_item_container", "id", activity.getPackageName());
        return ((ViewGroup) activity.findViewById(container)).getChildAt(position);
    }

    /** Runs the main looper until the screen starts the next one, and opens that one. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        Intent next = CheckActivityTest.nextScreen(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static boolean prompted() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btnLogin) != null) {
                return true;
            }
        }
        return false;
    }

    /** Launcher, then the prompt on the main screen, whose 登录 opens the login screen: by taps. */
    @Test
    public void signedOutUserIsPromptedToLogIn() throws Exception {
        StubServer.startDefault().reset();
        Host.online();
        MainActivity main = next(Robolectric.buildActivity(CheckActivity.class).setup().get(), MainActivity.class);
        assertTrue(prompted());
        Shown.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnLogin));
        next(main, LoginActivity.class);
    }

    /** Launcher, then the prompt's other button signs the device in as a guest and the prompt goes. */
    @Test
    public void promptsGuestLogin() throws Exception {
        StubServer.startDefault().reset();
        Host.online();
        next(Robolectric.buildActivity(CheckActivity.class).setup().get(), MainActivity.class);
        Shown.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnTourist));
        for (int i = 0; i < 300 && prompted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(prompted());
        assertFalse(LocalStore.getInstance().getString("token").isEmpty());
        assertTrue(LocalStore.getStore("BASE_URL_KEY").getBoolean("isLogin", false));
    }

    private static Fragment shown(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void tabsShowTheirFragments() {
        StubServer.startDefault().reset();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof HomeFragment);
        Class<?>[] tabs = {HomeFragment.class, LiveFragment.class, TabFragment.class, ActionFragment.class, MineFragment.class};
        for (int i = tabs.length - 1; i >= 0; i--) {
            Shown.tap(MainActivityTest.tab(activity, i));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], shown(activity).getClass());
        }
        // each fragment is added once, then hidden and shown
        assertEquals(5, activity.getSupportFragmentManager().getFragments().size());
    }

    /** Rebuilt from saved state (a rotation, or the process back from the background), it restarts from the launcher and goes. */
    @Test
    public void rebuiltFromSavedStateRestartsFromTheLauncher() {
        StubServer.startDefault().reset();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.recreate();
        assertTrue(screen.get().isFinishing());
        assertEquals(CheckActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
