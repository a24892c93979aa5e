/*
 * Drives an invite-and-rebate flow against the stub server. A friend signs up by phone while an
 * invite code sits on the clipboard, then bets in baccarat opened from Home. The member, whose
 * guest token is then put back in the store, opens the promotion screen from Home's icon. The test
 * checks that the screen opens on its middle page and lists the friend and the invite count, that
 * the third tab shows the rebate as the bet times ExtensionDesk.RATE, and that the head's right
 * button passes a poster URL built from the server's base URL to the example screen. Setup points
 * the stored base URL at the server and blanks InviterManager's static code; teardown clears the
 * token.
 */
package com.quanelin.myframe.ui.activity.extension;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.find;
import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import app.target.install.InviterManager;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.Games;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionAchievementsFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionGetMoneyFragment;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ExtensionDesk;
import server.StubServer;
import toast.LocalStore;
import xyyqyw.pnwynr.qwkesg.R;

/** A friend signs up with the member's code from the clipboard; the member's promotion screen (Home's icon) shows the friend, the rebate that the friend's bet earned and the poster. */
@RunWith(RobolectricTestRunner.class)
public class ExtensionMoneyActivityTest {
    /**
     * The name expected later for this sign-up, "用户8000", ends with the same four digits.
     */
    private static final String PHONE = "13800138000";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server is shared across tests, so reset clears what an earlier test left on it
        // before the app's base URL is pointed at it.
        server = StubServer.startDefault();
        server.reset();
        LocalStore.getInstance().put("BASE_URL_KEY", server.url());
        // a fresh process: no invite code resolved yet
        Field code = InviterManager.class.getDeclaredField("invitationCode");
        // The field is static and is set with a null receiver, so a code held from an earlier test
        // in the same process would otherwise carry over into this one.
        code.setAccessible(true);
        code.set(null, "");
    }

    @After
    public void stopServer() {
        // Clears the member token written during the test so later tests in the same process start
        // without it.
        LocalStore.getInstance().put("token", "");
        server.stop();
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each call yields the
     * next start or null.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns an empty string while a fragment has no view yet, so the waits below can poll it
     * before the page is built.
     */
    private static String text(View view) {
        return view == null ? "" : ((TextView) view.findViewById(R.id.extension_text)).getText().toString();
    }

    private static ListView list(View view) {
        return view.findViewById(R.id.extension_list);
    }

    @Test
    public void theMembersPromotionShowsWhoSignedUpWithItsCodeAndTheRebateOfTheirBet() throws Exception {
        Games.launch(server);
        // The member signs in as a guest before the friend signs up. The member is expected to
        // hold id 100001, the code on the clipboard, and the friend 100002.
        String member = server.guestToken("device-A");
        Context app = RuntimeEnvironment.getApplication();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("邀请码", "code100001"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        Shown.tap(login.findViewById(R.id.tv_send_code));
        // The server records each code it sends; once one exists for the phone it is typed back to
        // pass the check.
        waitFor(() -> server.lastCode(PHONE) != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(server.lastCode(PHONE));
        Shown.tap(login.findViewById(R.id.login_or_register));
        // Polling through nextStarted consumes the intent started after sign-up, so the later call
        // finds the promotion screen's intent instead of this one.
        waitFor(() -> nextStarted() != null);
        // the friend's bet of 100 earns the member its rebate
        server.setBalance("100002", 100);
        MainActivity friend = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This main screen still runs with the token the sign-up stored, which is why the member's
        // token is only put in afterwards.
        Games.betOnPlayer(server, Games.openFromHome(friend, 2, GameBaccaratActivity.class), 5);

        // Swapping the stored token makes the next main screen act as the member.
        LocalStore.getInstance().put("token", member);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HotFragment[] home = new HotFragment[1];
        // The one-element array lets the lambda hand back the fragment it found; the wait also
        // needs the view, since the icon is looked up in it.
        waitFor(() -> (home[0] = find(main.getSupportFragmentManager(), HotFragment.class)) != null && home[0].getView() != null);
        Shown.tap(home[0].getView().findViewById(R.id.home_tuiguang));
        Intent next = nextStarted();
        assertEquals(ExtensionMoneyActivity.class.getName(), next.getComponent().getClassName());

        ExtensionMoneyActivity screen = Robolectric.buildActivity(ExtensionMoneyActivity.class, next).setup().get();
        // The promotion screen opens on its second page, index 1.
        assertEquals(1, screen.viewPager.getCurrentItem());
        ExtensionForMeFragment forMe = find(screen.getSupportFragmentManager(), ExtensionForMeFragment.class);
        ExtensionGetMoneyFragment members = find(screen.getSupportFragmentManager(), ExtensionGetMoneyFragment.class);
        // Both pages load from the server; waiting for the count text and the list adapter
        // together avoids reading either page half-filled.
        waitFor(() -> text(forMe.getView()).contains("已邀请") && list(members.getView()).getAdapter() != null);
        // Passing the text as the message shows the actual content if the prefix differs.
        assertTrue(text(forMe.getView()), text(forMe.getView()).startsWith("邀请码：100001\n"));
        assertTrue(text(forMe.getView()).contains("已邀请：1人"));
        assertEquals(1, list(members.getView()).getAdapter().getCount());
        assertEquals("用户8000（ID：100002）", list(members.getView()).getAdapter().getItem(0));

        // The rebate page is looked up only after switching to the third tab.
        Shown.tab(screen.tabLayout, 2);
        ExtensionAchievementsFragment[] rebates = new ExtensionAchievementsFragment[1];
        waitFor(() -> (rebates[0] = find(screen.getSupportFragmentManager(), ExtensionAchievementsFragment.class)) != null
                && list(rebates[0].getView()).getAdapter() != null && text(rebates[0].getView()).length() > 0);
        // One bet of 100 is expected to earn 100 times RATE, shown as the total with a count of
        // one.
        assertEquals("累计佣金：" + 100 * ExtensionDesk.RATE + "元（1笔）", text(rebates[0].getView()));
        assertTrue(((String) list(rebates[0].getView()).getAdapter().getItem(0)).startsWith("用户8000  +" + 100 * ExtensionDesk.RATE + "元"));

        Shown.tap(screen.findViewById(R.id.head_right));
        next = nextStarted();
        // The poster path joins the server's base URL with the member's code 100001.
        assertEquals(server.url() + "poster/100001.png", next.getStringExtra("share_icon"));
        ExtensionExampleActivity example = Robolectric.buildActivity(ExtensionExampleActivity.class, next).setup().get();
        // A GONE empty view is taken as the sign that the poster extra reached the example screen.
        assertEquals(View.GONE, example.emptyView.getVisibility());
    }
}
