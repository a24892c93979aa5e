/*
 * Adds the tab group to what the superclass binding does. The superclass binds its own views
 * first, then this binding adds radioGroup. unbind clears radioGroup before handing on to the
 * superclass's unbind.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.quanelin.myframe.ui.activity.mine.RecordScreenActivity_ViewBinding;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Adds RechargeDetailActivity's tabs to the title, list and back that its superclass's binding
 * binds.
 */
public class RechargeDetailActivity_ViewBinding extends RecordScreenActivity_ViewBinding {
    /**
     * A typed reference of its own, needed to reach radioGroup.
     */
    private RechargeDetailActivity target;

    public RechargeDetailActivity_ViewBinding(RechargeDetailActivity target, View source) {
        super(target, source);
        this.target = target;
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        RechargeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling here makes a repeated unbind throw before the superclass is reached.
        this.target = null;

        target.radioGroup = null;

        super.unbind();
    }
}
