/*
 * Fills and clears the two view fields that ExtensionPageFragment declares, for whichever tab
 * subclass is bound.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Binds the text and list of every promotion tab (the tabs have no bindings of their own).
 */
public class ExtensionPageFragment_ViewBinding implements Unbinder {
    private ExtensionPageFragment target;

    /**
     * The lookup throws if either view is missing from the layout.
     */
    public ExtensionPageFragment_ViewBinding(ExtensionPageFragment target, View source) {
        this.target = target;
        target.mText = Utils.findRequiredViewAsType(source, R.id.extension_text, "field 'mText'", TextView.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.extension_list, "field 'mList'", ListView.class);
    }

    @Override
    public void unbind() {
        ExtensionPageFragment target = this.target;
        // Unbinding twice throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mText = null;
        target.mList = null;
    }
}
