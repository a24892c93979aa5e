/*
 * Drives the dice lottery screen that Home menu item 0 opens, for a guest starting with 100, while
 * the stub server's lottery desk controls issues, draws and sealing. The screen's fragments are
 * reached by index. Index 0 is the betting page, 1 is my bets, 2 is the draws and 3 is the rules;
 * each is reached by tapping its radio button or the header's right button. The first test places
 * two bets, settles them and follows the results through every tab. The second test walks the
 * validation toasts. The third advances the main looper's clock until the countdown seals the
 * issue.
 */
package com.quanelin.myframe.ui.activity.lottery;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelin.myframe.Shown;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import model.BetRecord;
import model.LotteryIssue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import quickadapter.BaseQuickAdapter;
import server.LotteryDesk;
import server.StubServer;
import xyyqyw.pnwynr.qwkesg.R;

import static org.robolectric.Shadows.shadowOf;

/** A dice lottery from the Home menu: the open issue, a play and its options, bets, my bets, the draws and the rules. */
@RunWith(RobolectricTestRunner.class)
public class OriginalLotteryActivityTest extends Games {
    /** The Home menu's first lottery. */
    private static final int KIND = Integer.parseInt(StubServer.LOTTERIES[0][1]);

    /**
     * Signs in with 100 and opens menu position 0 as the lottery screen. It returns only after the
     * options list shows exactly 4 items and the issue label is filled.
     */
    private OriginalLotteryActivity open() throws Exception {
        OriginalLotteryActivity game = Games.openFromHome(Games.start(server, 100), 0, OriginalLotteryActivity.class);
        // the plays and the open issue come with two answers
        waitFor(() -> options(game).getAdapter() != null && options(game).getAdapter().getItemCount() == 4 && game.bqqs.length() > 0);
        return game;
    }

    /**
     * Returns the view of the screen's fragment at this index. The view is null until that
     * fragment has been shown.
     */
    private static View tab(OriginalLotteryActivity game, int index) {
        return game.fragments[index].getView();
    }

    /**
     * Before the betting page has a view, this hands back a detached empty RecyclerView. Its null
     * adapter simply fails the wait condition instead of throwing.
     */
    private static RecyclerView options(OriginalLotteryActivity game) {
        return tab(game, 0) == null ? new RecyclerView(game) : tab(game, 0).findViewById(R.id.lottert_option_recycler);
    }

    /**
     * Gives an empty list while the list has no adapter, so size checks keep waiting rather than
     * failing.
     */
    private static List<?> rows(View tab, int list) {
        RecyclerView recycler = tab.findViewById(list);
        return recycler.getAdapter() == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData();
    }

    @Test
    public void betsOnAPlayAreSettledAndListed() throws Exception {
        OriginalLotteryActivity game = open();
        String issue = server.lottery.issue(KIND);
        assertEquals("第" + issue + "期", game.bqqs.getText().toString());
        assertEquals(StubServer.LOTTERIES[0][0], game.headTitle.getText().toString());
        // the menu names the plays
        RecyclerView plays = tab(game, 0).findViewById(R.id.lottert_menu_recycler);
        assertEquals("和值", ((TextView) Shown.shown(plays.getChildAt(0))).getText().toString());
        // the sum's big and small, 50 each: one of them wins
        Shown.tap(options(game), 0);
        Shown.tap(options(game), 1);
        // The stake chip at position 1 is 50 per option, so the bet costs 2 × 50 = 100.
        Shown.tap(tab(game, 0).findViewById(R.id.lottert_money_recycler), 1);
        Shown.tap(tab(game, 0).findViewById(R.id.btn_lottert_bet));
        waitFor(() -> "下注成功".equals(ShadowToast.getTextOfLatestToast()));
        // 100 − 100 = 0: the server took both stakes.
        assertEquals(0, balance(), 0);

        // Drawing settles the issue and returns the numbers as a comma-separated string. Their sum
        // decides which of the two bets won.
        String code = server.lottery.draw(KIND);
        int sum = Arrays.stream(code.split(",")).mapToInt(Integer::parseInt).sum();
        // Only the winning 50 is paid out. It returns 97.5, which is 1.95 times the stake, while
        // the losing 50 stays with the server.
        assertEquals(97.5, balance(), 0);

        // once its countdown ran out the screen asks again: the next issue, and the draw on top
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(LotteryDesk.ROUND));
        waitFor(() -> game.lotteryRecycler.getAdapter() != null);
        // After the draw the server has opened a new issue, and the re-queried label shows it.
        assertEquals("第" + server.lottery.issue(KIND) + "期", game.bqqs.getText().toString());
        waitFor(() -> game.lotteryRecycler.getChildCount() == 3);
        Shown.shown(game.lotteryRecycler.getChildAt(2));

