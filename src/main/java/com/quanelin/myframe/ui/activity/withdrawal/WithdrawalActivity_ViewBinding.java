/*
 * Connects a WithdrawalActivity to its views. Each widget is found by id in the source view, cast
 * to its expected type and written into the activity's fields, and the back and head_right views
 * forward clicks to the activity's onClick(View). The two clickable views are also held here so
 * that unbind can remove their listeners. After unbind, both the activity's fields and this
 * object's references are null, and calling unbind again throws.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.androidkun.xtablayout.XTabLayout;

import xyyqyw.pnwynr.qwkesg.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
    private WithdrawalActivity target;

    private View viewBack;

    private View viewHeadRight;

    public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, because the view is needed both for the cast and for
        // attaching its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.headTitle = Utils.castView(Utils.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        // head_right is both a field and a click source, so it is fetched once and used for both.
        view = Utils.findRequiredView(source, R.id.head_right, "field 'head_right' and method 'onClick'");
        target.head_right = Utils.castView(view, R.id.head_right, "field 'head_right'", TextView.class);
        viewHeadRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The tab layout and pager only get fields here; their wiring to each other happens in the
        // activity's initData.
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        WithdrawalActivity target = this.target;
        // target is read into a local and then cleared, so an interrupted or repeated unbind can
        // never see a half-cleared binding as live.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.head_right = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Listeners are removed through the handles kept here, because the activity fields set to
        // null above can no longer reach the views.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewHeadRight.setOnClickListener(null);
        viewHeadRight = null;
    }
}
