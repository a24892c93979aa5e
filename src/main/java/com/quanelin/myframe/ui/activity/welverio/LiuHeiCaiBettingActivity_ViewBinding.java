/*
 * Binds timeStamp as a required TextView and attaches ButterKnifeClickListener code 1 to the
 * ic_back view, whose clicks reach onClick and finish the screen. unbind clears both and throws if
 * repeated.
 */
package com.quanelin.myframe.ui.activity.welverio;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class LiuHeiCaiBettingActivity_ViewBinding implements Unbinder {
    private LiuHeiCaiBettingActivity target;

    private View source;

    public LiuHeiCaiBettingActivity_ViewBinding(final LiuHeiCaiBettingActivity target, View source) {
        this.target = target;

        target.timeStamp = Utils.castView(Utils.findRequiredView(source, R.id.timeStamp, "field 'timeStamp'"), R.id.timeStamp, "field 'timeStamp'", TextView.class);
        // ic_back has no field; it is found only to receive the listener and is remembered in
        // source.
        View view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClick'");
        this.source = view;
        view.setOnClickListener(new ButterKnifeClickListener(this, target, 1));
    }

    @Override
    public final void unbind() {
        LiuHeiCaiBettingActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.timeStamp = null;
            // Detaches the listener, releasing its hold on the activity.
            this.source.setOnClickListener(null);
            this.source = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
