/*
 * Connects OpenGuardActivity's pager, title and triangle indicator fields, and a click listener on
 * its back button, to views found in a source view. unbind releases all of them and may run only
 * once.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.room.ViewPagerTriangleIndicator;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class OpenGuardActivity_ViewBinding implements Unbinder {
    private OpenGuardActivity target;
    private View backView;

    public OpenGuardActivity_ViewBinding(final OpenGuardActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = (ViewPager) Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.headTitle = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        // Like the other lookups, this one throws when the id is absent or the view is not a
        // ViewPagerTriangleIndicator, so a layout mismatch stops binding at once.
        target.mViewPagerTriangleIndicator = (ViewPagerTriangleIndicator) Utils.castView(Utils.findRequiredView(source, R.id.mViewPagerTriangleIndicator, "field 'mViewPagerTriangleIndicator'"), R.id.mViewPagerTriangleIndicator, "field 'mViewPagerTriangleIndicator'", ViewPagerTriangleIndicator.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        // The listener is built with case 1. The back view is kept in a field so that unbind can
        // remove it.
        view.setOnClickListener(new DelegateClickListener(this, target, 1));
    }

    @Override
    public void unbind() {
        OpenGuardActivity target = this.target;
        // The target is cleared on the first call, so a second unbind throws. Nulling the fields
        // leaves the activity holding no views afterward.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mViewPager = null;
            target.headTitle = null;
            target.mViewPagerTriangleIndicator = null;
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
