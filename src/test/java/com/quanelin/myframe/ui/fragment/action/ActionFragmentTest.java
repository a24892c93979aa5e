/*
 * Checks the main screen's Activity tab against the stub server: the promotions list and its kind
 * strip, the link a promotion opens, and the tasks list with its claim button. Fragments are found
 * through HotFragmentTest.find, and waits use its waitFor, which idles the main looper until a
 * condition holds, so one-element arrays carry a found fragment out of the lambdas. The task test
 * first plays a baccarat bet through Games. It then refreshes the tasks and claims the finished
 * one twice, checking the status, the button text and the server balance after each claim.
 */
package com.quanelin.myframe.ui.fragment.action;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.find;
import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.Games;
import com.quanelin.myframe.ui.activity.MainActivityTest;
import java.util.List;
import model.DiscountItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import quickadapter.BaseQuickAdapter;
import server.StubServer;
import toast.LocalStore;
import xyyqyw.pnwynr.qwkesg.R;

/** The Activity tab shows the server's promotions, which open their pages, and the member's tasks: a bet finishes one, whose claim pays the reward once. */
@RunWith(RobolectricTestRunner.class)
public class ActionFragmentTest {

    private StubServer server;
    private MainActivity activity;
    private String token;

    @Before
    public void setUp() {
        server = StubServer.startDefault();
        server.reset();
        LocalStore.getInstance().put("BASE_URL_KEY", server.url());
        token = server.guestToken("device-1");
        LocalStore.getInstance().put("token", token);
    }

    @After
    public void stopServer() {
        // Blanks the stored token so later tests do not inherit this guest.
        LocalStore.getInstance().put("token", "");
        server.stop();
    }

    private static List<DiscountItem> items(RecyclerView list) {
        // Returns an empty list while the adapter is not yet set, so wait conditions can call this
        // before the server answers.
        return list.getAdapter() == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<DiscountItem, ?>) list.getAdapter()).getData();
    }

    private void openActions() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 3 of the main screen's tabs is the Activity tab.
        Shown.tap(MainActivityTest.tab(activity, 3));
    }

    @Test
    public void showsTheServersPromotionsAndATapOpensOne() throws Exception {
        openActions();
        // A one-element holder, because the lambda can only assign into an array element, not into
        // a local variable.
        ChessDiscountFragment[] shown = new ChessDiscountFragment[1];
        waitFor(() -> (shown[0] = find(activity.getSupportFragmentManager(), ChessDiscountFragment.class)) != null
                && shown[0].getView() != null && !items(shown[0].getView().findViewById(R.id.recycler_chess_discount)).isEmpty());
        RadioGroup kinds = find(activity.getSupportFragmentManager(), ChildActionFragment.class).getView().findViewById(R.id.rg_main);
        // There is one radio button per activity type the server lists, and the first is labelled
        // with the first type.
        assertEquals(StubServer.ACTIVITY_TYPES.length, kinds.getChildCount());
        assertEquals(StubServer.ACTIVITY_TYPES[0], ((RadioButton) kinds.getChildAt(0)).getText().toString());
        RecyclerView list = shown[0].getView().findViewById(R.id.recycler_chess_discount);
        List<DiscountItem> promotions = items(list);
        // There is one promotion per lottery in the stub server.
        assertEquals(StubServer.LOTTERIES.length, promotions.size());
        // type "1": its page opened as a link (type "0" shows its content: WebViewActivityTest)
        Shown.tap(list, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The started intent carries the promotion's page under the stub server's URL.
        assertEquals(server.url() + "activity/1/2", next.getDataString());
    }

    /** The task list shown, once it has tasks (a pull builds the lists anew), or null. */
    private RecyclerView tasks() {
        TaskActionFragment kinds = find(activity.getSupportFragmentManager(), TaskActionFragment.class);
        // Walks the task fragment's children, one per task kind; with no task fragment yet it
        // walks nothing and returns null.
        for (Fragment kind : kinds == null ? java.util.Collections.<Fragment>emptyList() : kinds.getChildFragmentManager().getFragments()) {
            // Hidden kinds and kinds without a view are skipped, so only a shown list is returned.
            RecyclerView list = kind.isHidden() || kind.getView() == null ? null : kind.getView().findViewById(R.id.recycler_task_discount);
            if (list != null && !items(list).isEmpty()) {
                return list;
            }
        }
        return null;
    }

    @Test
    public void aBetFinishesItsTaskWhoseRewardIsClaimedOnce() throws Exception {
        activity = Games.start(server, 100);
        // Read again after Games.start so the balance checks query the token stored at that point,
        // not the one from setUp.
        token = LocalStore.getInstance().getString("token");
        Shown.tap(MainActivityTest.tab(activity, 3));
        ActionFragment[] actions = new ActionFragment[1];
        // Waits until the Activity fragment exists and its tabLayout field is set, then selects
        // tab 1, the tasks.
        waitFor(() -> (actions[0] = find(activity.getSupportFragmentManager(), ActionFragment.class)) != null && actions[0].tabLayout != null);
        Shown.tab(actions[0].tabLayout, 1);
        waitFor(() -> tasks() != null);
        RecyclerView open = tasks();
        // the baccarat task "1-3" is open: 去完成 opens the game, where a bet finishes it
        assertEquals("1-3", items(open).get(2).getId());
        Shown.tap(Shown.row(open, 2).findViewById(R.id.btn_lingqu));
        Intent next = shadowOf(activity).getNextStartedActivity();
        GameBaccaratActivity game = Robolectric.buildActivity(GameBaccaratActivity.class, next).setup().get();
        // Bets 2 on the player in the game opened from the task, then finishes the game to return
        // to the main screen.
        Games.betOnPlayer(server, game, 2);
        game.finish();
        // back on the tasks, a pull reloads them: the done task sorts last
        find(activity.getSupportFragmentManager(), TaskActionFragment.class).smartRefresh.autoRefresh();
        // The reload gives a new RecyclerView, so inequality with open shows the refresh has
        // rebuilt the lists.
        waitFor(() -> tasks() != null && tasks() != open);
        RecyclerView list = tasks();
        List<DiscountItem> done = items(list);
        assertEquals("1-3", done.get(done.size() - 1).getId());
        // Status 1 is finished but not yet claimed; after the claim it becomes 2, shown with the
        // claimed label.
        assertEquals(1, done.get(done.size() - 1).getStatus());
        Shown.tap(Shown.row(list, done.size() - 1).findViewById(R.id.btn_lingqu));
        // Compares references: the adapter's data list is replaced when the claim's answer
        // arrives, so this waits for that answer.
        waitFor(() -> items(list) != done);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, items(list).get(items(list).size() - 1).getStatus());
        assertEquals("已领取", ((TextView) Shown.row(list, items(list).size() - 1).findViewById(R.id.btn_lingqu)).getText().toString());
        // The expected balance after the bet plus three rewards; the same value is asserted after
        // the second claim, so the reward is paid once.
        assertEquals(90 + StubServer.REWARD * 3, server.balance(token), 0);

        // A second tap on the claimed task must only bring the already-claimed toast.
        Shown.tap(Shown.row(list, items(list).size() - 1).findViewById(R.id.btn_lingqu));
        waitFor(() -> "奖励已领取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("奖励已领取", ShadowToast.getTextOfLatestToast());
        assertEquals(90 + StubServer.REWARD * 3, server.balance(token), 0);
    }
}
