/*
 * Binds SelectCouponActivity's header, tab layout and ViewPager by id, throwing if any is missing
 * or has another type. No listeners are set, so unbind only nulls the three fields and the target,
 * and a second call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.activity.welverio;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.widget.WelverioHeader;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class SelectCouponActivity_ViewBinding implements Unbinder {
    /**
     * Null after the first unbind; that is how a repeated unbind is detected.
     */
    private SelectCouponActivity target;

    /**
     * All three views must be present with these types: WelverioHeader, XTabLayout and ViewPager.
     */
    public SelectCouponActivity_ViewBinding(SelectCouponActivity target, View source) {
        this.target = target;

        // Each failure message names the activity field, such as toolBar, so a layout mismatch
        // points straight at it.
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBarBg, "field 'toolBar'"), R.id.toolBarBg, "field 'toolBar'", WelverioHeader.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        SelectCouponActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.toolBar = null;
            target.tabLayout = null;
            target.viewPager = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
