/*
 * Relative layout that, when built from XML, passes itself to a new KeyboardAdapter without
 * keeping the reference, and calls AppHelper.applyFontScale with the context's current
 * configuration.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.common.ui.AppHelper;

public class Keyboard  extends RelativeLayout {
    Context context;
    public static final int DEFAULT_VALUE = 0;

    public Keyboard(Context context, AttributeSet attrs) {
        super(context,attrs, 0);
        new KeyboardAdapter(this);
        this.context = context;
        AppHelper.applyFontScale(context,context.getResources().getConfiguration());
        AppHelper.applyFontScale(context,context.getResources().getConfiguration());
    }
}
