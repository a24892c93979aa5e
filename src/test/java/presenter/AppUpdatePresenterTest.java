/*
 * Opens the settings screen against a freshly reset stub server and taps the update check. With
 * the server's defaults, the check ends in an up-to-date toast. When the server announces a newer
 * version, it starts a view intent for that version's download instead.
 */
package presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.activity.setting.SettingActivty;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;
import toast.LocalStore;
import xyyqyw.pnwynr.qwkesg.R;

/** The update check goes through ApiClient to the server and back into the update model. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdatePresenterTest {

    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.startDefault();
        server.reset();
        LocalStore.getInstance().put("BASE_URL_KEY", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private SettingActivty checkUpdate() throws InterruptedException {
        SettingActivty activity = Robolectric.buildActivity(SettingActivty.class).setup().get();
        Shown.tap(activity.findViewById(R.id.tv_check_update));
        // Polls at most 300 rounds of 10 ms, about 3 seconds. Each round idles the main looper so
        // the reply can be handled, and polling stops as soon as a toast or a started activity
        // appears.
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null
                && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }

    @Test
    public void currentVersionIsLatest() throws Exception {
        checkUpdate();
        assertEquals("当前版本是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerVersionOpensItsDownload() throws Exception {
        // Announcing 8.4.0 makes the check start a view intent for download/app-8.4.0.apk under
        // the server URL.
        server.setLatestVersion("8.4.0", false, "新版本");
        Intent intent = shadowOf(checkUpdate()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(server.url() + "download/app-8.4.0.apk", intent.getDataString());
    }
}
