/*
 * Ties the betChoices field to its RecyclerView under the source view and, on unbind, nulls both
 * that field and its own target reference.
 */
package com.quanelin.myframe.ui.fragment.welverio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import lottery.client.res.R;

/**
 * Binds the bet choices list of WelveRioLotteryBetFragment by id.
 */
public class WelveRioLotteryBetFragment_ViewBinding implements Unbinder {
    private WelveRioLotteryBetFragment target;

    public WelveRioLotteryBetFragment_ViewBinding(WelveRioLotteryBetFragment target, View source) {
        this.target = target;

        // Fails with an error naming betChoices if the id is absent or the view is not a
        // RecyclerView.
        target.betChoices = Utils.castView(Utils.findRequiredView(source, R.id.betChoices, "field 'betChoices'"), R.id.betChoices, "field 'betChoices'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        WelveRioLotteryBetFragment target = this.target;
        // Only one unbind is allowed per binding; a repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.betChoices = null;
    }
}
