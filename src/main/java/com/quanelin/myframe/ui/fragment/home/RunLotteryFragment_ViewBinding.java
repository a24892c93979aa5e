/*
 * Binds RunLotteryFragment's list, refresh layout, home_tuiguang image and ownRoot from source
 * into its fields, throwing if a required id is missing or has the wrong type. Image clicks are
 * sent to the fragment's onClick through IndexedClickListener. unbind clears those fields and the
 * listener, and it throws if called twice.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.utils.MovingImage;

import butterknife.internal.Utils;

import app.lottery.live.R;

public class RunLotteryFragment_ViewBinding implements Unbinder {
  private RunLotteryFragment target;

  /**
   * Kept apart from target.homeTuiguang so the listener can still be removed after unbind nulls
   * that field.
   */
  private View viewHomeTuiguang;

  public RunLotteryFragment_ViewBinding(final RunLotteryFragment target, View source
  ) {
    this.target = target;

    View view;
    target.recyclerLotteryOpen = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recycler_lottery_open, "field 'recyclerLotteryOpen'"), R.id.recycler_lottery_open, "field 'recyclerLotteryOpen'", RecyclerView.class);
    target.smart_refresh = (SmartRefreshLayout) Utils.castView(Utils.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.home_tuiguang, "field 'homeTuiguang' and method 'onClick'");
    target.homeTuiguang = (MovingImage) Utils.castView(view, R.id.home_tuiguang, "field 'homeTuiguang'", MovingImage.class);
    viewHomeTuiguang = view;
    // Any index above 1 reaches IndexedClickListener's RunLotteryFragment branch, and 2 is the
    // value used here.
    view.setOnClickListener(new IndexedClickListener(this, target, 2));
    target.ownRoot = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, R.id.ownRoot, "field 'ownRoot'"), R.id.ownRoot, "field 'ownRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RunLotteryFragment target = this.target;
    // The first unbind nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLotteryOpen = null;
    target.smart_refresh = null;
    target.homeTuiguang = null;
    target.ownRoot = null;

    // Removing the listener releases its hold on this binding and the fragment.
    viewHomeTuiguang.setOnClickListener(null);
    viewHomeTuiguang = null;
  }
}
