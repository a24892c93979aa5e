/*
 * Plays the six-mark game end to end against a stub server, opening it from the Home menu's entry
 * 3 with a guest token and a balance of 100. A test picks a play in rvGameChoices and options in
 * the play page's list, types an amount and taps add; the Intent that starts is the bet slip,
 * which is built as SavedBetsActivity and submitted. Outcomes are checked through toasts, the
 * stub's balance for the token and the slip's remaining rows. Other tests open the header's popup
 * menu and follow the started Intent to the rules, the bets placed and the draws. The stub's
 * sixMark desk drives the issue: it can close it or draw given numbers.
 */
package com.quanelin.myframe.ui.activity.welverio.game_choice;

import static com.quanelin.myframe.Shown.shown;
import static com.quanelin.myframe.Shown.tap;
import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.lottery.Games;
import com.quanelin.myframe.ui.activity.welverio.WelverioLotteryRulesActivity;
import com.quanelin.myframe.ui.fragment.welverio.game_choices.CommonMultipleBallsFragment;
import com.quanelin.myframe.ui.fragment.welverio.game_choices.CommonOneBallFragment;
import com.quanelin.myframe.ui.fragment.welverio.game_choices.GameBothSidesFragment;
import com.quanelin.myframe.ui.fragment.welverio.game_choices.GameColorWaveFragment;
import com.quanelin.myframe.ui.fragment.welverio.game_choices.GameHeadTailNumbersFragment;
import com.quanelin.myframe.ui.fragment.welverio.game_choices.GameSpecialTwoSidesFragment;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import quickadapter.BaseQuickAdapter;
import server.SixMarkDesk;
import server.StubServer;
import toast.LocalStore;
import xyyqyw.pnwynr.qwkesg.R;

/**
 * The six-mark game, opened from the Home menu: the server's issue and plays, picked options and
 * an amount make a bet slip, the slip's bets are placed on the issue; the menu opens the rules,
 * the bets placed and the draws.
 */
@RunWith(RobolectricTestRunner.class)
public class SixMarkGameTest {
    /**
     * The lottery id the stub's six-mark desk is asked about; the assertions compare its issue
     * with what the screen shows.
     */
    private static final int LOTTERY = 2006;

    private StubServer server;
    private String token;
    /**
     * Set by open(); page(), pick(), addToSlip() and menuEntry() all read it, so each test calls
     * open() first.
     */
    private LotteryGameChoiceActivity game;

    @Before
    public void setUp() {
        server = StubServer.startDefault();
        server.reset();
        LocalStore.getInstance().put("BASE_URL_KEY", server.url());
        token = server.guestToken("device-1");
        LocalStore.getInstance().put("token", token);
        // Balance 100 for member "100001", which is this guest's balance: the tests read it back
        // through server.balance(token) and see 100 drop to 80 after a 20 bet.
        server.setBalance("100001", 100);
    }

    @After
    public void stopServer() {
        LocalStore.getInstance().put("token", "");
        server.stop();
    }

    /** The game screen as the Home menu's six-mark entry starts it, with its plays loaded and the first one shown. */
    private LotteryGameChoiceActivity open() throws Exception {
        game = Games.openFromHome(Robolectric.buildActivity(MainActivity.class).setup().get(), 3, LotteryGameChoiceActivity.class);
        // Seven children in itemLotteryContainer means the last draw's seven balls are bound, a
        // sign that the issue data has arrived along with the first play's page.
        waitFor(() -> page() != null && page().getView() != null && game.itemLotteryContainer.getChildCount() == 7);
        return game;
    }

    private Fragment page() {
        // The play page is whichever fragment sits in the view_pager container, so after a play
        // switch this returns the new one.
        return game.getSupportFragmentManager().findFragmentById(R.id.view_pager);
    }

    /** Picks the play at this position and the options at these positions of its first group. */
    private void pick(int play, int... options) throws InterruptedException {
        // Play 0 is already shown when the screen opens, so it is not tapped; any other play needs
        // a tap and then a wait until its new page has its list.
        if (play != 0) {
            tap(game.rvGameChoices, play);
            waitFor(() -> page() != null && page().getView() != null && page().getView().findViewById(R.id.recyclerView) != null);
        }
        // Option positions refer to this list; an option already picked on the same play stays
        // picked, as the chain-play test relies on.
        RecyclerView cells = page().getView().findViewById(R.id.recyclerView);
        for (int option : options) {
            tap(cells, option);
        }
    }

