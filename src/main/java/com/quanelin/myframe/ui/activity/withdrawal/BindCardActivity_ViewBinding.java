/*
 * Wires a BindCardActivity's views into its fields and its three clickable views to onClick, and
 * undoes both in unbind.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Binds the views of a BindCardActivity; back, bank_choose and bing_card reach onClick(View)
 * through BindCardClickListener kinds 0, 1 and 2.
 */
public class BindCardActivity_ViewBinding implements Unbinder {
    private BindCardActivity target;

    /**
     * Holds the click views in the order of ids in the constructor, so that unbind can clear the
     * listeners set there.
     */
    private final View[] clickViews = new View[3];

    /**
     * Each lookup throws if the layout lacks the view; the quoted string names the field or method
     * in that error.
     */
    public BindCardActivity_ViewBinding(BindCardActivity target, View source) {
        this.target = target;
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", EditText.class);
        target.bankChoose = Utils.findRequiredViewAsType(source, R.id.bank_choose, "field 'bankChoose'", TextView.class);
        target.bankIcon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'bankIcon'", ImageView.class);
        target.bankAddress = Utils.findRequiredViewAsType(source, R.id.bank_address, "field 'bankAddress'", EditText.class);
        target.bankText = Utils.findRequiredViewAsType(source, R.id.bank_text, "field 'bankText'", TextView.class);
        target.bingCard = Utils.findRequiredViewAsType(source, R.id.bing_card, "field 'bingCard'", TextView.class);
        // The index i is both the slot in clickViews and the kind given to BindCardClickListener,
        // so reordering ids changes which kind a view gets.
        int[] ids = {R.id.back, R.id.bank_choose, R.id.bing_card};
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
            clickViews[i].setOnClickListener(new BindCardClickListener(target, i));
        }
    }

    @Override
    public void unbind() {
        BindCardActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.bankName = null;
        target.bankChoose = null;
        target.bankIcon = null;
        target.bankAddress = null;
        target.bankText = null;
        target.bingCard = null;

        // Removes the listeners, which were given the activity, and drops the views.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
