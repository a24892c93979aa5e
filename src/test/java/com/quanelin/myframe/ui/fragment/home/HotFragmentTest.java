/*
 * Tests the home screen's hot page against the stub server and holds helpers that the other screen
 * tests import. waitFor idles Robolectric's main looper until a condition holds, and
 * waitForAnswers also waits for OkHttp's running calls to end. find searches fragments depth first
 * through child managers. hotList and openRoom wait for the hot list to fill before reading or
 * tapping it. The tests compare the first page, and the page loaded on swipe, with the server's
 * room ids, and check the header's marquee, its lottery menu, and where a room or a menu item
 * leads.
 */
package com.quanelin.myframe.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import model.RoomItem;
import network.ApiClient;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quickadapter.BaseQuickAdapter;
import server.StubServer;
import toast.LocalStore;
import xyyqyw.pnwynr.qwkesg.R;

/** The hot page shows the server's rooms, page by page; a room opens the room screen. */
@RunWith(RobolectricTestRunner.class)
public class HotFragmentTest {

    private StubServer server;
    private MainActivity activity;

    @Before
    public void setUp() {
        server = StubServer.startDefault();
        server.reset();
        LocalStore.getInstance().put("BASE_URL_KEY", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles at least once, and until the condition holds or about 10 s have passed. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Counts rounds: with 10 ms sleeps, 1000 rounds bound the wait near 10 s plus idle time.
        // On timeout it returns without failing, leaving the caller's asserts to fail.
        int i = 0;
        do {
            // Runs posted main-thread work first, so results delivered to the UI are in place
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives background threads, such as HTTP calls to the stub server, time to
            // progress between idles.
            Thread.sleep(10);
        } while (++i < 1000 && !done.getAsBoolean());
    }

    /**
     * Waits until the app's server calls have all been answered and the answers have reached the
     * main thread, so a screen's default text is not read as an answer still on its way.
     */
    public static void waitForAnswers() throws InterruptedException {
        // The dispatcher of the OkHttp client behind the app's Retrofit instance counts the calls
        // still in flight.
        Dispatcher calls = ((OkHttpClient) ApiClient.getRetrofit().callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
        // A finished call may still be posting its result; the pause and the idle after it let
        // that result reach the views.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Depth first in manager order: a match nested under an earlier fragment is returned
        // before a later sibling is checked, and null means nothing matched.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Only added fragments have their child managers searched.
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    static List<Integer> ids(List<RoomItem> rooms) {
        List<Integer> ids = new ArrayList<>();
        for (RoomItem room : rooms) {
            ids.add(room.getId());
        }
        return ids;
    }

    static List<Integer> serverIds(List<JsonObject> rooms, int from, int to) {
        List<Integer> ids = new ArrayList<>();
        // Clamps the end to the list size, so asking for 0 to 40 of 30 rooms gives all 30 ids; a
        // start past the size throws.
        for (JsonObject room : rooms.subList(from, Math.min(to, rooms.size()))) {
            ids.add(room.get("id").getAsInt());
        }
        return ids;
    }

    /** The main screen's hot list, once it lists more rooms than this. */
    static RecyclerView hotList(MainActivity main, int more) throws InterruptedException {
        HotFragment[] hot = new HotFragment[1];
        // Waits until the adapter holds more than `more` rooms, so position `more` exists for the
        // caller.
        waitFor(() -> (hot[0] = find(main.getSupportFragmentManager(), HotFragment.class)) != null && hot[0].getView() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) hot[0].getView().findViewById(R.id.recycler_lottery_live)).getAdapter()).getData().size() > more);
        assertNotNull(hot[0]);
        return hot[0].getView().findViewById(R.id.recycler_lottery_live);
    }

    /** Taps the room at this position of the main screen's hot page, once the page lists it; returns the intent that opens it. */
    public static Intent openRoom(MainActivity main, int position) throws InterruptedException {
        RecyclerView list = hotList(main, position);
        // Adapter positions count header rows first, so the room's position is shifted by the
        // header count.
        Shown.tap(list, position + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount());
        return shadowOf(main).getNextStartedActivity();
    }

    private BaseQuickAdapter<RoomItem, ?> rooms() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (BaseQuickAdapter<RoomItem, ?>) hotList(activity, 0).getAdapter();
    }

    @Test
    public void showsTheServersFirstPageAndOpensARoom() throws Exception {
        BaseQuickAdapter<RoomItem, ?> adapter = rooms();
        // The first page is the server's first 20 rooms, in order.
        assertEquals(serverIds(server.rooms(), 0, 20), ids(adapter.getData()));
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_lottery_live);
        // The row at the header count is the first room; its intent carries pos 0 and the room
        // itself under "record".
        Shown.tap(list, adapter.getHeaderLayoutCount());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoomMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("pos", -1));
        assertEquals(adapter.getData().get(0).getId(), ((RoomItem) next.getSerializableExtra("record")).getId());
    }

    @Test
    public void loadMoreAddsTheNextPage() throws Exception {
        BaseQuickAdapter<RoomItem, ?> adapter = rooms();
        // scrolled to its end, the list loads the next page
        Shown.row(activity.findViewById(R.id.recycler_lottery_live), adapter.getItemCount() - 1);
        Shown.swipeUp(activity.findViewById(R.id.smart_refresh));
        waitFor(() -> adapter.getData().size() > 20);
        // The second page appends ids 20 to 39 after the first 20, clamped to the server's room
        // count.
        assertEquals(serverIds(server.rooms(), 0, 40), ids(adapter.getData()));
    }

    @Test
    public void showsTheServersNoticesAndMenu() throws Exception {
        BaseQuickAdapter<RoomItem, ?> adapter = rooms();
        android.view.View header = adapter.getHeaderLayout();
        RecyclerView menu = header.findViewById(R.id.recycler_lottery_menu);
        // Waits for both the menu adapter and non-empty marquee text before reading either.
        waitFor(() -> menu.getAdapter() != null && ((android.widget.TextView) header.findViewById(R.id.marqueeView)).length() > 0);
        // only notices of type 0 run in the marquee
        assertEquals("系统公告  ", ((android.widget.TextView) header.findViewById(R.id.marqueeView)).getText().toString());
        List<model.LotteryItem> items = ((BaseQuickAdapter<model.LotteryItem, ?>) menu.getAdapter()).getData();
        // There is one menu item per lottery plus one more, the last, which switches to the game
        // tab instead of starting an activity.
        assertEquals(StubServer.LOTTERIES.length + 1, items.size());
        assertEquals(StubServer.LOTTERIES[1][0], items.get(1).getName());
        Shown.tap(menu, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity.class.getName(), next.getComponent().getClassName());
        // The second lottery's kind id, 102, reaches the lottery screen as kind_id.
        assertEquals(102, next.getIntExtra("kind_id", 0));
        Shown.tap(menu, 2);
        assertEquals(com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Shown.tap(menu, items.size() - 1);
        // The last menu item switches the main screen to the game TabFragment, which must then be
        // found and not hidden.
        waitFor(() -> find(activity.getSupportFragmentManager(), game.TabFragment.class) != null);
        assertFalse(find(activity.getSupportFragmentManager(), game.TabFragment.class).isHidden());
    }
}
