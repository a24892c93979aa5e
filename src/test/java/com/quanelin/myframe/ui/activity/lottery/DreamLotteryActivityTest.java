/*
 * Plays the jackpot card game against the stub server's LotteryDesk. Games supplies the server, a
 * started main screen with a set balance and the balance reader. open builds the game from that
 * main screen, waits for the pool data and the players' list, then advances the main looper six
 * seconds past the welcome screen. The tests take a seat and turn the minor pool's cards at the
 * positions the server deals, watch another account play, read the rules, and check two cases: a
 * seat refused when the balance is short, and a seat given up by leaving. The server's deal is
 * read once per round and is null when no round is running.
 */
package com.quanelin.myframe.ui.activity.lottery;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.Shown;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import quickadapter.BaseQuickAdapter;
import server.LotteryDesk;
import xyyqyw.pnwynr.qwkesg.R;

/** The jackpot card game, as the room opens it: the pools, a seat, turning cards to the jackpot, the wins. */
@RunWith(RobolectricTestRunner.class)
public class DreamLotteryActivityTest extends Games {

    /** Opens the game as the room's plugin does and waits out its welcome screen. */
    private DreamLotteryActivity open(double balance) throws Exception {
        // Games.start sets this balance for the account on the server and returns a main screen,
        // which serves as the context that launches the game.
        MainActivity main = Games.start(server, balance);
        DreamLotteryActivity game = Robolectric.buildActivity(DreamLotteryActivity.class, new Intent(main, DreamLotteryActivity.class)).setup().get();
        // The pool answer and the players' adapter both have to be in place before the welcome
        // screen is skipped, or the checks below would read empty data.
        waitFor(() -> game.poolResponse.getData() != null && game.playerRecyclerview.getAdapter() != null);
        // Six seconds of simulated main-looper time run the welcome screen's timers without any
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return game;
    }

    /** Plays on until a card can be picked: the cards are not locked and the confirm button takes taps. */
    private static void pickable(DreamLotteryActivity game) {
        // Each pass runs animation frames once, and ten passes bound the wait; the asserts after
        // the loop then report which condition failed.
        for (int i = 0; i < 10 && !(game.recyclerDisabler.getVisibility() == View.GONE && game.comfirm_choose.isShown() && game.comfirm_choose.isClickable()); i++) {
            Shown.frames(game.getWindow().getDecorView());
        }
        assertEquals(View.GONE, game.recyclerDisabler.getVisibility());
        assertTrue(game.comfirm_choose.isClickable());
    }

