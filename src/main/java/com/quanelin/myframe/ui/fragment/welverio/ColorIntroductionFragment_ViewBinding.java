/*
 * Connects the two RecyclerView fields of a ColorIntroductionFragment to the views with matching
 * ids under a source view, and clears them again on unbind. The constructor does the lookup, and
 * unbind can succeed once per binding.
 */
package com.quanelin.myframe.ui.fragment.welverio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import lottery.client.res.R;

public class ColorIntroductionFragment_ViewBinding implements Unbinder {
    private ColorIntroductionFragment target;

    public ColorIntroductionFragment_ViewBinding(ColorIntroductionFragment target, View source) {
        this.target = target;

        // findRequiredView fails when the id is absent and castView fails when the view is not a
        // RecyclerView; the quoted field name goes into that error.
        target.drawingTimeRecy = Utils.castView(Utils.findRequiredView(source, R.id.drawingTimeRecy, "field 'drawingTimeRecy'"), R.id.drawingTimeRecy, "field 'drawingTimeRecy'", RecyclerView.class);
        target.gamePlayRecy = Utils.castView(Utils.findRequiredView(source, R.id.gamePlayRecy, "field 'gamePlayRecy'"), R.id.gamePlayRecy, "field 'gamePlayRecy'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        ColorIntroductionFragment target = this.target;
        // A second unbind throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawingTimeRecy = null;
        target.gamePlayRecy = null;
    }
}
