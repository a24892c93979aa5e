/*
 * ButterKnife view binding for OriginalLotteryActivity. The constructor looks up each required
 * view in source, casts it, stores it in the activity's fields and attaches OriginalClickListener
 * to the back and head right views. unbind later clears those fields and listeners.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class OriginalLotteryActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private OriginalLotteryActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for headRightView.
   */
  private View backView;

  private View headRightView;

  public OriginalLotteryActivity_ViewBinding(final OriginalLotteryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field if the id is missing from the
    // layout. castView throws if the view is not of the expected class.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // which 0 marks the back view, and the head right view uses 1 below.
    view.setOnClickListener(new OriginalClickListener(target, 0));
    target.headTitle = Utils.castView(Utils.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.viewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'viewDot'");
    view = Utils.findRequiredView(source, R.id.head_right, "field 'headRight' and method 'onClick'");
    target.headRight = Utils.castView(view, R.id.head_right, "field 'headRight'", TextView.class);
    headRightView = view;
    view.setOnClickListener(new OriginalClickListener(target, 1));
    target.rightImage = Utils.castView(Utils.findRequiredView(source, R.id.right_image, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
    target.lotteryRecycler = Utils.castView(Utils.findRequiredView(source, R.id.lottery_recycler, "field 'lotteryRecycler'"), R.id.lottery_recycler, "field 'lotteryRecycler'", RecyclerView.class);
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", LinearLayout.class);
    target.bqqs = Utils.castView(Utils.findRequiredView(source, R.id.bqqs, "field 'bqqs'"), R.id.bqqs, "field 'bqqs'", TextView.class);
    target.radioGroup = Utils.castView(Utils.findRequiredView(source, R.id.radio_group, "field 'radioGroup'"), R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.lottery_time = Utils.castView(Utils.findRequiredView(source, R.id.lottery_time, "field 'lottery_time'"), R.id.lottery_time, "field 'lottery_time'", TextView.class);
  }

  @Override
  public final void unbind() {
    OriginalLotteryActivity target = this.target;
    // A second call to unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is detached before its fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.viewDot = null;
    target.headRight = null;
    target.rightImage = null;
    target.lotteryRecycler = null;
    target.container = null;
    target.bqqs = null;
    target.radioGroup = null;
    target.lottery_time = null;

    // Listeners are removed so these views stop calling into the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    headRightView.setOnClickListener(null);
    headRightView = null;
  }
}
