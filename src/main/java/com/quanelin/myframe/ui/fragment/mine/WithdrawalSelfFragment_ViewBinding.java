/*
 * The constructor binds moneyEdit and keeps the submit view, whose debounced taps it sends to
 * showPinPopup. unbind() can then remove that listener without looking the view up again.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Binds WithdrawalSelfFragment's amount field and sends tv_submit taps to showPinPopup(View).
 */
public class WithdrawalSelfFragment_ViewBinding implements Unbinder {
    private WithdrawalSelfFragment target;

    /**
     * Kept only so that unbind() can clear the click listener on this same view.
     */
    private View viewSubmit;

    public WithdrawalSelfFragment_ViewBinding(final WithdrawalSelfFragment target, View source) {
        this.target = target;
        target.moneyEdit = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'moneyEdit'", EditText.class);
        viewSubmit = Utils.findRequiredView(source, R.id.tv_submit, "method 'showPinPopup'");
        viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed on and becomes the popup's anchor.
                target.showPinPopup(v);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawalSelfFragment target = this.target;
        // A null target means unbind() has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moneyEdit = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