        Shown.tap(game.findViewById(R.id.rb_lottery_my_bet));
        waitFor(() -> tab(game, 1) != null && rows(tab(game, 1), R.id.recycler).size() == 2);
        List<BetRecord> bets = (List<BetRecord>) rows(tab(game, 1), R.id.recycler);
        // Both records belong to the settled issue.
        assertEquals(issue, bets.get(0).getIssue());
        // The record shows the draw with spaces instead of commas, so 3,4,5 becomes 3 4 5.
        assertEquals(code.replace(",", " "), bets.get(0).getCode());
        // the newest first: small, then big
        assertEquals(sum < 11 ? 1 : 2, bets.get(0).getStatus());
        assertEquals(sum >= 11 ? 1 : 2, bets.get(1).getStatus());

        Shown.tap(game.findViewById(R.id.rb_lottery_open));
        // Waits until row 0 has a bound view holder, because its item view is read below.
        waitFor(() -> tab(game, 2) != null && rows(tab(game, 2), R.id.recycler).size() == 1
                && ((RecyclerView) tab(game, 2).findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0) != null);
        assertEquals(issue, ((LotteryIssue) rows(tab(game, 2), R.id.recycler).get(0)).getIssue());
        // the draw shows its numbers
        View draw = ((RecyclerView) tab(game, 2).findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView;
        // Unlike the bet record, the draw row keeps the commas and puts two spaces after the
        // issue.
        assertEquals("第" + issue + "期  " + code, ((TextView) Shown.shown(draw)).getText().toString());

        Shown.tap(game.findViewById(R.id.head_right));
        // The header's right button opens the rules page, which holds one rule.
        waitFor(() -> tab(game, 3) != null && rows(tab(game, 3), R.id.rule_recycler).size() == 1);
    }

    @Test
    public void aBetNeedsOptionsAndAStake() throws Exception {
        OriginalLotteryActivity game = open();
        View bet = tab(game, 0).findViewById(R.id.btn_lottert_bet);
        // With no option selected, the first complaint is the missing content.
        Shown.tap(bet);
        assertEquals("请选择投注内容", ShadowToast.getTextOfLatestToast());
        Shown.tap(options(game), 2);
        ((EditText) tab(game, 0).findViewById(R.id.et_lottert_money)).setText("0");
        waitFor(() -> true);
        Shown.tap(bet);
        waitFor(() -> "请选择筹码".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) tab(game, 0).findViewById(R.id.et_lottert_money)).setText("101");
        waitFor(() -> true);
        Shown.tap(bet);
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused bet leaves the balance untouched.
        assertEquals(100, balance(), 0);
    }

    @Test
    public void theCountdownClosesBetting() throws Exception {
        OriginalLotteryActivity game = open();
        TextView countdown = tab(game, 0).findViewById(R.id.tv_lottert_countdown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The minutes field is 00, so less than a minute of betting remains one second in.
        assertTrue(countdown.getText().toString().matches("00:[0-5]\\d"));
        assertTrue(tab(game, 0).findViewById(R.id.btn_lottert_bet).isClickable());
        // the server closes the issue on its own clock (as it will have when the app asks again at its sealing)
        server.lottery.seal(KIND);
        // the app's own clock runs to the sealing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(LotteryDesk.ROUND - LotteryDesk.SEALED));
        assertEquals("封盘中", countdown.getText().toString());
        assertEquals("封盘中", game.lottery_time.getText().toString());
        // Both labels switch to the sealed text, and the bet button stops taking clicks.
        assertFalse(tab(game, 0).findViewById(R.id.btn_lottert_bet).isClickable());
        Shown.tap(options(game), 0);
        Shown.tap(tab(game, 0).findViewById(R.id.btn_lottert_bet));
        // A bet tried after sealing still produces the sealed-issue toast.
        waitFor(() -> "本期已封盘，请等待下一期".equals(ShadowToast.getTextOfLatestToast()));
    }
}
