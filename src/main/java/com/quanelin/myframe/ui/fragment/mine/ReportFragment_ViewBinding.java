/*
 * The constructor looks up the three TextViews in the source view and assigns them to the
 * fragment's fields. unbind() sets them back to null and clears target, so a second call throws.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Binds the report page's three figures.
 */
public class ReportFragment_ViewBinding implements Unbinder {
    private ReportFragment target;

    public ReportFragment_ViewBinding(ReportFragment target, View source) {
        this.target = target;
        target.tvBet = Utils.findRequiredViewAsType(source, R.id.tv_bet, "field 'tvBet'", TextView.class);
        target.tvWin = Utils.findRequiredViewAsType(source, R.id.tv_win, "field 'tvWin'", TextView.class);
        target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportFragment target = this.target;
        // A null target means unbind() has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvBet = null;
        target.tvWin = null;
        target.tvProfit = null;
    }
}
