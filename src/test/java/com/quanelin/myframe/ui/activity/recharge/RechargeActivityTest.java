/*
 * Tests recharge and its records. Each screen is started from the intent that tapping its link on
 * a fresh MainActivity's Mine tab produces. setUp points the app at a reset StubServer with a
 * guest token and waits for the channel list, and tearDown clears the token and stops the server.
 * An order opens the server's pay page and leaves the balance at 0 until the test confirms the
 * order on the wallet desk. The records screen lists orders newest first with their state and
 * filters them by type.
 */
package com.quanelin.myframe.ui.activity.recharge;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.MainActivityTest;
import app.common.ui.AppHelper;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import model.RechargeLogResult;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import quickadapter.BaseQuickAdapter;
import server.StubServer;
import server.WalletDesk;
import toast.LocalStore;
import xyyqyw.pnwynr.qwkesg.R;

/** Recharge from the Mine tab: an order at the chosen channel, credited only when the channel confirms it. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    private StubServer server;
    private String token;
    private RechargeActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.startDefault();
        // Reset so that orders and balances from an earlier test don't show here.
        server.reset();
        // The base URL is stored before any screen is built, so the screens' requests go to this
        // server.
        LocalStore.getInstance().put("BASE_URL_KEY", server.url());
        token = server.guestToken("device-1");
        LocalStore.getInstance().put("token", token);
        activity = Robolectric.buildActivity(RechargeActivity.class, mineLink(R.id.mine_recharge, RechargeActivity.class)).setup().get();
        RecyclerView channels = activity.findViewById(R.id.recycler);
        // At least one channel must be listed before recharge() can tap a row.
        waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() > 0);
    }

    @After
    public void tearDown() {
        // Clearing the token keeps the next test from starting signed in.
        LocalStore.getInstance().put("token", "");
        server.stop();
    }

    /** Taps the Mine tab's link on the main screen; returns the screen it starts, which must be of this type (none for null). */
    public static Intent mineLink(int link, Class<?> screen) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shown.tap(MainActivityTest.tab(main, 4));
        waitFor(() -> false);
        // the links drop a click closer than half a second to the last one taken
        Field last = AppHelper.class.getDeclaredField("lastTriggerTime");
        last.setAccessible(true);
        // One second back is past the half-second window, so the tap below is taken.
        last.setLong(null, SystemClock.elapsedRealtime() - 1000);
        Shown.tap(main.findViewById(link));
        // idles once, so the click debouncer is enabled again for the next test's clicks
        waitFor(() -> true);
        Intent next = shadowOf(main).getNextStartedActivity();
        // Compares class names and treats no started screen as null, so a null screen asserts that
        // the link started nothing.
        assertEquals(screen == null ? null : screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** Picks the channel at this row, types the amount and submits; returns the page opened to pay, or null. */
    private Intent recharge(int row, String money) throws Exception {
        // The channel is picked before the amount is typed, and its limits decide which amounts
        // are accepted.
        Shown.tap((RecyclerView) activity.findViewById(R.id.recycler), row);
        ((EditText) activity.findViewById(R.id.et_money)).setText(money);
        ShadowToast.reset();
        Shown.tap(activity.findViewById(R.id.tv_submit));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // Null when the order is refused, since no pay page is started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void orderOpensTheChannelsPageAndCreditsNothing() throws Exception {
        RadioGroup types = activity.findViewById(R.id.radio_group);
        assertEquals(WalletDesk.TYPES.length, types.getChildCount());
        Intent pay = recharge(1, "200");
        assertEquals("下单成功，请完成支付", ShadowToast.getTextOfLatestToast());
        // the tapped channel is marked and looks unlike the others
        View chosen = Shown.row(activity.findViewById(R.id.recycler), 1), other = Shown.row(activity.findViewById(R.id.recycler), 0);
        assertTrue(chosen.isSelected() && !other.isSelected());
        assertNotEquals(other.getBackground().getCurrent().getConstantState(), chosen.getBackground().getCurrent().getConstantState());
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        // The pay page URL is the server URL, then "pay/", then the order number, so the last path
        // segment is the order number.
        String order = pay.getData().getLastPathSegment();
        assertEquals(server.url() + "pay/" + order, pay.getDataString());
        // Placing an order credits nothing until the channel confirms it.
        assertEquals(0, server.balance(token), 0);
    }

    @Test
    public void amountOutsideTheChannelsLimitsMakesNoOrder() throws Exception {
        // 49 is below channel 0's minimum of 50, 3001 is above channel 1's maximum of 3000, and
        // "." counts as no amount.
        assertNull(recharge(0, "49"));
        assertEquals("充值金额不能低于50元", ShadowToast.getTextOfLatestToast());
        assertNull(recharge(1, "3001"));
        assertEquals("充值金额不能高于3000元", ShadowToast.getTextOfLatestToast());
        assertNull(recharge(0, "."));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsShowEachOrdersStateAndFilterByType() throws Exception {
        String paid = recharge(0, "100").getData().getLastPathSegment();
        // Confirming only the first order makes it read as paid while the second stays waiting for
        // payment.
        server.wallet.confirmRecharge(paid);
        RecyclerView channels = activity.findViewById(R.id.recycler);
        RecyclerView.Adapter online = channels.getAdapter();
        Shown.tap(((RadioGroup) activity.findViewById(R.id.radio_group)).getChildAt(1));
        // A new adapter object means the other type's channels have loaded.
        waitFor(() -> channels.getAdapter() != online);
        String pending = recharge(0, "500").getData().getLastPathSegment();

        RechargeDetailActivity records = Robolectric.buildActivity(RechargeDetailActivity.class,
                mineLink(R.id.mine_czkl, RechargeDetailActivity.class)).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter() != null);
        List<RechargeLogResult.Record> all = ((BaseQuickAdapter<RechargeLogResult.Record, ?>) list.getAdapter()).getData();
        // Newest first: the 500 order, still pending, then the confirmed 100 order.
        assertEquals(Arrays.asList(pending, paid), Arrays.asList(all.get(0).getOrderNo(), all.get(1).getOrderNo()));
        assertEquals(Arrays.asList("待支付", "充值成功"), Arrays.asList(all.get(0).getStatusName(), all.get(1).getStatusName()));

        RecyclerView.Adapter shown = list.getAdapter();
        Shown.tap(((RadioGroup) records.findViewById(R.id.radio_group)).getChildAt(2));
        // Waits for the adapter object to change, which marks the filtered list as loaded.
        waitFor(() -> list.getAdapter() != shown);
        List<RechargeLogResult.Record> bank = ((BaseQuickAdapter<RechargeLogResult.Record, ?>) list.getAdapter()).getData();
        // The filter at child 2 keeps only the 500 order, placed after switching the recharge type
        // at child 1.
        assertEquals(1, bank.size());
        assertEquals(pending, bank.get(0).getOrderNo());
    }
}
