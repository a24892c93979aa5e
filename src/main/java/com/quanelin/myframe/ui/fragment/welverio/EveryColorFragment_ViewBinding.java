/*
 * Looks up the radio group, the page container and the two radio buttons of an EveryColorFragment
 * by id under the source view and stores them in its fields. unbind nulls those fields and its own
 * target reference.
 */
package com.quanelin.myframe.ui.fragment.welverio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import lottery.client.res.R;

public class EveryColorFragment_ViewBinding implements Unbinder {
    private EveryColorFragment target;

    public EveryColorFragment_ViewBinding(EveryColorFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type, so the layout must contain all four ids.
        target.rgMain = Utils.castView(Utils.findRequiredView(source, R.id.rg_main, "field 'rgMain'"), R.id.rg_main, "field 'rgMain'", RadioGroup.class);
        target.frameLayout = Utils.castView(Utils.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        target.rb1 = Utils.castView(Utils.findRequiredView(source, R.id.rb_1, "field 'rb1'"), R.id.rb_1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.castView(Utils.findRequiredView(source, R.id.rb_2, "field 'rb2'"), R.id.rb_2, "field 'rb2'", RadioButton.class);
    }

    @Override
    public final void unbind() {
        EveryColorFragment target = this.target;
        // Only the first unbind succeeds; later calls throw because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fragment code must not use these fields after unbind, since they are null from here on.
        target.rgMain = null;
        target.frameLayout = null;
        target.rb1 = null;
        target.rb2 = null;
    }
}
