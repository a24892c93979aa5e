/*
 * Drives the withdrawal screen under Robolectric against a local stub server. Each test starts the
 * server, points the app at it through LocalStore, and logs in a guest that has a phone, a 500
 * balance and a bound card. The screen is then opened from the Mine link. A withdrawal goes
 * through the form's amount field and submit button, then a PIN popup whose confirm sends the
 * request, and the answer is read back as the latest toast. The server's balance and the records
 * screen confirm what the requests changed, and tearDown clears the stored login and stops the
 * server.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import static com.quanelin.myframe.ui.activity.recharge.RechargeActivityTest.mineLink;
import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.find;
import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.betting.ConfirmDialog;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalDetailsFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;
import java.util.List;
import model.WithdrawRecord;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import quickadapter.BaseQuickAdapter;
import server.StubServer;
import toast.LocalStore;
import xyyqyw.pnwynr.qwkesg.R;

/** Withdrawing from the Mine tab to the default account, the rules the server holds it to, and its records. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {
    /**
     * Sets the withdrawal password on the first withdrawal and is entered on later ones; another
     * value such as 000000 is refused.
     */
    private static final String PIN = "135790";

    private StubServer server;
    private String token;
    private WithdrawalActivity activity;

    @Before
    public void setUp() {
        server = StubServer.startDefault();
        server.reset();
        // The app reads its base URL from this key, so its requests reach the stub server.
        LocalStore.getInstance().put("BASE_URL_KEY", server.url());
        token = server.guestToken("device-1");
        LocalStore.getInstance().put("token", token);
        // A stored phone makes the login a member rather than a guest;
        // guestIsWarnedToBindAPhoneFirst blanks it to get the warning instead.
        LocalStore.getInstance().put("phone", "13800138000");
        // 500 is the starting balance the tests subtract from: 200 leaves 300, and 100 leaves 400.
        server.setBalance("100001", 500);
        // The default account the withdrawals go to; the records test reads its bank name back
        // from the first record.
        server.wallet.bindCard(token, "工商银行", "6222020012345678", "张三");
    }

    @After
    public void tearDown() {
        // Blanks the stored login so a later test does not start logged in as this test's guest.
        LocalStore.getInstance().put("token", "");
        LocalStore.getInstance().put("phone", "");
        server.stop();
    }

    private void open() throws Exception {
        // Opened with the intent that the Mine tab's withdrawal link builds, then waits for the
        // self-withdrawal fragment that withdraw() looks up.
        activity = Robolectric.buildActivity(WithdrawalActivity.class, mineLink(R.id.mine_withdrawal, WithdrawalActivity.class)).setup().get();
        waitFor(() -> find(activity.getSupportFragmentManager(), WithdrawalSelfFragment.class) != null);
    }

    /** Enters the amount, then the password in the popup, and returns the server's answer shown. */
    private String withdraw(String money, String pin) throws Exception {
        View form = find(activity.getSupportFragmentManager(), WithdrawalSelfFragment.class).getView();
        ((EditText) form.findViewById(R.id.et_money)).setText(money);
        Shown.tap(form.findViewById(R.id.tv_submit));
        return enterPin(pin);
    }

    /** A new member's first withdrawal: the server asks for a password first, which the popup that follows sets; then it withdraws. */
    private String firstWithdrawal(String money) throws Exception {
        assertEquals("请先设置提现密码", withdraw(money, PIN));
        return enterPin(PIN);
    }

    /** Enters the password in the popup shown and returns the server's answer shown. */
    private String enterPin(String pin) throws Exception {
        // The PIN entry lives in the latest popup window, not in the activity's views, so it is
        // reached through the application's shadow.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.pin_entry)).setText(pin);
        // Cleared first so the wait below ends only on the toast this confirm produces, not on one
        // from an earlier step.
        ShadowToast.reset();
        Shown.tap(popup.findViewById(R.id.tv_confirm));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void withdrawalTakesTheAmountFromTheBalance() throws Exception {
        open();
        assertEquals("提现申请已提交", firstWithdrawal("200"));
        // Compared as doubles with zero tolerance: 500 minus 200 must leave exactly 300.
        assertEquals(300, server.balance(token), 0);
        // Tab 1 holds the withdrawal details, whose first row shows the amount with two decimals.
        Shown.tab(activity.findViewById(R.id.tab_layout), 1);
        RecyclerView flow = find(activity.getSupportFragmentManager(), WithdrawalDetailsFragment.class).getView().findViewById(R.id.recycler);
        assertEquals("200.00", ((TextView) Shown.shown(Shown.row(flow, 0).findViewById(R.id.tv_money))).getText().toString());
    }

    @Test
    public void wrongPasswordTooLittleOrMoreThanTheBalanceIsRefused() throws Exception {
        open();
        // Sets the password and leaves 400 of the 500, so 401 below is one more than the balance.
        firstWithdrawal("100");
        assertEquals("提现密码错误", withdraw("200", "000000"));
        // 99 is one under the smallest amount the server accepts.
        assertEquals("提现金额不能低于100元", withdraw("99", PIN));
        assertEquals("余额不足", withdraw("401", PIN));
        // None of the three refusals moved money, so the balance still stands at 400.
        assertEquals(400, server.balance(token), 0);
    }

    @Test
    public void recordsListTheWithdrawalsNewestFirst() throws Exception {
        open();
        firstWithdrawal("100");
        // Two withdrawals, 100 then 150; the list must show 150 first.
        withdraw("150", PIN);
        // The header's right button starts the records screen, which is built here from that
        // started intent.
        Shown.tap(activity.findViewById(R.id.head_right));
        Intent next = shadowOf(activity).getNextStartedActivity();
        WithdrawalDetailActivity records = Robolectric.buildActivity(WithdrawalDetailActivity.class, next).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler_withdrawl_detail);
        // Waits until the adapter holds exactly the two withdrawals before reading them.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        List<WithdrawRecord> shown = ((BaseQuickAdapter<WithdrawRecord, ?>) list.getAdapter()).getData();
        assertEquals(150, shown.get(0).getWithdraw_money(), 0);
        assertEquals(100, shown.get(1).getWithdraw_money(), 0);
        assertEquals("工商银行", shown.get(0).getBank_name());
    }

    @Test
    public void guestIsWarnedToBindAPhoneFirst() throws Exception {
        LocalStore.getInstance().put("phone", "");
        // With no stored phone, following the Mine link shows a confirm dialog whose message names
        // the guest account.
        mineLink(R.id.mine_withdrawal, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.message)).getText().toString().contains("游客账号"));
    }
}
