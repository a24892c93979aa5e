/*
 * Binds a WithdrawalCardFragment's two lists and its bind-card row by id. The row gets a
 * FragmentClickListener built with this binding, the target and index 1, and its view is kept
 * here. unbind nulls the three fields, removes the row's listener, and throws
 * IllegalStateException on a second call because target is already null.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

//绑定银行卡
public class WithdrawalCardFragment_ViewBinding implements Unbinder {
  private WithdrawalCardFragment target;

  /**
   * Kept so unbind can reach the row after the target's field is nulled.
   */
  private View bingCardView;

  public WithdrawalCardFragment_ViewBinding(final WithdrawalCardFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bing_card, "field 'bingCard' and method 'onClick'");
    target.bingCard = Utils.castView(view, R.id.bing_card, "field 'bingCard'", RelativeLayout.class);
    this.bingCardView = view;
    // Index 1 is passed here, where the Alipay fragment's binding passes 0 to the same listener
    // class.
    view.setOnClickListener(new FragmentClickListener(this, target, 1));
    target.recyclerBanks = Utils.castView(Utils.findRequiredView(source, R.id.recyclerBanks, "field 'recyclerBanks'"), R.id.recyclerBanks, "field 'recyclerBanks'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    WithdrawalCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else so a repeated call fails at the guard.
    this.target = null;

    target.recycler = null;
    target.bingCard = null;
    target.recyclerBanks = null;

    // Removing the listener drops the view's reference to the fragment.
    this.bingCardView.setOnClickListener(null);
    this.bingCardView = null;
  }
}
