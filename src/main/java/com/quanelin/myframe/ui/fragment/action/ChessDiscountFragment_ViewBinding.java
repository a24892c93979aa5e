/*
 * Binds ChessDiscountFragment's RecyclerView by ID, and unbinds it by nulling the field.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class ChessDiscountFragment_ViewBinding implements Unbinder {
    private ChessDiscountFragment target;

    public ChessDiscountFragment_ViewBinding(ChessDiscountFragment target, View source) {
        this.target = target;

        // Throws if recycler_chess_discount is absent from source or is not a RecyclerView; the
        // quoted field name labels that error.
        target.recyclerChessDiscount = Utils.castView(Utils.findRequiredView(source, R.id.recycler_chess_discount, "field 'recyclerChessDiscount'"), R.id.recycler_chess_discount, "field 'recyclerChessDiscount'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        ChessDiscountFragment target = this.target;
        // Because target is cleared before the field, any later unbind throws instead of touching
        // the fragment again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerChessDiscount = null;
    }
}
