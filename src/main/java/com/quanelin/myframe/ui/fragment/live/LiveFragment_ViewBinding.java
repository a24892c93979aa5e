/*
 * Connects LiveFragment's tab bar, pager and swipe layout from the inflated view, and routes
 * clicks on the customer and search views to its onClick. unbind clears the fields and detaches
 * both listeners.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import app.live.client.R;

public class LiveFragment_ViewBinding implements Unbinder {
    private LiveFragment target;
    /**
     * Kept so that unbind can remove the click listeners set on these views.
     */
    private View customerView;
    private View searchView;

    public LiveFragment_ViewBinding(LiveFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.customer, "method 'onClick'");
        customerView = view;
        // Index 0 is the customer view and index 1 the search view. ViewClickListener passes both
        // to onClick, which dispatches on the view id.
        view.setOnClickListener(new ViewClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.layout_serch, "method 'onClick'");
        searchView = view;
        view.setOnClickListener(new ViewClickListener(target, 1));
    }

    @Override
    public void unbind() {
        LiveFragment target = this.target;
        // Only one unbind is allowed; target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.swipeRefreshLayout = null;

        // The listeners are removed because each one holds the fragment, and the view references
        // are dropped afterwards.
        customerView.setOnClickListener(null);
        customerView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
