/*
 * Drives the Mine tab's record screens against StubServer and checks what each one shows. Each
 * screen is reached from the Mine tab through the inherited openMine and follow helpers. Three
 * tests first place a real six-mark bet of 10 through the game screens, so the personal report,
 * account details and bet list each have one record to show. The FAQ test needs no bet and pages
 * through the server's questions. The washing-code test sets a code flow on the server before
 * opening its screen.
 */
package com.quanelin.myframe.ui.activity.mine;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeActivity;
import com.quanelin.myframe.ui.fragment.mine.MineScreens;
import com.quanelin.myframe.ui.fragment.mine.WashingCadeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.WashingCadeFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.lottery.Games;
import com.quanelin.myframe.ui.activity.welverio.game_choice.LotteryGameChoiceActivity;
import com.quanelin.myframe.ui.activity.welverio.game_choice.SavedBetsActivity;
import java.util.List;
import model.ProblemItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import quickadapter.BaseQuickAdapter;
import server.MineDesk;
import server.StubServer;
import xyyqyw.pnwynr.qwkesg.R;

/** The Mine tab's record screens: personal report, washing code, FAQ, account details and my bets. */
@RunWith(RobolectricTestRunner.class)
public class MineRecordsTest extends MineScreens {

    /**
     * Returns an empty list while the list has no adapter, so polling waits such as
     * rows(list).size() == 15 can run before the screen sets its adapter without failing.
     * Otherwise it casts the adapter to a BaseQuickAdapter and returns its backing data. That data
     * also counts rows that are not laid out as children.
     */
    private static List<?> rows(RecyclerView list) {
        return list.getAdapter() == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** A six-mark bet of 10 on the number 02, placed on the game's screen as a user does: Home menu, number, amount, slip. */
    private void betOnSixMark() throws Exception {
        // A balance of 100 makes the stake of 10 leave 90, which the account details test reads as
        // "-10.00 / 90.00".
        server.setBalance(user, 100);
        LotteryGameChoiceActivity game = Games.openFromHome(Robolectric.buildActivity(MainActivity.class).setup().get(), 3, LotteryGameChoiceActivity.class);
        // Waits for the game's 7 items and for the pager's current fragment to have a view,
        // because the tap below looks up a view inside that fragment.
        await(() -> ((RecyclerView) game.findViewById(R.id.recycler_item_lottery)).getChildCount() == 7
                && game.getSupportFragmentManager().findFragmentById(R.id.view_pager).getView() != null);
        // Row index 1 is the choice that the bet list later shows as "02".
        Shown.tap((RecyclerView) game.getSupportFragmentManager().findFragmentById(R.id.view_pager).getView().findViewById(R.id.recyclerView), 1);
        ((android.widget.EditText) game.findViewById(R.id.wg_amount)).setText("10");
        Shown.tap(game.findViewById(R.id.inputNumberTv));
        // The slip screen that the game started is recorded, not run, so it is built here from
        // that intent.
        SavedBetsActivity slip = Robolectric.buildActivity(SavedBetsActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        Shown.tap(slip.findViewById(R.id.btnBet));
        // Waiting for the success toast means the bet is stored on the server before callers open
        // the screens that list it.
        await(() -> "投注成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void personalReportHasATabPerGameKind() throws Exception {
        betOnSixMark();
        openMine();
        PersonalReportActivity report = follow(R.id.layout_zxbb, PersonalReportActivity.class);
        ViewPager pages = report.findViewById(R.id.view_pager);
        await(() -> pages.getAdapter() != null);
        // The report has one page per StubServer.GAME_TYPES entry, and the pages are titled in
        // that order.
        assertEquals(StubServer.GAME_TYPES.length, pages.getAdapter().getCount());
        assertEquals(StubServer.GAME_TYPES[0], pages.getAdapter().getPageTitle(0));
        Shown.tab(report.findViewById(R.id.tab_layout), 0);
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages, so this finds page 0's fragment.
        android.view.View page = report.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").getView();
        // The single bet of 10 gives a valid bet of 10.00 and a result of -10.00.
        assertEquals("有效投注：10.00", text(Shown.shown(page.findViewById(R.id.tv_bet)), R.id.tv_bet));
        assertEquals("盈亏：-10.00", text(page, R.id.tv_profit));
    }

    @Test
    public void washingCodeListsThePlatforms() throws Exception {
        // With a code flow of 1000, row 0 shows a rebate of 8.00, which is 0.8 percent of that
        // flow.
        server.mine.setCodeFlow(user, 1, 1000);
        openMine();
        WashingCodeActivity wash = follow(R.id.mine_xm, WashingCodeActivity.class);
        await(() -> find(wash.getSupportFragmentManager(), WashingCadeFragment.class) != null);
        RecyclerView platforms = find(wash.getSupportFragmentManager(), WashingCadeFragment.class).getView().findViewById(R.id.recycler);
        // There is one row per MineDesk.PLATFORMS entry, in that order.
        assertEquals(MineDesk.PLATFORMS.length, rows(platforms).size());
        android.view.View first = Shown.row(platforms, 0);
        assertEquals(MineDesk.PLATFORMS[0], text(Shown.shown(first.findViewById(R.id.tv_name)), R.id.tv_name));
        assertEquals("打码量 1000.00", text(first, R.id.tv_code_flow));
        assertEquals("返水 8.00", text(first, R.id.tv_rebate));
        RecyclerView washes = find(wash.getSupportFragmentManager(), WashingCadeDetailFragment.class).getView().findViewById(R.id.recycler);
        assertEquals(10, rows(washes).size());
    }

    @Test
    public void faqShowsFifteenAPageAndLoadsMore() throws Exception {
        openMine();
        ProblemActivity faq = follow(R.id.mine_cjwt, ProblemActivity.class);
        RecyclerView list = faq.findViewById(R.id.recycler);
        // The first page holds 15 questions, numbered from 1.
        await(() -> rows(list).size() == 15);
        assertEquals("常见问题1", ((ProblemItem) rows(list).get(0)).getTitle());
        assertEquals("问题1的解答", ((ProblemItem) rows(list).get(0)).getContent());
        // Tapping a row's header shows its answer.
        click(Shown.row(list, 0).findViewById(R.id.layout_up));
        assertEquals("问题1的解答", text(Shown.shown(Shown.row(list, 0).findViewById(R.id.content1)), R.id.content1));
        // Opening row 1 hides row 0's answer, so only one answer is shown at a time.
        click(Shown.row(list, 1).findViewById(R.id.layout_up));
        assertTrue(Shown.row(list, 1).findViewById(R.id.content1).isShown() && !Shown.row(list, 0).findViewById(R.id.content1).isShown());
        api.request.TargetPageRequest request = new api.request.TargetPageRequest();
        request.setPageSize(15);
        // Calls the page-loading method directly with a page size of 15 rather than through a pull
        // gesture.
        ProblemActivity.loadMore(faq, request, (RefreshLayout) faq.findViewById(R.id.smart_refresh));
        // After the second page, the list holds all MineDesk.PROBLEMS items, and index 15
        // continues the numbering at 16.
        await(() -> rows(list).size() == MineDesk.PROBLEMS);
        assertEquals("常见问题16", ((ProblemItem) rows(list).get(15)).getTitle());
    }

    @Test
    public void accountDetailsListTheWalletsRecords() throws Exception {
        betOnSixMark();
        openMine();
        AccountDetailsActivity details = follow(R.id.mine_zhmx, AccountDetailsActivity.class);
        RecyclerView list = details.findViewById(R.id.recycler);
        // Row 0 is the bet: the change, then the balance after it (100 - 10 = 90).
        assertEquals("-10.00 / 90.00", text(Shown.shown(Shown.row(list, 0).findViewById(android.R.id.text2)), android.R.id.text2));
        assertTrue(text(Shown.row(list, 0), android.R.id.text1).endsWith("六合彩投注"));
    }

    @Test
    public void myBetsListTheMembersBets() throws Exception {
        betOnSixMark();
        openMine();
        BettingRecordActivity bets = follow(R.id.mine_tzjl, BettingRecordActivity.class);
        assertEquals("投注记录", text(bets.getWindow().getDecorView(), R.id.head_title));
        RecyclerView list = bets.findViewById(R.id.recycler);
        await(() -> rows(list).size() == 1);
        android.view.View first = Shown.row(list, 0);
        // The issue line names the lottery, then a line break, then the open issue that the server
        // gives.
        assertEquals("香港六合彩\n第" + server.sixMark.issue(2006) + "期", text(Shown.shown(first.findViewById(R.id.tv_bet_issue)), R.id.tv_bet_issue));
        assertEquals("02", text(first, R.id.tv_bet_select));
        assertEquals("10.00元", text(first, R.id.tv_bet_cost));
        // Without a draw, the bet still reads as awaiting its draw.
        assertEquals("待开奖", text(first, R.id.tv_bet_status));
    }
}
