package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ViewFinder;

import xyyqyw.pnwynr.qwkesg.R;

//绑定银行卡
public class WithdrawalCardFragment_ViewBinding implements Unbinder {
  private WithdrawalCardFragment target;

  private View bingCardView;

  /**
   * Binds two recyclers and the bing_card row. Only bing_card gets a click listener.
   */
  public WithdrawalCardFragment_ViewBinding(final WithdrawalCardFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = ViewFinder.castView(ViewFinder.findView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = ViewFinder.findView(R.id.bing_card, source, "field 'bingCard' and method 'onClick'");
    target.bingCard = ViewFinder.castView(view, R.id.bing_card, "field 'bingCard'", RelativeLayout.class);
    this.bingCardView = view;
    // Index 1 on the shared listener; WithdrawalAliPayFragment's binding passes 0.
    view.setOnClickListener(new FragmentClickListener(this, target, 1));
    target.recyclerBanks = ViewFinder.castView(ViewFinder.findView(R.id.recyclerBanks, source, "field 'recyclerBanks'"), R.id.recyclerBanks, "field 'recyclerBanks'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    WithdrawalCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.bingCard = null;
    target.recyclerBanks = null;

    // The listener is removed through the stored view because target.bingCard is already null at
    // this point.
    this.bingCardView.setOnClickListener(null);
    this.bingCardView = null;
  }
}
