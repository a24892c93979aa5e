/*
 * Connects SafeOutFragment's two balance labels, its amount field and its max and out buttons to
 * views found by id, and gives each button its own OutClickListener. unbind nulls every bound
 * field, detaches both listeners and throws IllegalStateException if it is called a second time.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.main.res.R;

/**
 * Describe:保险箱转出Fragment
 */
public class SafeOutFragment_ViewBinding implements Unbinder {
  private SafeOutFragment target;

  /**
   * Held so unbind can detach the click listener from this view after the fragment fields are
   * cleared.
   */
  private View btnMaxView;

  private View btnOutView;

  public SafeOutFragment_ViewBinding(final SafeOutFragment target, View source) {
    this.target = target;

    target.outQbye = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.out_qbye, "field 'outQbye'"),
        R.id.out_qbye, "field 'outQbye'", TextView.class);
    target.outBoxye = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.out_boxye, "field 'outBoxye'"),
        R.id.out_boxye, "field 'outBoxye'", TextView.class);
    target.etMoney = (EditText) Utils.castView(Utils.findRequiredView(source, R.id.et_money, "field 'etMoney'"),
        R.id.et_money, "field 'etMoney'", EditText.class);
    View view;
    // The description names both the field and the click method, so a missing view reports both in
    // its error.
    view = Utils.findRequiredView(source, R.id.btn_max, "field 'btnMax' and method 'onClick'");
    target.btnMax = (TextView) Utils.castView(view, R.id.btn_max, "field 'btnMax'", TextView.class);
    btnMaxView = view;
    // Index 0 goes with the max button and 1 with the out button below; both listeners are built
    // with the same target.
    view.setOnClickListener(new OutClickListener(target,0));

    view = Utils.findRequiredView(source, R.id.btn_out, "field 'btnOut' and method 'onClick'");
    target.btnOut = (TextView) Utils.castView(view, R.id.btn_out, "field 'btnOut'", TextView.class);
    btnOutView = view;
    view.setOnClickListener(new OutClickListener(target,1));
  }

  @Override
  public final void unbind() {
    SafeOutFragment target = this.target;
    // target is nulled right after this check, so a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outQbye = null;
    target.outBoxye = null;
    target.etMoney = null;
    target.btnMax = null;
    target.btnOut = null;

    // Removing the listeners stops the button views from reaching the fragment after unbinding.
    btnMaxView.setOnClickListener(null);
    btnMaxView = null;
    btnOutView.setOnClickListener(null);
    btnOutView = null;
  }
}
