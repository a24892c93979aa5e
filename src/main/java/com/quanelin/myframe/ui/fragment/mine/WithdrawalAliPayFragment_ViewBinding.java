/*
 * Binds a WithdrawalAliPayFragment's list and bind row by id, and gives that row a
 * FragmentClickListener built with this binding, the target and index 0. The row view is kept so
 * unbind can detach its listener. unbind nulls the target's fields, removes the listener, and
 * throws if called again.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class WithdrawalAliPayFragment_ViewBinding implements Unbinder {
  private WithdrawalAliPayFragment target;

  /**
   * Stored so unbind can still reach the row after nulling the target's field.
   */
  private View bingAlipayView;

  public WithdrawalAliPayFragment_ViewBinding(final WithdrawalAliPayFragment target,
      View source) {
    this.target = target;

    View view;
    target.recycler = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bing_alipay, "field 'bingAlipay' and method 'onClick'");
    target.bingAlipay = Utils.castView(view, R.id.bing_alipay, "field 'bingAlipay'", RelativeLayout.class);
    this.bingAlipayView = view;
    // Index 0 is passed here, while the card fragment's binding passes 1.
    view.setOnClickListener(new FragmentClickListener(this, target, 0));
  }

  @Override
  public final void unbind() {
    WithdrawalAliPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind call is stopped by the guard.
    this.target = null;

    target.recycler = null;
    target.bingAlipay = null;

    // Detaching the listener removes the view's reference to the fragment.
    this.bingAlipayView.setOnClickListener(null);
    this.bingAlipayView = null;
  }
}