    @Test
    public void aSeatTurnsCardsUpToAJackpot() throws Exception {
        DreamLotteryActivity game = open(100);
        // There is one pool entry for each pool the desk defines.
        assertEquals(LotteryDesk.POOLS.length, game.poolResponse.getData().getWheelPoolRspList().size());
        // The minor pool starts at 100 or more, which the prize check below relies on.
        assertTrue(game.minorPoolMoney >= 100);
        // the five pools grow on the board
        waitFor(() -> game.watcherScoreBoard.scoreText5.length() > 0);
        // The board's fifth text shows the minor pool, formatted by AppHelper.
        assertEquals(app.common.ui.AppHelper.formatPrice(Float.valueOf(game.minorPoolMoney)), game.watcherScoreBoard.scoreText5.getText().toString());

        Shown.tap(game.select1);
        waitFor(() -> game.isPlaying);
        // The seat's price is charged as soon as the seat is taken.
        assertEquals(100 - LotteryDesk.SEAT, balance(), 0);
        // Each entry of the deal is the pool that card belongs to; 5 marks the minor pool, whose
        // cards alone are turned below.
        int[] cards = server.lottery.cards();
        // the three cards of the minor pool, one after the other
        for (int position = 0, turned = 0; position < cards.length; position++) {
            if (cards[position] == 5) {
                pickable(game);
                Shown.tap(game.recyclerView, position);
                assertEquals(position, game.selectedPosition);
                Thread.sleep(1100); // the confirm button takes one tap a second
                Shown.tap(game.comfirm_choose);
                // The counter is copied into a final local for the lambda; the wait also ends if
                // the game finishes, so a closing round cannot hang it.
                int done = ++turned;
                waitFor(() -> game.minorCount == done || game.isFinishing());
            }
        }
        assertEquals("已中奖", game.tv_lottery_result.getText().toString());
        // The prize is whatever the balance gained beyond what was left after paying the seat.
        double prize = balance() - (100 - LotteryDesk.SEAT);
        assertTrue(prize >= 100);
        // The round is over, so the server no longer holds a deal.
        assertNull(server.lottery.cards());
        // Six more seconds of looper time run the win's timers before its amount is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The amount shows with grouping commas and two decimals, for example 1234.5 as
        // "1,234.50".
        assertEquals(String.format("%,.2f", prize), game.lotteryMoney.getText().toString());
        // the next round offers the seat again
        for (int i = 0; i < 20 && !game.select1.isShown(); i++) {
            Shown.frames(game.getWindow().getDecorView());
        }
        assertTrue(game.select1.isShown());

        // the players' list comes with the server's next answer
        waitFor(() -> !((BaseQuickAdapter<?, ?>) game.playerRecyclerview.getAdapter()).getData().isEmpty());
        List<?> players = ((BaseQuickAdapter<?, ?>) game.playerRecyclerview.getAdapter()).getData();
        // Only this test's guest appears in the list, named from Games.USER.
        assertEquals("[游客" + Games.USER + "]", players.toString());

        Shown.tap(game.gameListButton);
        RecyclerView wins = ShadowDialog.getLatestDialog().findViewById(R.id.list_of_players);
        waitFor(() -> wins.getAdapter().getItemCount() == 1);
        String win = String.valueOf(((BaseQuickAdapter<?, ?>) wins.getAdapter()).getData().get(0));
        assertTrue(win, win.contains("游客" + Games.USER + " 赢得小奖 "));
        // The regex keeps the number before the trailing "元", so "… 123.45元" yields 123.45, which
        // must match the prize to within 0.001.
        assertEquals(prize, Double.parseDouble(win.replaceFirst(".* ([0-9.]+)元$", "$1")), 0.001);
        // the row is readable, on one line of the dialog's panel, and 关闭 closes it
        assertEquals(1, ((TextView) Shown.shown(Shown.row(wins, 0))).getLineCount());
        Shown.tap(ShadowDialog.getLatestDialog().findViewById(R.id.closeDialogNotif));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aWatcherSeesAnotherPlayersCardsAndWin() throws Exception {
        DreamLotteryActivity game = open(100);
        // A second device gets its own guest token; it is expected to be account 100002, whose
        // balance is set next.
        String other = server.guestToken("device-other");
        server.setBalance("100002", 100);
        // The other player takes the seat on the server, and the watcher learns of it only through
        // the game's updates.
        server.lottery.snatch(other);
        // hasWheelRound flags that the watcher has seen the round start.
        waitFor(() -> game.hasWheelRound);
        int[] cards = server.lottery.cards();
        // the other player turns the minor pool's three cards; the watcher's board follows them
        for (int position = 0; position < cards.length; position++) {
            if (cards[position] == 5) {
                // Each turn happens on the server; the watcher waits until its board selects the
                // same position and shows the minor pool's face.
                server.lottery.turn(other, position);
                // The position and the card are held in final locals so the lambda can use them.
                int at = position;
                carditem.CardItem card = (carditem.CardItem) game.cardItems.get(position);
                waitFor(() -> game.selectedPosition == at && card.getFrontImage() == R.mipmap.card_minor);
                assertEquals(R.mipmap.card_minor, card.getFrontImage());
                // A second and a half of looper time lets the flip finish before the next turn.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            }
        }
        waitFor(() -> "已中奖".equals(game.tv_lottery_result.getText().toString()));
        // The board names the other player as the winner, and the watcher itself is not playing.
        assertEquals("游客100002", game.account_name.getText().toString());
        assertFalse(game.isPlaying);
        // The watcher count is expected to read one viewer, this screen.
        waitFor(() -> game.watch.getText().toString().equals("1人观看"));
    }

    @Test
    public void rulesShowTheServersTextAndClose() throws Exception {
        DreamLotteryActivity game = open(100);
        // aboutBtn opens the rules dialog; its text comes from the server and starts with the
        // game's name.
        Shown.tap(game.aboutBtn);
        android.app.Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) Shown.shown(rules.findViewById(R.id.rule_content))).getText().toString().startsWith("梦幻彩池"));
        Shown.tap(rules.findViewById(R.id.closeDialog));
        assertFalse(rules.isShowing());
    }

    @Test
    public void aSeatOverTheBalanceIsRefused() throws Exception {
        // One below the seat's price, so the seat cannot be paid for.
        DreamLotteryActivity game = open(LotteryDesk.SEAT - 1);
        Shown.tap(game.select1);
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(game.isPlaying);
        // A refused seat leaves no deal on the server.
        assertNull(server.lottery.cards());
    }

    @Test
    public void leavingGivesUpTheSeat() throws Exception {
        DreamLotteryActivity game = open(100);
        Shown.tap(game.select1);
        waitFor(() -> game.isPlaying);
        Shown.tap(game.exitBtn);
        // The exit choice comes as a popup window, fetched from the application's shadow.
        android.widget.PopupWindow exit = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Shown.tap(exit.getContentView().findViewById(R.id.exitGiveUp));
        waitFor(game::isFinishing);
        assertTrue(game.isFinishing());
        assertNull(server.lottery.cards());
        // Giving up ends the seat but does not return its price.
        assertEquals(100 - LotteryDesk.SEAT, balance(), 0);
    }
}
