/*
 * Binds ActionFragment's tab layout and view pager from the inflated view, and nulls them again on
 * unbind.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class ActionFragment_ViewBinding implements Unbinder {
    private ActionFragment target;

    public ActionFragment_ViewBinding(ActionFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the ID is missing from source, and castView throws if the
        // view has another type; the quoted field name goes into those messages.
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        ActionFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
