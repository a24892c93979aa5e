package com.quanelin.myframe.ui.fragment.action;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.find;
import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.RadioGroup;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.activity.MainActivity;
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

/** The Activity tab shows the server's promotions and the member's tasks; a claim pays the reward once. */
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
        LocalStore.getInstance().put("token", "");
        server.stop();
    }

    private static List<DiscountItem> items(RecyclerView list) {
        return list.getAdapter() == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<DiscountItem, ?>) list.getAdapter()).getData();
    }

    private void openActions() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shown.tap(MainActivityTest.tab(activity, 3));
    }

    @Test
    public void showsTheServersPromotions() throws Exception {
        openActions();
        ChessDiscountFragment[] shown = new ChessDiscountFragment[1];
        waitFor(() -> (shown[0] = find(activity.getSupportFragmentManager(), ChessDiscountFragment.class)) != null
                && shown[0].getView() != null && !items(shown[0].getView().findViewById(R.id.recycler_chess_discount)).isEmpty());
        RadioGroup kinds = find(activity.getSupportFragmentManager(), ChildActionFragment.class).getView().findViewById(R.id.rg_main);
        assertEquals(StubServer.ACTIVITY_TYPES.length, kinds.getChildCount());
        assertEquals(StubServer.ACTIVITY_TYPES[0], ((RadioButton) kinds.getChildAt(0)).getText().toString());
        List<DiscountItem> promotions = items(shown[0].getView().findViewById(R.id.recycler_chess_discount));
        assertEquals(StubServer.LOTTERIES.length, promotions.size());
        assertEquals(server.url() + "activity/1/1", promotions.get(0).getUrl());
    }

    @Test
    public void claimingADoneTaskPaysItsRewardOnce() throws Exception {
        server.setQuest(token, "1-2", 1);
        openActions();
        ActionFragment[] actions = new ActionFragment[1];
        waitFor(() -> (actions[0] = find(activity.getSupportFragmentManager(), ActionFragment.class)) != null && actions[0].getView() != null);
        Shown.tab(actions[0].getView().findViewById(R.id.tab_layout), 1);
        TaskDiscountFragment[] tasks = new TaskDiscountFragment[1];
        waitFor(() -> (tasks[0] = find(activity.getSupportFragmentManager(), TaskDiscountFragment.class)) != null
                && tasks[0].getView() != null && !items(tasks[0].getView().findViewById(R.id.recycler_task_discount)).isEmpty());
        RecyclerView list = tasks[0].getView().findViewById(R.id.recycler_task_discount);
        // open tasks sort first, so the done task "1-2" is last
        List<DiscountItem> before = items(list);
        assertEquals("1-2", before.get(before.size() - 1).getId());
        assertEquals(1, before.get(before.size() - 1).getStatus());
        Shown.tap(Shown.row(list, before.size() - 1).findViewById(R.id.btn_lingqu));
        waitFor(() -> items(list) != before);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, items(list).get(items(list).size() - 1).getStatus());
        assertEquals(StubServer.REWARD * 2, server.balance(token), 0);

        List<DiscountItem> after = items(list);
        Shown.tap(Shown.row(list, after.size() - 1).findViewById(R.id.btn_lingqu));
        waitFor(() -> "奖励已领取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("奖励已领取", ShadowToast.getTextOfLatestToast());
        assertEquals(StubServer.REWARD * 2, server.balance(token), 0);
    }
}
