/*
 * Binds the rules screen's header and rules text as required views of the declared types. With no
 * listeners, unbind just nulls both fields and the target, and throws if it was already run.
 */
package com.quanelin.myframe.ui.activity.welverio;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.WelverioHeader;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class WelverioLotteryRulesActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, which is how a repeated call is caught.
     */
    private WelverioLotteryRulesActivity target;

    public WelverioLotteryRulesActivity_ViewBinding(WelverioLotteryRulesActivity target, View source) {
        this.target = target;

        // header must be a WelverioHeader and tvRules a TextView in the layout.
        target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", WelverioHeader.class);
        target.tvRules = Utils.castView(Utils.findRequiredView(source, R.id.tvRules, "field 'tvRules'"), R.id.tvRules, "field 'tvRules'", TextView.class);
    }

    @Override
    public final void unbind() {
        WelverioLotteryRulesActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.header = null;
            target.tvRules = null;
        } else {
            // Reached on any unbind after the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
