package com.quanelin.myframe.ui.activity.welverio;

import android.view.View;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.WelverioHeader;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class CouponDescriptionActivity_ViewBinding implements Unbinder {
    private CouponDescriptionActivity target;

    public CouponDescriptionActivity_ViewBinding(CouponDescriptionActivity target, View source) {
        this.target = target;

        // The layout must contain toolBarBg as a WelverioHeader; the field text names the binding
        // in the lookup and the cast.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolBarBg, "field 'toolbar'"), R.id.toolBarBg, "field 'toolbar'", WelverioHeader.class);
    }

    @Override
    public final void unbind() {
        CouponDescriptionActivity target = this.target;
        // target is cleared on the first call, so a second unbind takes the else branch and
        // throws.
        if (target != null) {
            this.target = null;
            target.toolbar = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
