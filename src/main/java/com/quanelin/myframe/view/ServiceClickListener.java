/*
 * ButterKnife debouncing listener that forwards each accepted click to
 * SearchCustomerService.onClick. Index 0 and every other index make the same call, so onClick
 * tells the views apart by their id.
 */
package com.quanelin.myframe.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ServiceClickListener extends DebouncingOnClickListener {
    public final int index;
    final SearchCustomerService service;

    @Override
    public final void doClick(View view) {
        switch (index) {
            case 0:
                service.onClick(view);
                break;
            default:
                service.onClick(view);
        }
    }

    public ServiceClickListener(SearchCustomerService target, int index) {
        this.index = index;
        this.service = target;
    }
}
