/*
 * Opens the purchase screen for a seller's 300 gold order and pays with the buyer's card. Setup
 * resets a fresh server, points the app at it, stores a guest token and binds one card to that
 * token. That bound card is the single payment method listed, and confirming writes its account
 * onto the order and moves the order to status 1. The guest's coin balance stays at 0 after
 * paying, and the confirmation popup's button closes the screen.
 */
package com.quanelin.myframe.ui.activity.market;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelin.myframe.Shown;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StubServer;
import toast.LocalStore;
import xyyqyw.pnwynr.qwkesg.R;

/** Buying a seller's gold order: pay from a bound card; the coin comes when the seller confirms the transfer. */
@RunWith(RobolectricTestRunner.class)
public class BuyCoinActivityTest {
    private StubServer server;
    /**
     * This token is shared by setup, the server checks and the balance query.
     */
    private String token;

    @Before
    public void setUp() {
        server = StubServer.startDefault();
        server.reset();
        LocalStore.getInstance().put("BASE_URL_KEY", server.url());
        token = server.guestToken("device-1");
        LocalStore.getInstance().put("token", token);
        // This card is what the screen later lists as its one payment method and what the paid
        // order records.
        server.wallet.bindCard(token, "工商银行", "6222020012345678", "张三");
    }

    @After
    public void tearDown() {
        // Clears the stored token so the next test starts signed out.
        LocalStore.getInstance().put("token", "");
        server.stop();
    }

    @Test
    public void paidOrderWaitsForTheSeller() throws Exception {
        String order = server.wallet.addGoldOrder(300, "建设银行", "李四", "6217000011112222");
        BuyCoinActivity activity = Robolectric.buildActivity(BuyCoinActivity.class,
                new Intent().putExtra("orderId", order)).setup().get();
        TextView seller = activity.findViewById(R.id.bank_name);
        // The seller's bank name appears only after the order has loaded, so this waits for it.
        waitFor(() -> "建设银行".equals(seller.getText().toString()));
        assertEquals("6217000011112222", Shown.<TextView>shown(activity.findViewById(R.id.bank_account)).getText().toString());
        assertEquals("¥300", ((TextView) activity.findViewById(R.id.money)).getText().toString());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.pay_style_recycler)).getAdapter().getItemCount());

        Shown.tap(activity.findViewById(R.id.confirm));
        // Both the order's status 1 and the popup must appear before the checks go on.
        waitFor(() -> server.wallet.goldOrder(order).get("status").getAsInt() == 1
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The order records the buyer's bound card, not the seller's account.
        assertEquals("6222020012345678", server.wallet.goldOrder(order).get("bank_account").getAsString());
        // Paying alone credits nothing: the guest still holds 0.
        assertEquals(0, server.balance(token), 0);

        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Shown.tap(tip.getContentView().findViewById(R.id.queding));
        // Tapping the popup's button finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
