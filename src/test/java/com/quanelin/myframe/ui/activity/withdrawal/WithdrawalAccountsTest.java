/*
 * Opens the withdrawal screen through the mine screen's link, moves to tab 2 and waits until
 * WithdrawalCardFragment has its bank-kind list; every test starts from there. Binding goes
 * through a form built from the Intent the tap started, BindCardActivity for cards or
 * WithdrawalBanksActivity for a special kind, and is checked against the stub server's wallet for
 * the token. setUp stores the base URL, a guest token and a phone number, and tearDown clears the
 * token and phone before stopping the server. The last test only switches the wallet kind radio
 * buttons and checks which fragment and add button show.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import static com.quanelin.myframe.ui.activity.recharge.RechargeActivityTest.mineLink;
import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.find;
import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalAliPayFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;
import toast.LocalStore;
import xyyqyw.pnwynr.qwkesg.R;

/** The withdrawal screen's wallet tab: binding a card or a special account kind, the list, unbinding. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalAccountsTest {
    private StubServer server;
    private String token;
    /**
     * Kept so a test can pause and resume the screen, which is how the bound-card list is made to
     * show a new card.
     */
    private ActivityController<WithdrawalActivity> controller;
    /**
     * Assigned as a side effect inside setUp's wait; list() reads it, so it cannot be used before
     * setUp finishes.
     */
    private WithdrawalCardFragment cards;

    @Before
    public void setUp() throws Exception {
        server = StubServer.startDefault();
        server.reset();
        LocalStore.getInstance().put("BASE_URL_KEY", server.url());
        token = server.guestToken("device-1");
        LocalStore.getInstance().put("token", token);
        // A phone number is stored for the withdrawal screens and cleared again in tearDown.
        LocalStore.getInstance().put("phone", "13800138000");
        // The Intent comes from the mine screen's withdrawal link, so the screen gets the same
        // extras as when a user opens it.
        controller = Robolectric.buildActivity(WithdrawalActivity.class, mineLink(R.id.mine_withdrawal, WithdrawalActivity.class)).setup();
        Shown.tab(controller.get().findViewById(R.id.tab_layout), 2);
        // The wait ends only when the card fragment exists and its bank-kind list has an adapter,
        // so tests can read rows at once.
        waitFor(() -> (cards = find(controller.get().getSupportFragmentManager(), WithdrawalCardFragment.class)) != null
                && list(R.id.recyclerBanks).getAdapter() != null);
    }

    @After
    public void tearDown() {
        LocalStore.getInstance().put("token", "");
        LocalStore.getInstance().put("phone", "");
        server.stop();
    }

    private RecyclerView list(int id) {
        return cards.getView().findViewById(id);
    }

    /** Picks the bank at this row of the server's list on the card form. */
    private static void chooseBank(BindCardActivity form, int row) throws Exception {
        // Reset so the wait below cannot pick up a dialog left from an earlier pick.
        ShadowAlertDialog.reset();
        Shown.tap(form.findViewById(R.id.bank_choose));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Clicks the dialog row by position; row 1 is the bank that binds with id 2 in the first
        // test.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
    }

    /** Fills the bind form (name, account) and submits it; returns the message shown. */
    private static String bind(Activity form, String name, String account) throws Exception {
        ((EditText) form.findViewById(R.id.bank_name)).setText(name);
        ((EditText) form.findViewById(R.id.bank_address)).setText(account);
        // Reset so the wait sees only the toast from this submit, not one shown before.
        ShadowToast.reset();
        Shown.tap(form.findViewById(R.id.bing_card));
        // Any toast ends the wait, whether it reports success or an empty field.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void boundCardIsListedAndCanBeUnbound() throws Exception {
        Shown.tap(cards.getView().findViewById(R.id.bing_card));
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(BindCardActivity.class.getName(), next.getComponent().getClassName());
        BindCardActivity form = Robolectric.buildActivity(BindCardActivity.class, next).setup().get();
        // Row 1 is labelled 招商银行 on the form and is stored with bank_id 2 on the server.
        chooseBank(form, 1);
        assertEquals("招商银行", ((TextView) form.findViewById(R.id.bank_choose)).getText().toString());
        // the bank's icon loads from the server, and its load shows the icon
        waitFor(() -> form.bankIcon.getVisibility() == View.VISIBLE);
        assertTrue(Shown.shown(form.bankIcon).getDrawable() instanceof BitmapDrawable);
        // A successful bind shows the R.string.bdcg message and finishes the form.
        assertEquals(form.getString(R.string.bdcg), bind(form, "张三", "6222020012345678"));
        assertTrue(form.isFinishing());
        assertEquals(2, server.wallet.cards(token).get(0).get("bank_id").getAsInt());

        // Pausing and resuming is what the test relies on to make the list show the new card.
        controller.pause().resume();
        waitFor(() -> list(R.id.recycler).getAdapter().getItemCount() == 1);
        View row = Shown.row(list(R.id.recycler), 0);
        assertEquals("招商银行", ((TextView) row.findViewById(R.id.bank_name)).getText().toString());
        // Only the last four digits are checked, so the row may hide the rest of the number.
        assertTrue(((TextView) row.findViewById(R.id.bank_account)).getText().toString().endsWith("5678"));
        Shown.tap(row.findViewById(R.id.init_account));
        // Unbinding is checked on both sides: the server's list and the screen's list must both be
        // empty.
        waitFor(() -> server.wallet.cards(token).isEmpty() && list(R.id.recycler).getAdapter().getItemCount() == 0);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(R.id.recycler).getAdapter().getItemCount());
    }

    @Test
    public void specialKindOpensItsOwnForm() throws Exception {
        RecyclerView kinds = list(R.id.recyclerBanks);
        // Every kind row is scanned and the one named USDT-TRC20 is tapped; the kind's name
        // travels to its form in the "bank" extra.
        for (int i = 0; i < kinds.getAdapter().getItemCount(); i++) {
            View row = Shown.row(kinds, i);
            if ("USDT-TRC20".equals(((TextView) row.findViewById(R.id.bank)).getText().toString())) {
                Shown.tap(row);
            }
        }
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("USDT-TRC20", next.getStringExtra("bank"));
        WithdrawalBanksActivity form = Robolectric.buildActivity(WithdrawalBanksActivity.class, next).setup().get();
        // The special form titles itself "添加" plus the kind name and shows that name in its
        // address field.
        assertEquals("添加USDT-TRC20", ((TextView) form.findViewById(R.id.head_title)).getText().toString());
        assertEquals("USDT-TRC20", ((TextView) form.findViewById(R.id.usdt_address)).getText().toString());
        bind(form, "张三", "TXyz1234567890");
        List<JsonObject> bound = server.wallet.cards(token);
        assertEquals("USDT-TRC20", bound.get(0).get("bank_name").getAsString());
        // A USDT-TRC20 binding is stored under that name with bank_id 903.
        assertEquals(903, bound.get(0).get("bank_id").getAsInt());
    }

    @Test
    public void formWithAnEmptyFieldBindsNothing() throws Exception {
        // Built with no Intent extras, so no bank is chosen until chooseBank runs.
        BindCardActivity form = Robolectric.buildActivity(BindCardActivity.class).setup().get();
        // The checks run in order: an empty name is refused first, then a missing bank, then an
        // empty card number.
        assertEquals(form.getString(R.string.qsrndxm), bind(form, "", "6222020012345678"));
        assertEquals("请选择开户银行", bind(form, "张三", "6222020012345678"));
        chooseBank(form, 0);
        // An account of a single space is refused like an empty one.
        assertEquals("请输入银行卡号", bind(form, "张三", " "));
        // The condition never holds, so this only lets pending work run for the whole wait before
        // the checks below that nothing was bound.
        waitFor(() -> false);
        assertFalse(form.isFinishing());
        assertTrue(server.wallet.cards(token).isEmpty());
    }

    /** Once 支付宝 is picked, 银行卡 can be picked again, and each shows its own add button. */
    @Test
    public void walletKindsSwitchBothWays() throws Exception {
        WithdrawalActivity screen = controller.get();
        RadioButton card = screen.findViewById(R.id.rb_card);
        RadioButton alipay = screen.findViewById(R.id.rb_alipay);
        // Picking 支付宝 replaces the card fragment with the Alipay one and unchecks 银行卡.
        Shown.tap(alipay);
        waitFor(() -> find(screen.getSupportFragmentManager(), WithdrawalAliPayFragment.class) != null);
        assertFalse(card.isChecked());
        Shown.shown(find(screen.getSupportFragmentManager(), WithdrawalAliPayFragment.class).getView().findViewById(R.id.bing_alipay));
        Shown.tap(card);
        // Picking 银行卡 again removes the Alipay fragment, and the card fragment with its bind
        // button comes back.
        waitFor(() -> find(screen.getSupportFragmentManager(), WithdrawalAliPayFragment.class) == null);
        assertTrue(card.isChecked());
        assertFalse(alipay.isChecked());
        Shown.shown(find(screen.getSupportFragmentManager(), WithdrawalCardFragment.class).getView().findViewById(R.id.bing_card));
    }
}
