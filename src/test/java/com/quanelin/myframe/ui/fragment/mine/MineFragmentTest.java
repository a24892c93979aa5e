/*
 * Seeds a balance of 88.5 and two messages for the guest on the stub server, then opens the Mine
 * tab. It checks the shown name, balance and unread count, taps the copy control, and checks the
 * clipboard and toast.
 */
package com.quanelin.myframe.ui.fragment.mine;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import xyyqyw.pnwynr.qwkesg.R;

/** The Mine tab shows the member, the wallet balance and the unread messages; its ID can be copied. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends MineScreens {

    @Test
    public void showsMemberBalanceAndUnreadBadge() throws Exception {
        server.setBalance(user, 88.5);
        server.mine.addMessage(user, "欢迎", "欢迎加入");
        server.mine.addMessage(user, "活动", "充值有礼");
        View view = openMine().getView();
        // Waiting until the badge is visible gives the loaded data time to arrive before the text
        // checks below read it.
        await(() -> view.findViewById(R.id.badge_view).getVisibility() == View.VISIBLE);
        assertEquals("游客" + user, text(view, R.id.user_phone));
        // The balance of 88.5 is shown with two decimals, as 88.50.
        assertEquals("88.50", text(view, R.id.money));
        // The two messages added above make the badge read 2.
        assertEquals("2", text(view, R.id.tv_badge));

        // click idles 600 ms first, so the debouncer accepts the tap.
        click(view.findViewById(R.id.fuzhi));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(user, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制：" + user, ShadowToast.getTextOfLatestToast());
    }
}
