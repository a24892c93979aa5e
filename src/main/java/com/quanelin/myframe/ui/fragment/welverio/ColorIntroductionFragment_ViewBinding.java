package com.quanelin.myframe.ui.fragment.welverio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.binding.ViewFinder;

import lottery.client.res.R;

/**
 * Binds the two RecyclerView fields of ColorIntroductionFragment by id from its inflated layout.
 */
public class ColorIntroductionFragment_ViewBinding implements Unbinder {
    private ColorIntroductionFragment target;

    public ColorIntroductionFragment_ViewBinding(ColorIntroductionFragment target, View source) {
        this.target = target;

        target.drawingTimeRecy = ViewFinder.castView(ViewFinder.findRequiredView(R.id.drawingTimeRecy, source, "field 'drawingTimeRecy'"), R.id.drawingTimeRecy, "field 'drawingTimeRecy'", RecyclerView.class);
        target.gamePlayRecy = ViewFinder.castView(ViewFinder.findRequiredView(R.id.gamePlayRecy, source, "field 'gamePlayRecy'"), R.id.gamePlayRecy, "field 'gamePlayRecy'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        ColorIntroductionFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws. Nulling the fields
        // leaves the fragment holding no views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawingTimeRecy = null;
        target.gamePlayRecy = null;
    }
}
