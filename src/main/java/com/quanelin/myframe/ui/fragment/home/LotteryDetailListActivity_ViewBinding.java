/*
 * Binds LotteryDetailListActivity's back, title, list and refresh views from source into its
 * fields, throwing if a required id is missing or has the wrong type. Back-view clicks go to the
 * activity's onClick through IndexedClickListener index 1. unbind nulls the fields and detaches
 * that listener, and only one unbind is allowed.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import app.lottery.live.R;

public class LotteryDetailListActivity_ViewBinding implements Unbinder {
  private LotteryDetailListActivity target;

  /**
   * Kept apart from target.back because unbind nulls that field before it still needs this view to
   * remove its listener.
   */
  private View viewBack;

  public LotteryDetailListActivity_ViewBinding(final LotteryDetailListActivity target, View source
  ) {
    this.target = target;

    View view;
    // The description string ends up in the exception message that findRequiredView throws when
    // R.id.back is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = (ImageView) Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Index 1 selects the LotteryDetailListActivity branch of IndexedClickListener.doClick.
    view.setOnClickListener(new IndexedClickListener(this, target, 1));
    target.headTitle = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.recyclerLotteryDetail = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recycler_lottery_detail, "field 'recyclerLotteryDetail'"), R.id.recycler_lottery_detail, "field 'recyclerLotteryDetail'", RecyclerView.class);
    target.smartRefresh = (SmartRefreshLayout) Utils.castView(Utils.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LotteryDetailListActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.recyclerLotteryDetail = null;
    target.smartRefresh = null;

    // Removing the listener drops its references to this binding and the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
