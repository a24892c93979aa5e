/*
 * Looks up RoomMainActivity's drawer, room list, room container, scrolling tab bar and ViewPager2
 * in a source view and assigns them to its fields. unbind sets all five to null and may be called
 * only once. No click listeners are bound here, so no view is kept for later detaching.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.cy.tablayoutniubility.TabLayoutScroll;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class RoomMainActivity_ViewBinding implements Unbinder {
    private RoomMainActivity target;

    public RoomMainActivity_ViewBinding(RoomMainActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has a different type. Construction
        // then stops at that field, and the fields assigned before it keep their views.
        target.roomDrawalLayout = (DrawerLayout) Utils.castView(Utils.findRequiredView(source, R.id.roomDrawalLayout, "field 'roomDrawalLayout'"), R.id.roomDrawalLayout, "field 'roomDrawalLayout'", DrawerLayout.class);
        target.mRecycler = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.mRecycler, "field 'mRecycler'"), R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.ll_room = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.ll_room, "field 'll_room'"), R.id.ll_room, "field 'll_room'", LinearLayout.class);
        target.tablayout = (TabLayoutScroll) Utils.castView(Utils.findRequiredView(source, R.id.tablayout, "field 'tablayout'"), R.id.tablayout, "field 'tablayout'", TabLayoutScroll.class);
        target.view_pager2 = (ViewPager2) Utils.castView(Utils.findRequiredView(source, R.id.view_pager2, "field 'view_pager2'"), R.id.view_pager2, "field 'view_pager2'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        RoomMainActivity target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of touching
        // fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.roomDrawalLayout = null;
            target.mRecycler = null;
            target.ll_room = null;
            target.tablayout = null;
            target.view_pager2 = null;
        }
    }
}
