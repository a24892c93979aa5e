/*
 * Tests the draws page, reached from the home screen's second tab, and the draw-history screen it
 * opens, both fed by the stub server. The first test checks each lottery's latest issue and
 * numbers against the server and treats the six-mark lottery, kind 2006, separately. It also
 * checks that tapping a lottery starts its history with that lottery's id. The second test opens a
 * history directly and swipes up page by page until all of the server's draws are listed newest
 * first, then checks that back finishes the screen.
 */
package com.quanelin.myframe.ui.fragment.home;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.find;
import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.activity.MainActivity;
import java.util.List;
import model.GameRecord;
import model.LotteryRecord;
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

/** The draws page shows each lottery's latest draw; a lottery opens its paged draw history. */
@RunWith(RobolectricTestRunner.class)
public class LotteryDrawsTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.startDefault();
        server.reset();
        LocalStore.getInstance().put("BASE_URL_KEY", server.url());
    }

    @After
    public void stopServer() {
        // a bound click (back) re-enables the other bound views' clicks only once the main looper runs
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Empty until the adapter is set, so wait conditions can poll it early.
     */
    private static List<?> data(RecyclerView list) {
        return list.getAdapter() == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void latestDrawsOpenTheirHistory() throws Exception {
        // Makes the six-mark lottery draw now and keeps its numbers, which that lottery's row must
        // show.
        String sixMark = server.sixMark.draw(2006);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 1 of the home fragment's strip holds the draws page.
        Shown.tab(find(activity.getSupportFragmentManager(), HomeFragment.class).getView().findViewById(R.id.tab_layout), 1);
        RunLotteryFragment[] draws = new RunLotteryFragment[1];
        waitFor(() -> (draws[0] = find(activity.getSupportFragmentManager(), RunLotteryFragment.class)) != null
                && draws[0].getView() != null && !data(draws[0].getView().findViewById(R.id.recycler_lottery_open)).isEmpty());
        RecyclerView list = draws[0].getView().findViewById(R.id.recycler_lottery_open);
        List<LotteryRecord> records = (List<LotteryRecord>) data(list);
        assertEquals(StubServer.LOTTERIES.length, records.size());
        for (int i = 0; i < records.size(); i++) {
            assertEquals(StubServer.LOTTERIES[i][0], records.get(i).getName());
            // For the six-mark lottery, the row's issue plus one equals the server's
            // sixMark.issue. The other lotteries show issue DRAWS with draw(i + 1, DRAWS);
            // position 1 opening id 2 shows that i + 1 is the row's id.
            boolean six = "2006".equals(StubServer.LOTTERIES[i][1]);
            assertEquals(six ? server.sixMark.issue(2006) : StubServer.issue(StubServer.DRAWS),
                    six ? String.valueOf(Long.parseLong(records.get(i).getIssue()) + 1) : records.get(i).getIssue());
            assertEquals(six ? sixMark : StubServer.draw(i + 1, StubServer.DRAWS), records.get(i).getCode());
        }
        Shown.tap(list, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LotteryDetailListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
    }

    @Test
    public void historyPagesThroughTheDraws() throws Exception {
        // Opens the history for lottery id 2, kind 102, as the tap in the first test would.
        Intent intent = new Intent().putExtra("id", 2).putExtra("type", "102");
        LotteryDetailListActivity activity = Robolectric.buildActivity(LotteryDetailListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_lottery_detail);
        waitFor(() -> !data(list).isEmpty());
        assertEquals(20, data(list).size());
        // scrolled to its end, the list loads the next page
        for (int page = 2; page <= 4; page++) {
            Shown.row(list, data(list).size() - 1);
            Shown.swipeUp(activity.findViewById(R.id.smart_refresh));
            // Pages hold 20 draws, so page 3 expects 60 rows unless the server has fewer draws.
            int expected = Math.min(StubServer.DRAWS, page * 20);
            waitFor(() -> data(list).size() >= expected);
        }
        int[] idles = {0};
        // Idles 21 more rounds so any further page would have arrived before the exact count is
        // checked.
        waitFor(() -> ++idles[0] > 20);
        List<GameRecord> records = (List<GameRecord>) data(list);
        assertEquals(StubServer.DRAWS, records.size());
        for (int i = 0; i < records.size(); i++) {
            // Newest first: row i holds issue DRAWS - i, so row 0 holds the latest draw.
            assertEquals(StubServer.issue(StubServer.DRAWS - i), records.get(i).getIssue());
            assertEquals(StubServer.draw(2, StubServer.DRAWS - i), records.get(i).getCode());
        }
        Shown.tap(activity.findViewById(R.id.back));
        // Tapping the back view finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
