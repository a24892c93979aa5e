/*
 * Tests the safe box that is reached from the Mine tab's PIN popup. The first PIN entered sets the
 * PIN, and later entries must match it to start SafeBoxActivity. The box's pages move money from
 * the wallet into the box and back, and list each move. Every step resets toasts and then waits
 * for a new toast or a started screen, and balances are checked both on screen and on StubServer.
 */
package com.quanelin.myframe.ui.activity.mine;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.fragment.mine.MineScreens;
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeOutFragment;
import java.util.List;
import model.IncomeRecord;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import quickadapter.BaseQuickAdapter;
import xyyqyw.pnwynr.qwkesg.R;

/** The safe box: its PIN is set, then asked for, on the Mine tab; money moves between wallet and box. */
@RunWith(RobolectricTestRunner.class)
public class SafeBoxActivityTest extends MineScreens {

    /** Opens the PIN popup, enters the PIN and waits for the server's answer. */
    private String enterPin(String pin) throws InterruptedException {
        // Clearing the last toast keeps one from an earlier entry from ending the wait at once.
        ShadowToast.reset();
        click(mine.getView().findViewById(R.id.mine_bxx));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The prompt is read before typing, and it tells whether this entry sets the PIN or checks
        // it.
        String prompt = ((TextView) popup.findViewById(R.id.tv_pwd)).getText().toString();
        ((EditText) popup.findViewById(R.id.txt_pin_entry)).setText(pin);
        click(popup.findViewById(R.id.know));
        // A toast ends the wait for a set or refused PIN, and a started screen ends it for a
        // matching PIN.
        await(() -> ShadowToast.getLatestToast() != null || shadowOf(main).peekNextStartedActivity() != null);
        return prompt;
    }

    private SafeBoxActivity openBox() throws Exception {
        openMine();
        assertEquals("提示：请设置并牢记您的保险箱密码", enterPin("1234"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("提示：请输入您的保险箱密码", enterPin("1234"));
        // The box screen is built from the intent that the main screen started on the matching
        // PIN.
        return org.robolectric.Robolectric.buildActivity(SafeBoxActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void transfer(View page, int button, String amount) throws InterruptedException {
        ShadowToast.reset();
        ((EditText) page.findViewById(R.id.et_money)).setText(amount);
        click(page.findViewById(button));
        // Either a toast or a cleared amount field ends the wait.
        await(() -> ShadowToast.getLatestToast() != null || ((EditText) page.findViewById(R.id.et_money)).length() == 0);
    }

    @Test
    public void pinOpensTheBoxAndMoneyMovesInAndOut() throws Exception {
        server.setBalance(user, 100);
        SafeBoxActivity box = openBox();
        assertEquals(100, box.getTotalAccount(), 0);
        View into = find(box.getSupportFragmentManager(), SafeIntoFragment.class).getView();
        assertEquals("100.00", text(into, R.id.in_qbye));
        // Moving 30 in takes the wallet from 100 to 70 and the box from 0 to 30.
        transfer(into, R.id.btn_into, "30");
        assertEquals("70.00", text(into, R.id.in_qbye));
        assertEquals("30.00", text(into, R.id.in_boxye));
        assertEquals(70, server.balance(token), 0);
        assertEquals(30, server.mine.box(user), 0);

        Shown.tab(box.findViewById(R.id.tab_layout), 1);
        View out = find(box.getSupportFragmentManager(), SafeOutFragment.class).getView();
        assertEquals("30.00", text(out, R.id.out_boxye));
        // Moving 10 out takes the box from 30 to 20 and the wallet from 70 to 80, and the first
        // page's box balance follows to 20.
        transfer(out, R.id.btn_out, "10");
        assertEquals("80.00", text(out, R.id.out_qbye));
        assertEquals("20.00", text(into, R.id.in_boxye));
        assertEquals(20, server.mine.box(user), 0);

        Shown.tab(box.findViewById(R.id.tab_layout), 2);
        RecyclerView records = find(box.getSupportFragmentManager(), SafeDetailFragment.class).getView().findViewById(R.id.recycler_detail);
        // The two moves are listed newest first: -10 leaving 20, then +30.
        await(() -> records.getAdapter() != null && ((BaseQuickAdapter<?, ?>) records.getAdapter()).getData().size() == 2);
        List<IncomeRecord> rows = (List<IncomeRecord>) ((BaseQuickAdapter<?, ?>) records.getAdapter()).getData();
        assertEquals(-10, rows.get(0).getIncome(), 0);
        assertEquals(20, rows.get(0).getCur(), 0);
        assertEquals(30, rows.get(1).getIncome(), 0);
    }

    @Test
    public void wrongPinIsRefusedAndCleared() throws Exception {
        openMine();
        enterPin("1234");
        ShadowToast.reset();
        // The second entry, 4321, is checked against the 1234 set by the first.
        enterPin("4321");
        assertEquals("保险箱密码错误", ShadowToast.getTextOfLatestToast());
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // A refused PIN clears the entry field and starts no screen.
        assertEquals("", ((EditText) popup.findViewById(R.id.txt_pin_entry)).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void transferOverTheBalanceIsRefused() throws Exception {
        server.setBalance(user, 100);
        SafeBoxActivity box = openBox();
        View into = find(box.getSupportFragmentManager(), SafeIntoFragment.class).getView();
        // 150 is more than the wallet's 100, and "." is no amount at all, so both are refused and
        // the wallet still shows 100.00.
        transfer(into, R.id.btn_into, "150");
        assertEquals("钱包余额不足", ShadowToast.getTextOfLatestToast());
        transfer(into, R.id.btn_into, ".");
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertEquals("100.00", text(into, R.id.in_qbye));
        Shown.tab(box.findViewById(R.id.tab_layout), 1);
        View out = find(box.getSupportFragmentManager(), SafeOutFragment.class).getView();
        // The box is still empty, so even 1 out is refused, and both server balances stay as they
        // were.
        transfer(out, R.id.btn_out, "1");
        assertEquals("保险箱余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(100, server.balance(token), 0);
        assertEquals(0, server.mine.box(user), 0);
    }
}
