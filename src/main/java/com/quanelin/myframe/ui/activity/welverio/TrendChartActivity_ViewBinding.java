/*
 * Wires TrendChartActivity's four required views, each cast to its declared type, and routes
 * mainDim clicks through ButterKnifeClickListener code 2 to the activity's OnClick. unbind nulls
 * the fields, removes that listener and may be called once; another call throws
 * IllegalStateException.
 */
package com.quanelin.myframe.ui.activity.welverio;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.WelverioHeader;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class TrendChartActivity_ViewBinding implements Unbinder {
    private TrendChartActivity target;

    /**
     * The mainDim view, held so unbind can remove its listener.
     */
    private View source;

    public TrendChartActivity_ViewBinding(final TrendChartActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.mainDim, "field 'mainDim' and method 'OnClick'");
        target.mainDim = view;
        this.source = view;
        // Code 2 matches neither 0 nor 1, so doClick takes its TrendChartActivity branch.
        view.setOnClickListener(new ButterKnifeClickListener(this, target, 2));
        target.toolBarBg = Utils.castView(Utils.findRequiredView(source, R.id.toolBarBg, "field 'toolBarBg'"), R.id.toolBarBg, "field 'toolBarBg'", WelverioHeader.class);
        target.chooseActionRecycler = Utils.castView(Utils.findRequiredView(source, R.id.chooseActionRecycler, "field 'chooseActionRecycler'"), R.id.chooseActionRecycler, "field 'chooseActionRecycler'", RecyclerView.class);
        target.frameLayout = Utils.castView(Utils.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public final void unbind() {
        TrendChartActivity target = this.target;
        if (target != null) {
            // Nulling target first makes any later unbind throw.
            this.target = null;
            target.mainDim = null;
            target.toolBarBg = null;
            target.chooseActionRecycler = null;
            target.frameLayout = null;
            // Clearing the listener also drops the reference it keeps to the activity.
            this.source.setOnClickListener(null);
            this.source = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
