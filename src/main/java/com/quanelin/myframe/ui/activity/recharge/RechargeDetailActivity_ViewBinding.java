package com.quanelin.myframe.ui.activity.recharge;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Binds RechargeDetailActivity's three view fields and sends back taps to onClick().
 */
public class RechargeDetailActivity_ViewBinding implements Unbinder {
    private RechargeDetailActivity target;

    private View viewBack;

    public RechargeDetailActivity_ViewBinding(final RechargeDetailActivity target, View source) {
        this.target = target;
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        viewBack = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        RechargeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headTitle = null;
        target.radioGroup = null;
        target.recycler = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
