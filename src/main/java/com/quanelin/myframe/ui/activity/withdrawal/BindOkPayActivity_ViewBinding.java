/*
 * Connects a BindOkPayActivity to its inflated views. The constructor looks up each widget by id
 * in the source view, casts it to the expected type and stores it in the activity's fields. Clicks
 * on the back and bing_card views are routed to the activity's single onClick(View). Handles to
 * those two views are kept here so that unbind can detach their listeners, and unbind may run only
 * once.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import xyyqyw.pnwynr.qwkesg.R;

public class BindOkPayActivity_ViewBinding implements Unbinder {
    private BindOkPayActivity target;

    /**
     * Kept only so unbind can remove the click listener after the activity's own field has been
     * cleared.
     */
    private View viewBack;

    private View viewBingCard;

    public BindOkPayActivity_ViewBinding(final BindOkPayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists, and the description string names
        // the field and method in that error; castView fails the same way when the view is not an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        // DebouncingOnClickListener ignores a click that arrives right after an earlier one, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.headTitle = Utils.castView(Utils.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.bankName = Utils.castView(Utils.findRequiredView(source, R.id.bank_name, "field 'bankName'"), R.id.bank_name, "field 'bankName'", EditText.class);
        target.bankChoose = Utils.castView(Utils.findRequiredView(source, R.id.bank_choose, "field 'bankChoose'"), R.id.bank_choose, "field 'bankChoose'", TextView.class);
        target.bankAddress = Utils.castView(Utils.findRequiredView(source, R.id.bank_address, "field 'bankAddress'"), R.id.bank_address, "field 'bankAddress'", EditText.class);
        target.bankText = Utils.castView(Utils.findRequiredView(source, R.id.bank_text, "field 'bankText'"), R.id.bank_text, "field 'bankText'", TextView.class);
        // Both clickable views share one onClick, which has to tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.bing_card, "field 'bingCard' and method 'onClick'");
        target.bingCard = Utils.castView(view, R.id.bing_card, "field 'bingCard'", TextView.class);
        viewBingCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public final void unbind() {
        BindOkPayActivity target = this.target;
        // A second unbind fails here, before it could call setOnClickListener on handles that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.bankName = null;
        target.bankChoose = null;
        target.bankAddress = null;
        target.bankText = null;
        target.bingCard = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewBingCard.setOnClickListener(null);
        viewBingCard = null;
    }
}
