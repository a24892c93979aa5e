package com.quanelin.myframe.ui.activity.message;

import android.os.Bundle;

import com.quanelin.myframe.ui.fragment.mine.MessageInsideFragment;
import com.quanelin.myframe.ui.fragment.mine.MessageNoticeFragment;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.BaseActivity;
import pager.TabPages;

/**
 * 消息中心: notices and on-site messages.
 */
public class MessageCenterNewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TabPages.show(this, "消息中心",
                new ArrayList(Arrays.asList(new MessageNoticeFragment(), new MessageInsideFragment())),
                new ArrayList(Arrays.asList("公告", "站内信")));
    }
}
