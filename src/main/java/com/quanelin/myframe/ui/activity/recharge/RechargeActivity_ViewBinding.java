/*
 * Connects the recharge screen's layout to its activity. The constructor writes each found view
 * into an activity field, then gives back and tv_submit a shared click path. Each lookup throws
 * when its id is absent or the view has another class, so the layout must hold all six ids. unbind
 * reverses both steps and may run only once.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Binds RechargeActivity's four view fields and sends back and tv_submit taps to onClick(View).
 */
public class RechargeActivity_ViewBinding implements Unbinder {
    private RechargeActivity target;

    /**
     * Keeps the two click views so unbind can detach their listeners. Its size matches the ids
     * array below.
     */
    private final View[] clickViews = new View[2];

    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.typeGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'typeGroup'", RadioGroup.class);
        target.channelList = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'channelList'", RecyclerView.class);
        target.moneyEdit = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'moneyEdit'", EditText.class);
        int[] ids = {R.id.back, R.id.tv_submit};
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
            // ButterKnife's debouncing listener ignores further taps until the first one has been
            // handled, so a quick double tap on tv_submit reaches onClick once.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        // Clearing the target first makes a second unbind throw here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headTitle = null;
        target.typeGroup = null;
        target.channelList = null;
        target.moneyEdit = null;

        // Detaching the listeners stops a late tap from calling onClick on a closed activity.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
    }
}
