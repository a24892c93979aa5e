package com.quanelin.myframe.ui.fragment.mine;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.find;
import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.MainActivityTest;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import server.StubServer;
import toast.LocalStore;

/** A signed-in guest on the Mine tab (tab 4 of the main screen), and the screens its links open. */
public abstract class MineScreens {
    protected StubServer server;
    protected String token;
    /** The guest's account id. */
    protected String user;
    protected MainActivity main;
    protected MineFragment mine;

    @Before
    public void signIn() {
        server = StubServer.startDefault();
        server.reset();
        LocalStore.getInstance().put("BASE_URL_KEY", server.url());
        token = server.guestToken("device-1");
        LocalStore.getInstance().put("token", token);
        user = "100001";
        // the click debouncer remembers the last test's clock, which starts again in each test
        try {
            java.lang.reflect.Field last = app.common.ui.AppHelper.class.getDeclaredField("lastTriggerTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopServer() {
        // a bound click re-enables the other bound views' clicks only once the main looper runs
        shadowOf(Looper.getMainLooper()).idle();
        LocalStore.getInstance().put("token", "");
        server.stop();
    }

    /** Opens the Mine tab and waits until it shows the member. */
    protected MineFragment openMine() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shown.tap(MainActivityTest.tab(main, 4));
        waitFor(() -> (mine = find(main.getSupportFragmentManager(), MineFragment.class)) != null && mine.getView() != null
                && text(mine.getView(), xyyqyw.pnwynr.qwkesg.R.id.user_id).endsWith(user));
        assertNotNull(mine.getView());
        return mine;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks after the click debouncer's interval. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Shown.tap(view);
    }

    /** Taps the Mine tab's link (after the click debouncer's interval) and starts the screen it opens. */
    protected <T extends Activity> T follow(int link, Class<T> screen) throws InterruptedException {
        click(mine.getView().findViewById(link));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Waits until the condition holds and fails if it never does. */
    protected static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        waitFor(done);
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }
}
