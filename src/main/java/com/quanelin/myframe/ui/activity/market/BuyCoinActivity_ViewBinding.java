/*
 * Looks up twenty views of a BuyCoinActivity by id and stores them in its fields. It then gives
 * five of them a debounced listener that passes the tapped view to the activity's onClick(View).
 * Each lookup is required, so the layout must already be set and must contain every id. unbind()
 * undoes both steps and may run only once.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Binds the views of a BuyCoinActivity and its five clicks (confirm, back and the three copy
 * buttons), all of which reach onClick(View).
 */
public class BuyCoinActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); null afterwards marks the binding as spent.
     */
    private BuyCoinActivity target;

    /**
     * One slot per entry of the constructor's ids array. The two lengths must stay equal, or the
     * loop runs past the array or unbind() meets a null slot.
     */
    private final View[] clickViews = new View[5];

    public BuyCoinActivity_ViewBinding(final BuyCoinActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException, quoting the description, when the
        // id is missing or the view has another type.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", TextView.class);
        target.rightImage = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'rightImage'", ImageView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
        target.tvPayContentFive = Utils.findRequiredViewAsType(source, R.id.tv_pay_content_five, "field 'tvPayContentFive'", TextView.class);
        target.viewDot = Utils.findRequiredViewAsType(source, R.id.view_dot, "field 'viewDot'", View.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.payStyleRecycler = Utils.findRequiredViewAsType(source, R.id.pay_style_recycler, "field 'payStyleRecycler'", RecyclerView.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
        target.pay_layout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'pay_layout'", LinearLayout.class);
        target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
        target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", TextView.class);
        target.bankAccount = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bankAccount'", TextView.class);
        target.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.time_layout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'time_layout'", LinearLayout.class);
        target.bankNameCopy = Utils.findRequiredViewAsType(source, R.id.bank_name_copy, "field 'bankNameCopy'", TextView.class);
        target.accountNameCopy = Utils.findRequiredViewAsType(source, R.id.account_name_copy, "field 'accountNameCopy'", TextView.class);
        target.bankAccountCopy = Utils.findRequiredViewAsType(source, R.id.bank_account_copy, "field 'bankAccountCopy'", TextView.class);
        // The order only fixes the slot of each view; the activity gets the tapped view itself,
        // not its index.
        int[] ids = {R.id.confirm, R.id.back, R.id.bank_account_copy, R.id.account_name_copy, R.id.bank_name_copy};
        for (int i = 0; i < ids.length; i++) {
            // These are the same views already stored in confirm, back and the copy fields, looked
            // up again to keep a handle for unbind().
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
            // DebouncingOnClickListener ignores a debounced click that comes before the main
            // thread has run the reset posted by the previous one, so a double tap reaches onClick
            // once.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Uses the final constructor parameter, not the field that unbind() clears.
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        BuyCoinActivity target = this.target;
        // A second unbind() fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.headRight = null;
        target.rightImage = null;
        target.layout = null;
        target.tvPayContentFive = null;
        target.viewDot = null;
        target.time = null;
        target.payStyleRecycler = null;
        target.confirm = null;
        target.pay_layout = null;
        target.bankName = null;
        target.accountName = null;
        target.bankAccount = null;
        target.order = null;
        target.money = null;
        target.time_layout = null;
        target.bankNameCopy = null;
        target.accountNameCopy = null;
        target.bankAccountCopy = null;

        // Removing the listeners stops taps on views that outlive the binding from reaching the
        // activity.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
