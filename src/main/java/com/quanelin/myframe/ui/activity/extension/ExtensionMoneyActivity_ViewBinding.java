/*
 * Binds ExtensionMoneyActivity's six view fields and attaches a ButtonClickListener to the three
 * clickable views. unbind clears every field and listener, and refuses a second call.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import butterknife.internal.Utils;

import app.client.res.R;

public class ExtensionMoneyActivity_ViewBinding implements Unbinder {
  private ExtensionMoneyActivity target;

  /**
   * backView, headRightView and rightImageView are kept only so unbind can remove their listeners.
   */
  private View backView;

  private View headRightView;

  private View rightImageView;

  public ExtensionMoneyActivity_ViewBinding(final ExtensionMoneyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = (ImageView) Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The action numbers 0, 1 and 2 all end in onClick(View), which tells the views apart by id.
    // The number only selects the cast in ButtonClickListener.
    view.setOnClickListener(new ButtonClickListener(this, target, 0));
    target.headTitle = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_right, "field 'headRight' and method 'onClick'");
    target.headRight = (TextView) Utils.castView(view, R.id.head_right, "field 'headRight'", TextView.class);
    headRightView = view;
    view.setOnClickListener(new ButtonClickListener(this, target, 1));
    view = Utils.findRequiredView(source, R.id.right_image, "field 'rightImage' and method 'onClick'");
    target.rightImage = (ImageView) Utils.castView(view, R.id.right_image, "field 'rightImage'", ImageView.class);
    rightImageView = view;
    view.setOnClickListener(new ButtonClickListener(this, target, 2));
    target.tabLayout = (XTabLayout) Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = (ViewPager) Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExtensionMoneyActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.rightImage = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Listeners are removed so the views no longer reference this binding or, through it, the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    headRightView.setOnClickListener(null);
    headRightView = null;
    rightImageView.setOnClickListener(null);
    rightImageView = null;
  }
}
