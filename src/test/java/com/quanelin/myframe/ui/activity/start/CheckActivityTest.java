package com.quanelin.myframe.ui.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.quanelin.myframe.ui.activity.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

/** The launcher resolves the server line and goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CheckActivityTest {

    @After
    public void stopServer() {
        StubServer.startDefault().stop();
    }

    @Test
    public void launcherReachesMainActivity() throws Exception {
        StubServer.startDefault().reset();
        CheckActivity activity = Robolectric.buildActivity(CheckActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 1000 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            next = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(5);
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
