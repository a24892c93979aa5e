/*
 * Debounced click listener that the view bindings in this package install. It forwards a click to
 * the handler of one of three activity types, chosen by an integer code; the bindings pass 0, 1 or
 * 2.
 */
package com.quanelin.myframe.ui.activity.welverio;

import android.view.View;

import butterknife.Unbinder;

import app.ui.BaseMvpActivity;

/**
 * A {@linkplain android.view.View.OnClickListener listener} for the <code>@</code>
 * {@link butterknife.OnClick} annotation.
 */
final class ButterKnifeClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final int code;
    final BaseMvpActivity activity;

    public ButterKnifeClickListener(Unbinder unbinder, BaseMvpActivity activity, int code) {
        super();
        this.code = code;
        this.unbinder = unbinder;
        this.activity = activity;
    }

    final Unbinder unbinder;

    @Override public final void doClick(View view) {
        // The activity is cast to the type that the code names, so a code paired with a different
        // activity type throws ClassCastException.
        switch(code){
            case 0:
                ((GamePlayDescriptionActivity)activity).OnClick(view);
                break;
            case 1:
                ((LiuHeiCaiBettingActivity)activity).onClick();
                break;
            default:
                ((TrendChartActivity)activity).OnClick(view);
                break;
        }
    }
}
