/*
 * Opens the message centre from the Mine tab through the helpers of MineScreens. The server's
 * notices show on the first page and the member's on-site messages on tab 1. That tab's title
 * carries the unread count as 站内信(n), which the tests read to follow read state. Messages added on
 * the server before the tab opens are listed newest first, with an unread marker. Tapping a
 * message clears its marker and lowers the count. A pull-to-refresh reloads the list from the
 * server.
 */
package com.quanelin.myframe.ui.activity.message;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.find;
import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.Shown;
import com.quanelin.myframe.ui.fragment.mine.MessageInsideFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.mine.MessageNoticeFragment;
import com.quanelin.myframe.ui.fragment.mine.MineScreens;
import java.util.List;
import model.NoticeItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quickadapter.BaseQuickAdapter;
import xyyqyw.pnwynr.qwkesg.R;

/** The message centre opens from the Mine tab on the server's notices and the member's on-site messages. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterNewActivityTest extends MineScreens {

    @Test
    public void showsTheServersNotices() throws Exception {
        openMine();
        MessageCenterNewActivity messages = follow(R.id.mine_xxzx, MessageCenterNewActivity.class);
        RecyclerView list = find(messages.getSupportFragmentManager(), MessageNoticeFragment.class).getView().findViewById(R.id.recycler_notice);
        // The notice list's adapter is set once the answer has come.
        await(() -> list.getAdapter() != null);
        List<NoticeItem> notices = ((BaseQuickAdapter<NoticeItem, ?>) list.getAdapter()).getData();
        // The default server seeds two notices.
        assertEquals(2, notices.size());
        assertEquals("系统维护通知", notices.get(0).getTitle());
        assertEquals("每周二凌晨进行系统维护", notices.get(0).getContent());
    }

    @Test
    public void listsTheOnSiteMessagesAndCountsTheUnread() throws Exception {
        // Two messages are added before the screen opens, so the count starts at 2.
        server.mine.addMessage(user, "欢迎加入", "新人礼包已发放");
        server.mine.addMessage(user, "充值到账", "您的充值已到账");
        openMine();
        MessageCenterNewActivity messages = follow(R.id.mine_xxzx, MessageCenterNewActivity.class);
        XTabLayout tabs = messages.findViewById(R.id.tab_layout);
        // Waits for the count in the tab title rather than for the list, because the count arrives
        // with the data.
        await(() -> "站内信(2)".equals(String.valueOf(tabs.getTabAt(1).getText())));
        Shown.tab(tabs, 1);
        View inside = find(messages.getSupportFragmentManager(), MessageInsideFragment.class).getView();
        RecyclerView list = inside.findViewById(R.id.recycler_inside);
        // Row 0 is the last message added, since the list is newest first.
        View newest = Shown.row(list, 0);
        assertEquals("充值到账", text(Shown.shown(newest.findViewById(R.id.tv_title)), R.id.tv_title));
        assertEquals("您的充值已到账", text(newest, R.id.tv_content));
        // An unread message shows its marker.
        Shown.shown(newest.findViewById(R.id.tv_unread));

        Shown.tap(newest);
        // Reading one message brings the count from 2 down to 1 straight away.
        assertEquals("站内信(1)", String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals(View.GONE, Shown.row(list, 0).findViewById(R.id.tv_unread).getVisibility());

        // a pull reloads the list with the message that came since
        server.mine.addMessage(user, "活动通知", "周末加奖");
        ((SmartRefreshLayout) inside.findViewById(R.id.smart_refresh)).autoRefresh();
        // The refreshed list holds one message still unread plus the new one, so the count is back
        // to 2.
        await(() -> "站内信(2)".equals(String.valueOf(tabs.getTabAt(1).getText())));
        assertEquals("活动通知", text(Shown.row(list, 0), R.id.tv_title));
    }

    /** A read message's id may contain another's (…-11 holds …-1): that one still counts as unread. */
    @Test
    public void readingOneMessageLeavesTheOthersUnread() throws Exception {
        // Adds eleven messages, so the newest one's id ends in -11 and contains the first one's
        // id.
        for (int i = 1; i <= 11; i++) {
            server.mine.addMessage(user, "消息" + i, "内容" + i);
        }
        openMine();
        MessageCenterNewActivity messages = follow(R.id.mine_xxzx, MessageCenterNewActivity.class);
        XTabLayout tabs = messages.findViewById(R.id.tab_layout);
        await(() -> "站内信(11)".equals(String.valueOf(tabs.getTabAt(1).getText())));
        Shown.tab(tabs, 1);
        RecyclerView list = find(messages.getSupportFragmentManager(), MessageInsideFragment.class).getView().findViewById(R.id.recycler_inside);
        // Row 0 is the eleventh message, the one whose id contains the first's.
        Shown.tap(Shown.row(list, 0));
        // Only the tapped message is marked read: 11 − 1 = 10.
        assertEquals("站内信(10)", String.valueOf(tabs.getTabAt(1).getText()));
    }
}
