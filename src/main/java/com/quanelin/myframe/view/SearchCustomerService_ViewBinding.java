/*
 * Unbinder that connects the customer and search views of a SearchCustomerService to
 * ServiceClickListener instances and later detaches them. The constructor requires both views to
 * be present. unbind may run only once and clears the target, the listeners and the view fields.
 */
package com.quanelin.myframe.view;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class SearchCustomerService_ViewBinding implements Unbinder {
    private SearchCustomerService target;
    private View customerView;
    private View searchLayoutView;

    public SearchCustomerService_ViewBinding(SearchCustomerService target, View view) {
        this.target = target;

        customerView = Utils.findRequiredView(view, R.id.customer, "method 'onClick'");
        customerView.setOnClickListener(new ServiceClickListener(target, 0));

        searchLayoutView = Utils.findRequiredView(view, R.id.serch_layout, "method 'onClick'");
        searchLayoutView.setOnClickListener(new ServiceClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        customerView.setOnClickListener(null);
        customerView = null;

        searchLayoutView.setOnClickListener(null);
        searchLayoutView = null;
    }
}
