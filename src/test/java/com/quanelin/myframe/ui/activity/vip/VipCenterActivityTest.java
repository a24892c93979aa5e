/*
 * Drives the app from the home screen through a baccarat bet to the VIP centre, then reads the
 * privilege fragment's views and the stub server's wallet to check the level shown and a single
 * gift claim.
 */
package com.quanelin.myframe.ui.activity.vip;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.Games;
import com.quanelin.myframe.ui.fragment.mine.MineScreens;
import com.quanelin.myframe.ui.fragment.mine.VipPrivilegeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.MineDesk;
import toast.LocalStore;
import xyyqyw.pnwynr.qwkesg.R;

/** The VIP centre shows the level that the member's bets earned and claims its gift into the wallet once. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest extends MineScreens {

    @Test
    public void aBetRaisesTheLevelWhosePromotionBonusIsClaimedOnce() throws Exception {
        MainActivity home = Games.start(server, 100);
        // The token is read after start so the later balance lookup targets this member's server
        // wallet.
        token = LocalStore.getInstance().getString("token");
        // 100 staked on baccarat earn 100 integral: VIP2
        Games.betOnPlayer(server, Games.openFromHome(home, 2, GameBaccaratActivity.class), 5);
        openMine();
        VipCenterActivity vip = follow(R.id.mine_vip, VipCenterActivity.class);
        View privileges = find(vip.getSupportFragmentManager(), VipPrivilegeFragment.class).getView();
        View claim = privileges.findViewById(R.id.btn_jinji);
        // The fragment fills its views later, so the level and gift assertions only run once the
        // button reads unclaimed.
        await(() -> "未领取".equals(text(privileges, R.id.btn_jinji)));
        assertEquals("VIP2", text(privileges, R.id.tv_vip_leve));
        assertEquals("18", text(privileges, R.id.vip_tv_jinji));

        click(claim);
        await(() -> "已领取".equals(text(privileges, R.id.btn_jinji)));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // A zero delta demands the wallet match the table entry exactly.
        assertEquals(MineDesk.VIP_LEVELS[1][1], server.balance(token), 0);
        // A button that is no longer clickable is what makes the gift claimable only once.
        assertFalse(claim.isClickable());
    }
}
