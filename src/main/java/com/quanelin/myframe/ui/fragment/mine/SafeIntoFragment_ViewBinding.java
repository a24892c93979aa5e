/*
 * Connects SafeIntoFragment's two balance labels, its amount field and its two buttons to views
 * found by id, and gives each button its own IntoClickListener. unbind clears every field,
 * detaches both listeners and throws IllegalStateException if it is called a second time.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.main.res.R;

/**
 * Describe:保险箱转入Fragment
 */
public class SafeIntoFragment_ViewBinding implements Unbinder {
  private SafeIntoFragment target;

  /**
   * Kept so unbind can remove the click listener from this exact view once the fragment fields are
   * cleared.
   */
  private View btnMaxView;

  private View btnIntoView;

  public SafeIntoFragment_ViewBinding(final SafeIntoFragment target, View source) {
    this.target = target;

    target.inQbye = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.in_qbye, "field 'inQbye'"),
        R.id.in_qbye, "field 'inQbye'", TextView.class);
    target.inBoxye = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.in_boxye, "field 'inBoxye'"),
        R.id.in_boxye, "field 'inBoxye'", TextView.class);
    View view;
    // The description names both the field and the click method, so a missing view reports both in
    // its error.
    view = Utils.findRequiredView(source, R.id.btn_max, "field 'btnMax' and method 'onClick'");
    target.btnMax = (TextView) Utils.castView(view, R.id.btn_max, "field 'btnMax'", TextView.class);
    btnMaxView = view;
    // Index 0 goes with the max button and 1 with the into button below; both listeners are built
    // with the same target.
    view.setOnClickListener(new IntoClickListener(target,0));

    view = Utils.findRequiredView(source, R.id.btn_into, "field 'btnInto' and method 'onClick'");
    target.btnInto = (TextView) Utils.castView(view, R.id.btn_into, "field 'btnInto'", TextView.class);
    btnIntoView = view;
    view.setOnClickListener(new IntoClickListener(target,1));

    target.etMoney = (EditText) Utils.castView(Utils.findRequiredView(source, R.id.et_money, "field 'etMoney'"),
        R.id.et_money, "field 'etMoney'", EditText.class);
  }

  @Override
  public final void unbind() {
    SafeIntoFragment target = this.target;
    // target is nulled just after this check, which makes every later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inQbye = null;
    target.inBoxye = null;
    target.btnMax = null;
    target.btnInto = null;
    target.etMoney = null;

    // Detaching the listeners means the button views no longer reach the fragment through them
    // after unbinding.
    btnMaxView.setOnClickListener(null);
    btnMaxView = null;
    btnIntoView.setOnClickListener(null);
    btnIntoView = null;
  }
}
