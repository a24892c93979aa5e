/*
 * Binds HotFragment's views. The constructor looks up each required id under source, casts the
 * view and stores it in the fragment's field, and routes clicks on home_tuiguang to
 * HotFragment.onClick through IndexedClickListener. unbind nulls those fields and removes the
 * listener, and it can succeed only once.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.utils.MovingImage;

import butterknife.internal.Utils;

import app.lottery.live.R;

public class HotFragment_ViewBinding implements Unbinder {
  private HotFragment target;

  /**
   * Held separately so unbind can still reach this view to detach its listener after
   * target.homeTuiguang has been nulled.
   */
  private View viewHomeTuiguang;

  public HotFragment_ViewBinding(final HotFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and castView throws if the view is
    // not of the expected class, so a layout mismatch fails here at bind time.
    target.recyclerLotteryLive = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recycler_lottery_live, "field 'recyclerLotteryLive'"), R.id.recycler_lottery_live, "field 'recyclerLotteryLive'", RecyclerView.class);
    target.smartRefresh = (SmartRefreshLayout) Utils.castView(Utils.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.layout = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_tuiguang, "field 'homeTuiguang' and method 'onClick'");
    target.homeTuiguang = (MovingImage) Utils.castView(view, R.id.home_tuiguang, "field 'homeTuiguang'", MovingImage.class);
    viewHomeTuiguang = view;
    // Index 0 makes IndexedClickListener cast its target to HotFragment and call its no-argument
    // onClick.
    view.setOnClickListener(new IndexedClickListener(this, target, 0));
    target.ownRoot = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, R.id.ownRoot, "field 'ownRoot'"), R.id.ownRoot, "field 'ownRoot'", ConstraintLayout.class);
    target.mainLayout = (RelativeLayout) Utils.castView(Utils.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'"), R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HotFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLotteryLive = null;
    target.smartRefresh = null;
    target.layout = null;
    target.homeTuiguang = null;
    target.ownRoot = null;
    target.mainLayout = null;

    // Detaching the listener drops its references to this binding and the fragment.
    viewHomeTuiguang.setOnClickListener(null);
    viewHomeTuiguang = null;
  }
}
