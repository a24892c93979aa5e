/*
 * Binds TrendFragment's views from an inflated layout and clears them again. The constructor looks
 * up each required view by id, casts it to the field's type and stores it on the fragment. The bet
 * and wait views also get TrendClickListener instances with indexes 0 and 1, and are kept in this
 * object so unbind can detach their listeners. unbind may run only once after construction: it
 * nulls every bound field, removes both listeners and forgets the target.
 */
package com.quanelin.myframe.ui.fragment.welverio;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.SumTotalCardView;
import com.quanelin.myframe.ui.widget.TotalCodeCardView;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class TrendFragment_ViewBinding implements Unbinder {
  private TrendFragment target;

  private View betView;

  private View waitView;

  public TrendFragment_ViewBinding(final TrendFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a broken layout fails at
    // bind time rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.viewBet, "field 'viewBet' and method 'OnClick'");
    target.viewBet = (TextView) Utils.castView(view, R.id.viewBet, "field 'viewBet'", TextView.class);
    // Kept here because unbind nulls the fragment's viewBet before it detaches the listener, and
    // would otherwise have no reference left.
    betView = view;
    view.setOnClickListener(new TrendClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.viewWait, "field 'viewWait' and method 'OnClick'");
    target.viewWait = (TextView) Utils.castView(view, R.id.viewWait, "field 'viewWait'", TextView.class);
    waitView = view;
    view.setOnClickListener(new TrendClickListener(target, 1));
    // The remaining views only need a field, with no listener, so they are looked up and cast in
    // one step.
    target.parentLayout = Utils.castView(Utils.findRequiredView(source, R.id.parentLayout, "field 'parentLayout'"), R.id.parentLayout, "field 'parentLayout'", ConstraintLayout.class);
    target.totalCodeCard = Utils.castView(Utils.findRequiredView(source, R.id.totalCodeCard, "field 'totalCodeCard'"), R.id.totalCodeCard, "field 'totalCodeCard'", TotalCodeCardView.class);
    target.sumTotalrecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.sumTotalrecyclerView, "field 'sumTotalrecyclerView'"), R.id.sumTotalrecyclerView, "field 'sumTotalrecyclerView'", RecyclerView.class);
    target.totalCoderecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.totalCoderecyclerView, "field 'totalCoderecyclerView'"), R.id.totalCoderecyclerView, "field 'totalCoderecyclerView'", RecyclerView.class);
    target.sumTotalCard = Utils.castView(Utils.findRequiredView(source, R.id.sumTotalCard, "field 'sumTotalCard'"), R.id.sumTotalCard, "field 'sumTotalCard'", SumTotalCardView.class);
  }

  @Override
  public final void unbind() {
    TrendFragment target = this.target;
    // A second unbind call throws here instead of silently touching a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBet = null;
    target.viewWait = null;
    target.parentLayout = null;
    target.totalCodeCard = null;
    target.sumTotalrecyclerView = null;
    target.totalCoderecyclerView = null;
    target.sumTotalCard = null;

    // Detaching the listeners drops the TrendClickListener objects, which hold the fragment.
    betView.setOnClickListener(null);
    betView = null;
    waitView.setOnClickListener(null);
    waitView = null;
  }
}
