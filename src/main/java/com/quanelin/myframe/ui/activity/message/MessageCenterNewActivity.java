package com.quanelin.myframe.ui.activity.message;

import android.os.Bundle;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.fragment.mine.MessageInsideFragment;
import com.quanelin.myframe.ui.fragment.mine.MessageNoticeFragment;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.BaseActivity;
import pager.TabPages;
import toast.LocalStore;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * 消息中心: notices and on-site messages; the 站内信 tab counts the unread ones.
 */
public class MessageCenterNewActivity extends BaseActivity {
    private final MessageInsideFragment inside = new MessageInsideFragment();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TabPages.show(this, "消息中心",
                new ArrayList(Arrays.asList(new MessageNoticeFragment(), inside)),
                new ArrayList(Arrays.asList("公告", "站内信")));
    }

    /** The 站内信 tab shows the stored unread count, none when all are read. */
    public void onUnreadUpdated() {
        int unread = LocalStore.getInstance().getInt("unRead");
        ((XTabLayout) findViewById(R.id.tab_layout)).getTabAt(1).setText(unread > 0 ? "站内信(" + unread + ")" : "站内信");
    }

    /** Loads the on-site messages again. */
    public static void reloadData(MessageCenterNewActivity activity) {
        activity.inside.loadMessages();
    }
}
