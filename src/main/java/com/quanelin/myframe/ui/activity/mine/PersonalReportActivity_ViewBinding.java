/*
 * Binds PersonalReportActivity's back button, title, tab layout and pager by id into its fields.
 * The back button also gets a BindingClickListener and is kept so unbind can detach it. unbind
 * clears the activity's fields and the stored view, and it throws if called after the bindings are
 * already cleared.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class PersonalReportActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind and checked there, so a second unbind throws.
     */
    private PersonalReportActivity target;

    private View viewBack;

    public PersonalReportActivity_ViewBinding(final PersonalReportActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        // The listener gets this binding, the activity and index 3.
        view.setOnClickListener(new BindingClickListener(this, target, 3));
        target.headTitle = Utils.castView(Utils.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        PersonalReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Detaching the listener drops its hold on the activity after the fields are cleared.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
