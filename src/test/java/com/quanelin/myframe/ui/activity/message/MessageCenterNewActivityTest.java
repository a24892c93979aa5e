package com.quanelin.myframe.ui.activity.message;

import static com.quanelin.myframe.ui.fragment.home.HotFragmentTest.find;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import com.quanelin.myframe.ui.fragment.mine.MessageNoticeFragment;
import com.quanelin.myframe.ui.fragment.mine.MineScreens;
import java.util.List;
import model.NoticeItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quickadapter.BaseQuickAdapter;
import xyyqyw.pnwynr.qwkesg.R;

/** The message centre opens from the Mine tab on the server's notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterNewActivityTest extends MineScreens {

    @Test
    public void showsTheServersNotices() throws Exception {
        openMine();
        MessageCenterNewActivity messages = follow(R.id.mine_xxzx, MessageCenterNewActivity.class);
        RecyclerView list = find(messages.getSupportFragmentManager(), MessageNoticeFragment.class).getView().findViewById(R.id.recycler_notice);
        await(() -> list.getAdapter() != null);
        List<NoticeItem> notices = ((BaseQuickAdapter<NoticeItem, ?>) list.getAdapter()).getData();
        assertEquals(2, notices.size());
        assertEquals("系统维护通知", notices.get(0).getTitle());
        assertEquals("每周二凌晨进行系统维护", notices.get(0).getContent());
    }
}
