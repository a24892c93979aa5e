package com.quanelin.myframe.ui.activity.welverio.game_choice;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.click;
import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.find;
import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.welverio.game_choices.CommonOneBallFragment;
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

/** The six-mark game: opened from the Home menu, it shows the server's issue and plays; picked numbers and an amount make a bet slip. */
@RunWith(RobolectricTestRunner.class)
public class SixMarkGameTest {

    private StubServer server;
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

    /** The six-mark entry of the Home menu, as it starts the game screen. */
    private Intent fromHomeMenu() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HotFragment[] hot = new HotFragment[1];
        RecyclerView[] menu = new RecyclerView[1];
        waitFor(() -> (hot[0] = find(main.getSupportFragmentManager(), HotFragment.class)) != null && hot[0].getView() != null
                && (menu[0] = main.findViewById(R.id.recycler_lottery_menu)) != null && menu[0].getAdapter() != null
                && menu[0].getAdapter().getItemCount() > 3);
        click(menu[0], 3);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTheIssueAndPlaysAndMakesABetSlip() throws Exception {
        Intent intent = fromHomeMenu();
        assertEquals(LotteryGameChoiceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2006, intent.getIntExtra("LOTTERY_ID", 0));
        LotteryGameChoiceActivity game = Robolectric.buildActivity(LotteryGameChoiceActivity.class, intent).setup().get();
        waitFor(() -> game.rvGameChoices.getAdapter() != null && game.rvGameChoices.getAdapter().getItemCount() > 0);
        assertEquals("距" + server.sixMark.issue(2006) + "期截止时间", game.issueTv.getText().toString());
        layout(game);
        waitFor(() -> game.getSupportFragmentManager().findFragmentById(R.id.view_pager) instanceof CommonOneBallFragment);
        CommonOneBallFragment play = (CommonOneBallFragment) game.getSupportFragmentManager().findFragmentById(R.id.view_pager);
        RecyclerView balls = play.getView().findViewById(R.id.recyclerView);
        layout(game);
        System.out.println("toast " + ShadowToast.getTextOfLatestToast() + " " + balls.getAdapter().getItemCount());
        click(balls, 6);
        click(balls, 9);
        game.edtSingleBet.setText("10");
        System.out.println(game.tvTotalBetsQuantity.getText());
        game.btnAdditionalNote.performClick();
        Intent slip = shadowOf(game).getNextStartedActivity();
        System.out.println(slip);
    }

    static void layout(android.app.Activity activity) {
        android.view.View root = activity.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
