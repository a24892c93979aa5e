package com.quanelin.myframe.ui.activity.welverio;

import android.view.View;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.WelverioHeader;

import binder.ViewFinder;

import xyyqyw.pnwynr.qwkesg.R;

public class CouponDescriptionActivity_ViewBinding implements Unbinder {
    private CouponDescriptionActivity target;

    public CouponDescriptionActivity_ViewBinding(CouponDescriptionActivity target, View source) {
        this.target = target;

        // The layout must contain toolBarBg as a WelverioHeader; the field text names the binding
        // in the lookup and the cast.
        target.toolbar = ViewFinder.castRequiredView(ViewFinder.findRequiredView(R.id.toolBarBg, source, "field 'toolbar'"), R.id.toolBarBg, "field 'toolbar'", WelverioHeader.class);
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
