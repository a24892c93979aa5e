/*
 * Opens the main screen's Game tab against the stub server and checks that it lists one kind per
 * server game type. The lottery kind and the web-game kind must show the server's games. It then
 * taps the web kind: the last web game is refused with a maintenance toast and starts nothing,
 * while the first starts the web view activity with the game's URL. Grid fragments are looked up
 * by their gameId, and every wait goes through HotFragmentTest.waitFor.
 */
package com.quanelin.myframe.ui.fragment.game;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.MainActivityTest;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import java.util.List;
import model.GameItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import quickadapter.BaseQuickAdapter;
import server.StubServer;
import toast.LocalStore;
import xyyqyw.pnwynr.qwkesg.R;

/** The Game tab lists the server's game kinds and games; a web game opens the page the server gives. */
@RunWith(RobolectricTestRunner.class)
public class GameLobbyTest {

    private StubServer server;
    private MainActivity activity;

    @Before
    public void setUp() {
        server = StubServer.startDefault();
        server.reset();
        LocalStore.getInstance().put("BASE_URL_KEY", server.url());
        LocalStore.getInstance().put("token", server.guestToken("device-1"));
    }

    @After
    public void stopServer() {
        LocalStore.getInstance().put("token", "");
        server.stop();
    }

    /**
     * Returns the grid fragment for this kind id only once its view exists; until then it returns
     * null, which items() treats as empty.
     */
    private GameFollowFragment games(String kind) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameFollowFragment && kind.equals(((GameFollowFragment) f).gameId) && f.getView() != null) {
                return (GameFollowFragment) f;
            }
        }
        return null;
    }

    private static RecyclerView grid(GameFollowFragment games) {
        return games.getView().findViewById(R.id.recycler_hot_follow);
    }

    private static List<GameItem> items(GameFollowFragment games) {
        // Empty while the fragment or its adapter is missing, so the wait can poll before the
        // answers arrive.
        return games == null || grid(games).getAdapter() == null ? java.util.Collections.emptyList()
                : ((BaseQuickAdapter<GameItem, ?>) grid(games).getAdapter()).getData();
    }

    @Test
    public void showsTheServersGamesAndOpensAWebGame() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shown.tap(MainActivityTest.tab(activity, 2));
        // Kind "1" lists the lotteries and kind "2" the web games, as the counts below check.
        waitFor(() -> items(games("1")).size() > 0 && items(games("2")).size() > 0);
        RecyclerView kinds = activity.findViewById(R.id.tabRecycler);
        assertEquals(StubServer.GAME_TYPES.length, kinds.getAdapter().getItemCount());
        assertEquals(StubServer.LOTTERIES.length, items(games("1")).size());
        assertEquals(StubServer.LOTTERIES[0][0], items(games("1")).get(0).getName());
        assertEquals(StubServer.WEB_GAMES.length, items(games("2")).size());

        RecyclerView web = grid(games("2"));
        // Selects the second kind so that the web grid is the one shown before its rows are
        // tapped.
        Shown.tap(kinds, 1);
        // The condition never holds, so waitFor runs all of its 1000 rounds, about 10 s of idling,
        // letting the kind switch settle.
        waitFor(() -> false);
        Shown.tap(web, StubServer.WEB_GAMES.length - 1);
        assertEquals("该游戏正在维护,请选择其他游戏", ShadowToast.getTextOfLatestToast());
        // Idles the full rounds again so that any started page would be recorded before the null
        // check.
        waitFor(() -> false);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Shown.tap(web, 0);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), next[0].getComponent().getClassName());
        // The url extra is the server's game path with the member query added.
        assertEquals(server.url() + "game/web1?member=100001", next[0].getStringExtra("url"));
    }
}
