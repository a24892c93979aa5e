/*
 * Lists one row per game platform for the member and moves a platform's balance to the wallet. The
 * test gives platform id 2 a balance of 40 and opens the screen from the Mine tab. The second row
 * shows that platform's name and 40.00. The first transfer out succeeds and leaves the wallet at
 * 40. A second transfer on the now empty platform is refused, and the wallet stays at 40.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.fragment.mine.MineScreens;
import java.util.List;
import model.BalanceBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import quickadapter.BaseQuickAdapter;
import server.MineDesk;
import xyyqyw.pnwynr.qwkesg.R;

/** The game platforms' balances; transferring one out moves it to the wallet, an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class GameBalanceActivityTest extends MineScreens {

    /**
     * Resets the toast record first, so the wait can only be met by the toast from this tap and
     * not by an earlier one.
     */
    private void transferOut(RecyclerView list, int position) throws InterruptedException {
        ShadowToast.reset();
        click(Shown.row(list, position).findViewById(R.id.tv_transfer_out));
        await(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void transfersAPlatformsBalanceOut() throws Exception {
        // Platform id 2 is the second entry, so it appears at row index 1.
        server.mine.setGameBalance(user, 2, 40);
        openMine();
        GameBalanceActivity screen = follow(R.id.ll_game_balance, GameBalanceActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Waits for one row per entry of the platform table.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == MineDesk.PLATFORMS.length);
        List<BalanceBean> platforms = ((BaseQuickAdapter<BalanceBean, ?>) list.getAdapter()).getData();
        assertEquals(2, platforms.get(1).getPlatform_id());
        android.view.View row = Shown.row(list, 1);
        assertEquals(MineDesk.PLATFORMS[1], text(Shown.shown(row.findViewById(R.id.tv_title)), R.id.tv_title));
        // The balance shows two decimals, so 40 reads 40.00.
        assertEquals("40.00", text(row, R.id.tv_balance));

        transferOut(list, 1);
        assertEquals("下分成功", ShadowToast.getTextOfLatestToast());
        // After the first transfer the server reports 40 in the wallet.
        assertEquals(40, server.balance(token), 0);
        transferOut(list, 1);
        // The platform has nothing left after the first transfer, so the second is refused with
        // this toast.
        assertEquals("该平台余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(40, server.balance(token), 0);
    }
}