    /** The slip that "add" opens. */
    private Intent addToSlip(String amount) {
        // If the add is refused, nothing is started and this returns null, which the tests assert.
        game.edtSingleBet.setText(amount);
        tap(game.btnAdditionalNote);
        return shadowOf(game).getNextStartedActivity();
    }

    /** The list's first row once it is bound (not its empty view): the row holding this view. */
    private static View firstRow(RecyclerView list, int id) throws InterruptedException {
        // Before data arrives, child 0 can be an empty view that lacks the id, so the wait holds
        // until a real row with that view is bound.
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(id) != null);
        return list.getChildAt(0);
    }

    private static void waitForToast(String text) throws InterruptedException {
        // The result comes back from the server asynchronously, so the toast is polled; the assert
        // gives a clear failure message if it never shows.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private SavedBetsActivity placeSlip(Intent slip) throws InterruptedException {
        // Built from the slip Intent so it gets the issue and the bets; tapping btnBet submits
        // every row of the slip at once.
        SavedBetsActivity bets = Robolectric.buildActivity(SavedBetsActivity.class, slip).setup().get();
        tap(bets.findViewById(R.id.btnBet));
        return bets;
    }

    private View menuEntry(int id) {
        // The more button opens a popup; the looper is idled so the popup's content is in place
        // before the entry is looked up.
        tap(game.header.findViewById(R.id.menu_more));
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(Looper.getMainLooper()).idle();
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void picksNumbersAndBetsOnTheIssue() throws Exception {
        open();
        String issue = server.sixMark.issue(LOTTERY);
        // Example: if the open issue is 100, the countdown label names 100 and the recent-draw
        // label names 99.
        assertEquals("距" + issue + "期截止时间", game.issueTv.getText().toString());
        assertEquals("第" + (Integer.parseInt(issue) - 1) + "期", game.tvRecentDraw.getText().toString());
        // the last draw shows all its seven numbers, and the draws panel opens over the screen
        shown(game.itemLotteryContainer.getChildAt(6));
        tap(game.btnShowIssueRecord);
        RecyclerView balls = firstRow(game.rvIssueRecord, R.id.rvBets).findViewById(R.id.rvBets);
        // The draws panel lists SixMarkDesk.HISTORY draws, and each row binds its own seven balls
        // in rvBets.
        assertEquals(SixMarkDesk.HISTORY, game.rvIssueRecord.getAdapter().getItemCount());
        waitFor(() -> balls.getChildCount() == 7);
        shown(balls.getChildAt(6));
        // Collapsed before picking, so the panel does not cover the play page.
        tap(game.collapseDrawingView);
        // Options 6 and 9 of play 0 are two single bets: 2 × 10 = 20, the total shown, and 100 −
        // 20 = 80 is the balance checked below.
        pick(0, 6, 9);
        game.edtSingleBet.setText("10");
        assertEquals("共2注 总计 20元", game.tvTotalBetsQuantity.getText().toString());
        Intent slip = addToSlip("10");
        assertEquals(SavedBetsActivity.class.getName(), slip.getComponent().getClassName());
        // The slip carries the issue it was made for under issueNumber, the one the server checks
        // against.
        assertEquals(server.sixMark.issue(LOTTERY), slip.getStringExtra("issueNumber"));
        SavedBetsActivity bets = placeSlip(slip);
        waitForToast("投注成功");
        assertEquals(80.0, server.balance(token), 0.001);
        // A placed slip is emptied.
        assertEquals(0, ((RecyclerView) bets.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aBetNeedsNumbersAndAnAmount() throws Exception {
        open();
        // With no option picked, add is refused with the bad-selection toast.
        assertNull(addToSlip("10"));
        assertEquals("投注号码选择不正确", ShadowToast.getTextOfLatestToast());
        pick(0, 1);
        assertNull(addToSlip(""));
        assertEquals("请输入投注金额", ShadowToast.getTextOfLatestToast());
        // Cleared because the next refusal shows the same text, which would otherwise pass on the
        // old toast.
        ShadowToast.reset();
        assertNull(addToSlip("ab"));
        // Non-numeric input does not stay in the amount field, so the amount prompt appears as it
        // did for an empty field.
        assertEquals("", game.edtSingleBet.getText().toString());
        assertEquals("请输入投注金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBetOverTheBalanceStaysOnTheSlip() throws Exception {
        open();
        // Three options at 40 each are 120, more than the balance of 100, so the server refuses
        // the slip.
        pick(0, 1, 2, 3);
        SavedBetsActivity bets = placeSlip(addToSlip("40"));
        waitForToast("余额不足");
        assertEquals(100.0, server.balance(token), 0.001);
        // After a refusal the slip keeps its single row.
        assertEquals(1, ((RecyclerView) bets.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** At the countdown's end the issue takes no bets; the game screen then loads the next issue. */
    @Test
    public void bettingClosesAtTheCountdownsEnd() throws Exception {
        open();
        String issue = server.sixMark.issue(LOTTERY);
        pick(0, 1);
        Intent slip = addToSlip("10");
        // Closed after the slip was built, so the slip still names the old issue and the server
        // refuses it with the closed-issue toast.
        server.sixMark.close(LOTTERY);
        placeSlip(slip);
        waitForToast("第" + issue + "期已封盘，请等待下期");
        assertEquals(100.0, server.balance(token), 0.001);

        server.sixMark.draw(LOTTERY);
        // Drawing and then moving the clock past BET_S seconds ends the countdown; the screen then
        // fetches the next issue, issue + 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(SixMarkDesk.BET_S + 1));
        waitFor(() -> game.issueTv.getText().toString().contains(String.valueOf(Integer.parseInt(issue) + 1)));
        assertEquals("距" + (Integer.parseInt(issue) + 1) + "期截止时间", game.issueTv.getText().toString());
        // The screen also raises issueChanged when it moves to the new issue.
        assertTrue(game.issueChanged);
    }

    /** Each play shows its own page, whose options count as bets. */
    @Test
    public void eachPlayShowsItsPage() throws Exception {
        open();
        // The expected page class for each play position; the length check pins the play count to
        // nine.
        Class<?>[] pages = {CommonOneBallFragment.class, CommonOneBallFragment.class, CommonOneBallFragment.class,
                GameBothSidesFragment.class, GameSpecialTwoSidesFragment.class, GameColorWaveFragment.class,
                CommonMultipleBallsFragment.class, CommonMultipleBallsFragment.class, GameHeadTailNumbersFragment.class};
        assertEquals(pages.length, game.rvGameChoices.getAdapter().getItemCount());
        // the both-sides rows (play 3) bet through their numbers and the chain play (7) on groups: both below
        for (int play = 1; play < pages.length; play++) {
            // The loop starts at 1 because play 0 is shown on open. Plays 3 and 7 get no option
            // here, so their label reads 0 bets; every other play gets option 1, one bet of 2.
            pick(play, play == 3 || play == 7 ? new int[0] : new int[]{1});
            assertEquals(pages[play], page().getClass());
            game.edtSingleBet.setText("2");
            assertEquals("play " + play, play == 3 || play == 7 ? "共0注 总计 2元" : "共1注 总计 2元", game.tvTotalBetsQuantity.getText().toString());
        }
    }

    /** A chain play bets on every group of its size among the picked zodiacs. */
    @Test
    public void chainPlaysCountTheirGroups() throws Exception {
        open();
        // Option 0 alone is too few for a two-zodiac chain, so add is refused.
        pick(7, 0);
        assertNull(addToSlip("5"));
        assertEquals("当前投注选项不足，请再添加投注选项！", ShadowToast.getTextOfLatestToast());
        // Option 0 is still picked, so 0, 1 and 2 give C(3,2) = 3 pairs; 3 × 5 = 15 is the total,
        // and 100 − 15 = 85 is the balance checked below.
        pick(7, 1, 2);
        game.edtSingleBet.setText("5");
        assertEquals("共3注 总计 15元", game.tvTotalBetsQuantity.getText().toString());
        SavedBetsActivity bets = placeSlip(addToSlip("5"));
        RecyclerView rows = bets.findViewById(R.id.recyclerView);
        // A slip row's title joins the play and the sub-play with an underscore.
        assertEquals("连肖_二连肖", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("3注 模式: 投注金额 15 元", ((TextView) rows.getChildAt(0).findViewById(R.id.tvInfo)).getText().toString());
        waitForToast("投注成功");
        assertEquals(85.0, server.balance(token), 0.001);
    }

    @Test
    public void menuOpensTheRules() throws Exception {
        open();
        tap(menuEntry(R.id.btnGameNotes));
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(WelverioLotteryRulesActivity.class.getName(), intent.getComponent().getClassName());
        WelverioLotteryRulesActivity rules = Robolectric.buildActivity(WelverioLotteryRulesActivity.class, intent).setup().get();
        TextView text = rules.findViewById(R.id.tvRules);
        // The rules text arrives asynchronously, so the test waits for any text before checking
        // how it starts.
        waitFor(() -> text.length() > 0);
        assertTrue(text.getText().toString().startsWith("每期开出7个号码(01-49)"));
    }

    /** The numbers of a both-sides row bet on its option, once (the first ball's 大); once drawn the bets placed show the prize. */
    @Test
    public void bothSidesBetIsSettledAndListed() throws Exception {
        open();
        String issue = server.sixMark.issue(LOTTERY);
        // No option is tapped: both-sides bets are made through the numbers inside each row.
        pick(3);
        RecyclerView rows = page().getView().findViewById(R.id.recyclerView);
        // The first row's own nested list of numbers.
        RecyclerView numbers = firstRow(rows, R.id.recyclerView).findViewById(R.id.recyclerView);
        waitFor(() -> numbers.getChildCount() > 1);
        // Tapping a number marks the row's option; the first row's option is 大.
        tap(numbers.getChildAt(1).findViewById(R.id.parent));
        tap(numbers.getChildAt(0).findViewById(R.id.parent)); // a second number of the row: still one bet
        game.edtSingleBet.setText("10");
        assertEquals("共1注 总计 10元", game.tvTotalBetsQuantity.getText().toString());
        placeSlip(addToSlip("10"));
        waitForToast("投注成功");
        // 30 comes first, which wins the 大 bet: 100 − 10 + 18.8 = 108.8, so 18.8 is the payout
        // credited for the 10 staked.
        server.sixMark.draw(LOTTERY, 30, 1, 2, 3, 4, 5, 6);
        assertEquals(108.8, server.balance(token), 0.001);

        tap(menuEntry(R.id.btnLotteryRecord));
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(BettingRecordActivity.class.getName(), intent.getComponent().getClassName());
        BettingRecordActivity records = Robolectric.buildActivity(BettingRecordActivity.class, intent).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        View row = firstRow(list, R.id.tvDrawingPeriod);
        // The record title joins the LOTTERY_NAME extra from the menu's Intent with the issue the
        // bet was placed on.
        assertEquals(intent.getStringExtra("LOTTERY_NAME") + " 第" + issue + "期", ((TextView) row.findViewById(R.id.tvDrawingPeriod)).getText().toString());
        assertEquals("大", ((TextView) row.findViewById(R.id.type)).getText().toString());
        // The prize 18.8 is shown with two decimals in the record's status.
        assertEquals("中奖18.80元", ((TextView) shown(row.findViewById(R.id.tvStatus))).getText().toString());
    }

    @Test
    public void menuOpensTheDrawsPageByPage() throws Exception {
        open();
        tap(menuEntry(R.id.btnDailyAchieve));
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(IssueRecordActivity.class.getName(), intent.getComponent().getClassName());
        IssueRecordActivity records = Robolectric.buildActivity(IssueRecordActivity.class, intent).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Waits for the first page of draws to be loaded into the adapter.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        List<model.GameRecord> data = ((BaseQuickAdapter<model.GameRecord, ?>) list.getAdapter()).getData();
        // A page holds 15 draws, newest first, and the newest is the issue before the open one.
        assertEquals(15, data.size());
        assertEquals(String.valueOf(Integer.parseInt(server.sixMark.issue(LOTTERY)) - 1), data.get(0).getIssue());
        // Loads the next page into the same data list, which is why the captured reference grows
        // to SixMarkDesk.HISTORY.
        IssueRecordActivity.reloadRecords(records);
        waitFor(() -> data.size() > 15);
        assertEquals(SixMarkDesk.HISTORY, data.size());
        // The header's back button finishes the draws screen.
        tap(records.findViewById(R.id.backHeader));
        assertTrue(records.isFinishing());
    }
}
