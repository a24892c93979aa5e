/*
 * Plays baccarat, opened from Home's third entry, against the stub server's LotteryDesk. Chips are
 * picked from the chip strip and placed on the player and banker areas. The server then draws a
 * result, and the app's balance, table and record dialogs are checked against it. open waits for
 * the player area's label before any tap. Other tests check that a chip above the balance is
 * refused and that betting closes both on the client's countdown and on the server's seal.
 */
package com.quanelin.myframe.ui.activity.lottery;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.common.ui.AppHelper;
import app.ui.betting.GameAnimationUtils;
import betrecord.IssueRecord;
import com.quanelin.myframe.Shown;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import server.LotteryDesk;
import xyyqyw.pnwynr.qwkesg.R;

/** Baccarat from the Home menu: chips on the areas of the open issue, the draw settles them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h860dp-xxhdpi") // a phone's screen: chips land at random spots inside the areas
public class GameBaccaratActivityTest extends Games {

    private GameBaccaratActivity open(double balance) throws Exception {
        GameBaccaratActivity game = Games.openFromHome(Games.start(server, balance), 2, GameBaccaratActivity.class);
        // The player area's label arrives with the game's data; tapping before it arrives would
        // hit an empty table.
        waitFor(() -> "闲".equals(game.tv_player_select_one.getText().toString()));
        return game;
    }

    /** Picks the chip at this position of the chip strip. */
    private static void chip(GameBaccaratActivity game, int position) {
        // Positions 2 and 3 are expected to be the 10 and 20 chips, as the amounts checked below
        // show.
        Shown.tap(game.chipBettingView.findViewById(R.id.xChipRecyclerView), position);
    }

    @Test
    public void chipsOnTheAreasAreSettledByTheDraw() throws Exception {
        GameBaccaratActivity game = open(100);
        assertEquals("庄", game.tv_player_select_two.getText().toString());
        assertEquals("X2", game.tv_player_odd_one.getText().toString());
        chip(game, 2);
        Shown.tap(game.rl_player_betting_one);
        // The amount shows on the player area once the server has accepted the bet.
        waitFor(() -> "10".equals(game.tv_betting_amount_big.getText().toString()));
        chip(game, 3);
        Shown.tap(game.rl_player_betting_two);
        waitFor(() -> "20".equals(game.tv_betting_amount_small.getText().toString()));
        // 100 minus 10 and 20 leaves 70, both on the server and in the strip's amount text.
        assertEquals(70, balance(), 0);
        assertEquals(AppHelper.formatPrice(70.0), game.chipBettingView.amountText.getText().toString());

        // The open issue's id, checked later against the draw record.
        String issue = server.lottery.issue(LotteryDesk.BACCARAT);
        // the player's 9 beats the banker's 5: the chip on the player pays double, the banker's is lost
        server.lottery.draw(LotteryDesk.BACCARAT, "9S,KH 2C,3D");
        // 70 plus the 20 paid on the 10 chip at X2 gives 90.
        waitFor(() -> AppHelper.formatPrice(90.0).equals(game.chipBettingView.amountText.getText().toString()));
        assertEquals(90, balance(), 0);
        // the next issue opened: the table is cleared, the winning hand shows as the last result
        assertEquals("", game.tv_betting_amount_big.getText().toString());
        // The last result shows the player's two cards, compared by the resource each image was
        // created from.
        assertEquals(GameAnimationUtils.getCardResId("9S"), shadowOf(game.img_baijiale8.getDrawable()).getCreatedFromResId());
        assertEquals(GameAnimationUtils.getCardResId("KH"), shadowOf(game.img_baijiale9.getDrawable()).getCreatedFromResId());

        Shown.tap(game.findViewById(R.id.img_go_lottery_betting_record));
        RecyclerView records = game.bettingRecordDialog.findViewById(R.id.record_recycler);
        // Two bet records are expected, one for each area.
        waitFor(() -> records.getAdapter().getItemCount() == 2);
        List<IssueRecord> bets = ((adapter.BaseAdapter2) records.getAdapter()).getData();
        // The first record has status 2, and the second has status 1 with a prize of 20, which is
        // the player's 10 paid at X2.
        assertEquals(2, bets.get(0).getStatus());
        assertEquals(1, bets.get(1).getStatus());
        assertEquals(20, bets.get(1).getPrize(), 0);

        Shown.tap(game.findViewById(R.id.ll_go_lottery_record));
        RecyclerView draws = game.lotteryRecordDialog.findViewById(R.id.record_recycler);
        // Only one draw exists so far, the one just made.
        waitFor(() -> draws.getAdapter().getItemCount() == 1);
        model.GameRecord draw = (model.GameRecord) ((adapter.BaseAdapter2) draws.getAdapter()).getData().get(0);
        assertEquals("9S,KH 2C,3D", draw.getCode());
        assertEquals(issue, draw.getIssue());

        Shown.tap(game.findViewById(R.id.img_go_rules));
        android.widget.TextView rules = game.rulesDialog.findViewById(R.id.tv_game_rules_content);
        // The rules text loads from the server.
        waitFor(() -> rules.getText().toString().contains("闲、庄各发两张牌"));
    }

    @Test
    public void aChipOverTheBalanceIsRefused() throws Exception {
        // With 5 on the account, the 10 chip cannot be placed.
        GameBaccaratActivity game = open(5);
        chip(game, 2);
        Shown.tap(game.rl_player_betting_one);
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing lands on the area and the balance stays the same.
        assertEquals("", game.tv_betting_amount_big.getText().toString());
        assertEquals(5, balance(), 0);
    }

    @Test
    public void theCountdownClosesBetting() throws Exception {
        GameBaccaratActivity game = open(100);
        assertTrue(game.rl_player_betting_one.isClickable());
        // Idling through the open part of the round, plus two seconds, lets the client's countdown
        // reach the seal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(LotteryDesk.ROUND - LotteryDesk.SEALED + 2));
        // Once sealed, the areas stop taking taps.
        assertFalse(game.rl_player_betting_one.isClickable());
        // the server closes the issue on its own clock too
        server.lottery.seal(LotteryDesk.BACCARAT);
        // The tap is tried anyway; the refusal toast and the unchanged balance show that no bet
        // went through.
        Shown.tap(game.rl_player_betting_one);
        waitFor(() -> "本期已封盘，请等待下一期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, balance(), 0);
    }
}
