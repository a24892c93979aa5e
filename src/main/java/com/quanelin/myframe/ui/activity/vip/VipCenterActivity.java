/*
 * Opens a two-tab pager titled VIP中心 through TabPages. Each fragment is paired with the title at
 * the same position: privileges first, levels second.
 */
package com.quanelin.myframe.ui.activity.vip;

import android.os.Bundle;

import com.quanelin.myframe.ui.fragment.mine.VipDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.VipPrivilegeFragment;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.BaseActivity;
import pager.TabPages;

/**
 * VIP中心: the user's privileges and the level table.
 */
public class VipCenterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The two lists are matched by position, so reordering one means reordering the other.
        TabPages.show(this, "VIP中心",
                new ArrayList(Arrays.asList(new VipPrivilegeFragment(), new VipDetailFragment())),
                new ArrayList(Arrays.asList("VIP特权", "VIP等级")));
    }
}
