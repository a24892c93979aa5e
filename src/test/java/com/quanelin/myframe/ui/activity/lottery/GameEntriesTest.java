/*
 * Checks that two entry points start the right game screen: the game lobby's lottery grid and the
 * go-play buttons on the task list. The test starts the main screen for a guest holding 100. It
 * switches to tab 2 and polls the fragments until one grid lists every stub lottery. It taps grid
 * rows and reads back the Intent that each tap queued. One of those Intents is used to build the
 * lottery screen, so its issue label can be checked. The test then moves to tab 3 and the second
 * page of its tab layout, and taps the button on task rows 1 and 2.
 */
package com.quanelin.myframe.ui.activity.lottery;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.find;
import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.MainActivityTest;
import com.quanelin.myframe.ui.fragment.action.ActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;
import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quickadapter.BaseQuickAdapter;
import server.StubServer;
import xyyqyw.pnwynr.qwkesg.R;

/** The Game lobby's lotteries and the tasks' go-play open the games too. */
@RunWith(RobolectricTestRunner.class)
public class GameEntriesTest extends Games {

    /**
     * Returns 0 when there is no list or no adapter yet, so the polling lambdas can call it before
     * the view exists. Otherwise it counts the adapter's data list.
     */
    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Taps the whole row when child is 0, and otherwise the view with that id inside the row. It
     * returns the Intent popped from the application's started-activity queue, so each call
     * consumes one start. It returns null if nothing was started.
     */
    private static Intent click(RecyclerView list, int position, int child) {
        android.view.View item = Shown.row(list, position);
        Shown.tap(child == 0 ? item : item.findViewById(child));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theLobbyAndTheTasksOpenTheGames() throws Exception {
        MainActivity main = Games.start(server, 100);
        Shown.tap(MainActivityTest.tab(main, 2));
        // This is a one-slot array because the lambda below can only write through an effectively
        // final reference.
        RecyclerView[] lotteries = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only a GameFollowFragment whose view exists is searched. Any other fragment
                // gives a null grid, which count turns into 0.
                RecyclerView grid = f instanceof GameFollowFragment && f.getView() != null ? f.getView().findViewById(R.id.recycler_hot_follow) : null;
                // A grid is kept only when its first item is the first stub lottery. A grid that
                // shows other games is never picked.
                if (count(grid) > 0 && StubServer.LOTTERIES[0][0].equals(((model.GameItem) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0)).getName())) {
                    lotteries[0] = grid;
                }
            }
            // Keeps waiting until the chosen grid holds one item per entry of the stub lottery
            // table.
            return count(lotteries[0]) == StubServer.LOTTERIES.length;
        });
        Intent original = click(lotteries[0], 0, 0);
        assertEquals(OriginalLotteryActivity.class.getName(), original.getComponent().getClassName());
        // The kind id is the second column of the first lottery row. A missing extra reads as 0
        // and fails here.
        assertEquals(Integer.parseInt(StubServer.LOTTERIES[0][1]), original.getIntExtra("kind_id", 0));
        // Row 2 of the same grid is a baccarat game, not a dice lottery.
        assertEquals(GameBaccaratActivity.class.getName(), click(lotteries[0], 2, 0).getComponent().getClassName());
        // Builds the lottery screen from the Intent the grid tap produced, so it loads the open
        // issue for that kind.
        OriginalLotteryActivity game = Robolectric.buildActivity(OriginalLotteryActivity.class, original).setup().get();
        waitFor(() -> game.bqqs.length() > 0);
        // The label wraps the server's current issue as 第…期.
        assertEquals("第" + server.lottery.issue(Integer.parseInt(StubServer.LOTTERIES[0][1])) + "期", game.bqqs.getText().toString());

        Shown.tap(MainActivityTest.tab(main, 3));
        // the tasks are the Activity tab's second page
        waitFor(() -> find(main.getSupportFragmentManager(), ActionFragment.class).getView() != null);
        // Selects page index 1 of the Activity tab's tab layout.
        Shown.tab(find(main.getSupportFragmentManager(), ActionFragment.class).getView().findViewById(R.id.tab_layout), 1);
        TaskDiscountFragment[] tasks = new TaskDiscountFragment[1];
        // The fragment lookup can return null until the page is attached. The assignment inside
        // the condition keeps the last result for the lines after the wait.
        waitFor(() -> (tasks[0] = find(main.getSupportFragmentManager(), TaskDiscountFragment.class)) != null
                && tasks[0].getView() != null && count(tasks[0].getView().findViewById(R.id.recycler_task_discount)) > 0);
        RecyclerView list = tasks[0].getView().findViewById(R.id.recycler_task_discount);
        // one open task a lottery, in the lotteries' order
        Intent task = click(list, 1, R.id.btn_lingqu);
        assertEquals(OriginalLotteryActivity.class.getName(), task.getComponent().getClassName());
        // Task row 1 carries the second lottery's kind id.
        assertEquals(Integer.parseInt(StubServer.LOTTERIES[1][1]), task.getIntExtra("kind_id", 0));
        // Task row 2, like grid row 2, opens baccarat.
        assertEquals(GameBaccaratActivity.class.getName(), click(list, 2, R.id.btn_lingqu).getComponent().getClassName());
    }
}
