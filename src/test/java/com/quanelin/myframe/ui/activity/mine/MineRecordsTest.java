package com.quanelin.myframe.ui.activity.mine;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.find;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import api.ApiService;
import api.request.BetQueryRequest;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeActivity;
import com.quanelin.myframe.ui.fragment.mine.MineScreens;
import com.quanelin.myframe.ui.fragment.mine.WashingCadeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.WashingCadeFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import java.util.List;
import model.IncomeRecord;
import model.ProblemItem;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quickadapter.BaseQuickAdapter;
import server.MineDesk;
import server.StubServer;
import xyyqyw.pnwynr.qwkesg.R;

/** The Mine tab's record screens: personal report, washing code, FAQ, account details and my bets. */
@RunWith(RobolectricTestRunner.class)
public class MineRecordsTest extends MineScreens {

    private static List<?> rows(RecyclerView list) {
        return list.getAdapter() == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void personalReportHasATabPerGameKind() throws Exception {
        server.mine.setCodeFlow(user, 2, 1000);
        openMine();
        PersonalReportActivity report = follow(R.id.layout_zxbb, PersonalReportActivity.class);
        ViewPager pages = report.findViewById(R.id.view_pager);
        await(() -> pages.getAdapter() != null);
        assertEquals(StubServer.GAME_TYPES.length, pages.getAdapter().getCount());
        assertEquals(StubServer.GAME_TYPES[1], pages.getAdapter().getPageTitle(1));
        Shown.tab(report.findViewById(R.id.tab_layout), 1);
        android.view.View page = report.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1").getView();
        assertEquals("有效投注：1000.00", text(Shown.shown(page.findViewById(R.id.tv_bet)), R.id.tv_bet));
        assertEquals("盈亏：-1000.00", text(page, R.id.tv_profit));
    }

    @Test
    public void washingCodeListsThePlatforms() throws Exception {
        server.mine.setCodeFlow(user, 1, 1000);
        openMine();
        WashingCodeActivity wash = follow(R.id.mine_xm, WashingCodeActivity.class);
        await(() -> find(wash.getSupportFragmentManager(), WashingCadeFragment.class) != null);
        RecyclerView platforms = find(wash.getSupportFragmentManager(), WashingCadeFragment.class).getView().findViewById(R.id.recycler);
        assertEquals(MineDesk.PLATFORMS.length, rows(platforms).size());
        android.view.View first = row(platforms, 0);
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
        await(() -> rows(list).size() == 15);
        assertEquals("常见问题1", ((ProblemItem) rows(list).get(0)).getTitle());
        assertEquals("问题1的解答", ((ProblemItem) rows(list).get(0)).getContent());
        api.request.TargetPageRequest request = new api.request.TargetPageRequest();
        request.setPageSize(15);
        ProblemActivity.loadMore(faq, request, (RefreshLayout) faq.findViewById(R.id.smart_refresh));
        await(() -> rows(list).size() == MineDesk.PROBLEMS);
        assertEquals("常见问题16", ((ProblemItem) rows(list).get(15)).getTitle());
    }

    @Test
    public void accountDetailsListTheWalletsRecords() throws Exception {
        server.mine.credit(token, "VIP礼包", 18);
        server.mine.credit(token, "洗码返水", 6.5);
        openMine();
        AccountDetailsActivity details = follow(R.id.mine_zhmx, AccountDetailsActivity.class);
        RecyclerView list = details.findViewById(R.id.recycler);
        await(() -> rows(list).size() == 2);
        IncomeRecord newest = (IncomeRecord) rows(list).get(0);
        assertEquals(6.5, newest.getIncome(), 0);
        assertEquals(24.5, newest.getCur(), 0);
    }

    @Test
    public void myBetsListTheMembersBets() throws Exception {
        server.setBalance(user, 100);
        openMine();
        BetQueryRequest bet = new BetQueryRequest();
        bet.setLotteryId(101);
        bet.setBetIds("1");
        bet.setChip(10);
        assertEquals(0, ApiClient.getRetrofit().create(ApiService.class).placeLiveBet(bet).blockingFirst().getCode());
        BettingRecordActivity bets = follow(R.id.mine_tzjl, BettingRecordActivity.class);
        assertEquals("投注记录", text(bets.getWindow().getDecorView(), R.id.head_title));
        RecyclerView list = bets.findViewById(R.id.recycler);
        await(() -> rows(list).size() == 1);
        android.view.View first = row(list, 0);
        assertEquals("极速快三\n第" + server.lottery.issue(101) + "期", text(Shown.shown(first.findViewById(R.id.tv_bet_issue)), R.id.tv_bet_issue));
        assertEquals("大", text(first, R.id.tv_bet_select));
        assertEquals("10.0元", text(first, R.id.tv_bet_cost));
        assertEquals("待开奖", text(first, R.id.tv_bet_status));
    }
}
