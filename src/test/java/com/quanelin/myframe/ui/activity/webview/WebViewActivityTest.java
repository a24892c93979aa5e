/*
 * Drives the web page host the way a user reaches it: the main screen is built, a tab and then the
 * first row of a list are tapped, and the host is built from the Intent that tap started.
 * Assertions then read what the host's WebView was asked to load. Before each test a stub server
 * is started and reset, and its base URL and a guest token are put in LocalStore; afterwards the
 * token is cleared and the server stopped. The last test skips the list, builds the host straight
 * from an Intent and feeds URLs to its WebViewClient to check which ones close the page.
 */
package com.quanelin.myframe.ui.activity.webview;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.find;
import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.view.KeyEvent;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.MainActivityTest;
import com.quanelin.myframe.ui.fragment.action.ChessDiscountFragment;
import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;
import server.StubServer;
import toast.LocalStore;
import xyyqyw.pnwynr.qwkesg.R;

/** A web game of the lobby and a promotion open in the web page host, which loads what they computed. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * A fresh stub server per test, made in setUp and stopped in stopServer.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.startDefault();
        // Reset before use, so bets, balances or tokens from an earlier test cannot change what
        // this one sees.
        server.reset();
        // Must be stored before any activity is built, so the app's first requests already go to
        // the stub.
        LocalStore.getInstance().put("BASE_URL_KEY", server.url());
        LocalStore.getInstance().put("token", server.guestToken("device-1"));
    }

    @After
    public void stopServer() {
        // Cleared before the server stops, so a later test class does not start with this test's
        // guest session.
        LocalStore.getInstance().put("token", "");
        server.stop();
    }

    /** The main screen, on the tab at this position. */
    private static MainActivity main(int tab) {
        // setup() takes the activity through create, start and resume, so its fragments exist
        // before the tab is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shown.tap(MainActivityTest.tab(main, tab));
        return main;
    }

    /** Taps the first item of the list the screen shows, returns the page host it starts. */
    private WebViewActivity openFrom(MainActivity main, Function<MainActivity, RecyclerView> list) throws Exception {
        // The list is fetched again on each poll, because the fragment's view may not exist yet;
        // tapping before the adapter has a row would start nothing.
        waitFor(() -> list.apply(main) != null && list.apply(main).getAdapter() != null && list.apply(main).getAdapter().getItemCount() > 0);
        Shown.tap(list.apply(main), 0);
        // A one-slot array lets the polling lambda keep the Intent it found, since a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Guards against the tap having started some other screen, which would make the build
        // below test the wrong thing.
        assertEquals(WebViewActivity.class.getName(), next[0].getComponent().getClassName());
        // Built from the same Intent, so whatever extras the tapped row put in reach the host.
        return Robolectric.buildActivity(WebViewActivity.class, next[0]).setup().get();
    }

    /**
     * Returns null until the lobby fragment whose "id" argument is "2" has a view; callers treat
     * null as "not ready yet".
     */
    private static RecyclerView webGames(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameFollowFragment && "2".equals(f.getArguments().getString("id")) && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler_hot_follow);
            }
        }
        return null;
    }

    @Test
    public void aWebGameOfTheLobbyLoadsItsPage() throws Exception {
        // Tab 2 is the lobby; the waitFor holds the test until the web games fragment has its
        // view.
        MainActivity main = main(2);
        waitFor(() -> webGames(main) != null);
        // the web games are the lobby's second kind
        Shown.tap(main.findViewById(R.id.tabRecycler), 1);
        // Opens the first web game and returns the host it started.
        WebViewActivity page = openFrom(main, WebViewActivityTest::webGames);
        ShadowWebView web = shadowOf(page.mWebView);
        // The expected URL is joined to server.url() with no slash, so the stub's base URL carries
        // its own trailing one.
        assertEquals(server.url() + "game/web1?member=100001", web.getLastLoadedUrl());
        assertTrue(page.mWebView.getSettings().getJavaScriptEnabled());
        Shown.shown(page.findViewById(R.id.customDragView));
    }

    @Test
    public void aPromotionLoadsItsContentAndBackAsksBeforeLeaving() throws Exception {
        // Tab 3 holds the promotions; the lambda stays null until the discount fragment has a
        // view, so openFrom keeps polling.
        WebViewActivity page = openFrom(main(3), main -> {
            ChessDiscountFragment f = find(main.getSupportFragmentManager(), ChessDiscountFragment.class);
            return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recycler_chess_discount);
        });
        // its type "0": the content shown as the page
        ShadowWebView.LoadData content = shadowOf(page.mWebView).getLastLoadData();
        // The content goes in through loadData as base64, so it is decoded from UTF-8 below before
        // being compared.
        assertEquals("base64", content.encoding);
        // The expected text embeds the first lottery name of the stub's table, the value the stub
        // serves for this promotion.
        assertEquals("活动期间投注" + StubServer.LOTTERIES[0][0] + "即可参与",
                new String(Base64.decode(content.data, Base64.DEFAULT), StandardCharsets.UTF_8));
        // A promotion page shows its own back image.
        Shown.shown(page.findViewById(R.id.img_back));

        // no page history: back asks first, and only the confirm closes the page
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // The key press only opens a dialog; this takes the newest one Robolectric recorded.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Showing the dialog must not finish the page on its own.
        assertFalse(page.isFinishing());
        Shown.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Polled, because the confirm may post the finish instead of calling it at once.
        waitFor(() -> page.isFinishing());
        assertTrue(page.isFinishing());
    }

    @Test
    public void theGamesExitMarkerClosesThePage() throws Exception {
        // Built directly with a url and platform_id 2, so no list needs to be loaded or tapped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("url", server.url() + "game/web1");
        intent.putExtra("platform_id", 2);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The client the host installed on its WebView, called below as the WebView would call it.
        android.webkit.WebViewClient client = shadowOf(page.mWebView).getWebViewClient();
        // Without the exit marker the client returns false, so the WebView loads the URL itself
        // and the page stays open.
        assertFalse(client.shouldOverrideUrlLoading(page.mWebView, server.url() + "game/web1?level=2"));
        assertFalse(page.isFinishing());
        // A URL carrying quref=exit, here after another parameter, is taken by the client (true)
        // and finishes the page at once, with no dialog.
        assertTrue(client.shouldOverrideUrlLoading(page.mWebView, server.url() + "game/web1?a=1&quref=exit"));
        assertTrue(page.isFinishing());
    }
}
