/*
 * Tests the main screen's Live tab against the stub server: its strip of categories, the rooms
 * each category page lists, and paging that stops when the server reports no next page. live() and
 * page() look fragments up in the activity's manager and in the Live fragment's child manager.
 * rooms() and the id helpers turn adapter data and server JSON into id lists to compare. Whether
 * more rooms can load is read by reflection from SmartRefreshLayout's private mEnableLoadMore
 * flag.
 */
package com.quanelin.myframe.ui.fragment.live;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.MainActivityTest;
import java.util.ArrayList;
import java.util.List;
import model.RoomItem;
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

/** The Live tab shows the server's categories; a category page shows its rooms, paged while has_next. */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {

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

    private LiveFragment openLive() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shown.tap(MainActivityTest.tab(activity, 1));
        // Waits until the Live fragment's view exists and its tab strip has tabs, that is, until
        // the categories have arrived.
        waitFor(() -> live() != null && live().getView() != null
                && ((TabLayout) live().getView().findViewById(R.id.tab_layout)).getTabCount() > 0);
        return live();
    }

    private LiveFragment live() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveFragment) {
                return (LiveFragment) f;
            }
        }
        return null;
    }

    /**
     * Returns the page for a category id only once its view exists; otherwise it returns null,
     * which the waits poll past.
     */
    private FollowFragment page(int category) {
        for (Fragment f : live().getChildFragmentManager().getFragments()) {
            if (f instanceof FollowFragment && ((FollowFragment) f).category == category && f.getView() != null) {
                return (FollowFragment) f;
            }
        }
        return null;
    }

    private static List<RoomItem> rooms(FollowFragment page) {
        RecyclerView grid = page.getView().findViewById(R.id.recycler_follow);
        // Returns an empty list while the adapter is not set.
        return grid.getAdapter() == null ? new ArrayList<>() : ((BaseQuickAdapter<RoomItem, ?>) grid.getAdapter()).getData();
    }

    /**
     * The server's room ids in this category, in the server's order, which the pages must match.
     */
    private List<Integer> serverIds(int category) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject room : server.rooms()) {
            if (room.get("cate").getAsInt() == category) {
                ids.add(room.get("id").getAsInt());
            }
        }
        return ids;
    }

    private static List<Integer> ids(List<RoomItem> rooms) {
        List<Integer> ids = new ArrayList<>();
        for (RoomItem room : rooms) {
            ids.add(room.getId());
        }
        return ids;
    }

    private static boolean canLoadMore(FollowFragment page) throws Exception {
        // Reads the private field behind the layout's load-more switch; if the library lacks that
        // field, this throws NoSuchFieldException.
        java.lang.reflect.Field f = com.scwang.smartrefresh.layout.SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
        f.setAccessible(true);
        return f.getBoolean(page.getView().findViewById(R.id.smart_refresh));
    }

    @Test
    public void showsTheServersCategoriesAndTheirRooms() throws Exception {
        TabLayout tabs = openLive().getView().findViewById(R.id.tab_layout);
        assertEquals(StubServer.CATEGORIES.length, tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            assertEquals(StubServer.CATEGORIES[i], tabs.getTabAt(i).getText().toString());
        }
        // The page opens on category 1, the second tab, not on the first.
        assertEquals(1, tabs.getSelectedTabPosition());
        waitFor(() -> page(1) != null && !rooms(page(1)).isEmpty());
        assertEquals(serverIds(1), ids(rooms(page(1))));
        // As the server starts, category 1 fits on one page, so no more rooms can load.
        assertFalse(canLoadMore(page(1)));
        // the strip shows its categories: a tap on one brings in its rooms
        Shown.tab(tabs, 2);
        waitFor(() -> page(2) != null && !rooms(page(2)).isEmpty());
        assertEquals(serverIds(2), ids(rooms(page(2))));
    }

    @Test
    public void pagesUntilHasNextIsFalse() throws Exception {
        for (int i = 0; i < 8; i++) {
            // Eight extra rooms push category 1 past one page of 10.
            server.addRoom(1, "新房间" + i);
        }
        openLive();
        waitFor(() -> page(1) != null && !rooms(page(1)).isEmpty());
        List<Integer> all = serverIds(1);
        // The first page holds the first 10 ids; the swipe then brings the rest.
        assertEquals(all.subList(0, 10), ids(rooms(page(1))));
        assertTrue(canLoadMore(page(1)));
        // Scrolls to row 9, the last of the first page, so the swipe loads more.
        Shown.row(page(1).getView().findViewById(R.id.recycler_follow), 9);
        Shown.swipeUp(page(1).getView().findViewById(R.id.smart_refresh));
        waitFor(() -> rooms(page(1)).size() > 10);
        assertEquals(all, ids(rooms(page(1))));
        // After the last page the server reports no next page, and loading more is switched off.
        assertFalse(canLoadMore(page(1)));
    }

    @Test
    public void anEmptyCategoryShowsNoRooms() throws Exception {
        server.clearRooms();
        openLive();
        // Waits for the adapter rather than for rows, because an empty category never gets any.
        waitFor(() -> page(1) != null && ((RecyclerView) page(1).getView().findViewById(R.id.recycler_follow)).getAdapter() != null);
        assertTrue(rooms(page(1)).isEmpty());
        assertFalse(canLoadMore(page(1)));
    }
}
