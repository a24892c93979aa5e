/*
 * Binds the VIP privilege screen's views from an inflated layout into a VipPrivilegeFragment, and
 * releases them again. The constructor looks up each required view by id, checks its type and
 * assigns it to the target's field. The three buttons also get a VipClickListener built with the
 * target and the indexes 0, 1 and 2. Those button views are kept here so that unbind can detach
 * their listeners. unbind may run only once per binding, because it clears target first and a
 * second call finds it null and throws IllegalStateException.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import xyyqyw.pnwynr.qwkesg.R;

public class VipPrivilegeFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards is how unbind detects that the bindings were already
   * cleared.
   */
  private VipPrivilegeFragment target;

  /**
   * Each clickable view is stored separately from the target's field, because unbind nulls the
   * target's fields first and still needs these views to remove their listeners.
   */
  private View btnJinjiView;

  private View btnWeekView;

  private View btnMouthView;

  public VipPrivilegeFragment_ViewBinding(final VipPrivilegeFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws IllegalStateException naming the field if the id is
    // absent from the layout, and castView throws if the view is not a TextView.
    target.vipTvJinji = Utils.castView(Utils.findRequiredView(source, R.id.vip_tv_jinji, "field 'vipTvJinji'"), R.id.vip_tv_jinji, "field 'vipTvJinji'", TextView.class);
    // The same view object is both stored in the field and given the listener, so the description
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_jinji, "field 'btnJinji' and method 'onClick'");
    target.btnJinji = Utils.castView(view, R.id.btn_jinji, "field 'btnJinji'", TextView.class);
    this.btnJinjiView = view;
    // The index passed with the target tells the shared listener class which button was pressed: 0
    // here, 1 and 2 for the next two buttons.
    view.setOnClickListener(new VipClickListener(target, 0));
    target.vipTvWeek = Utils.castView(Utils.findRequiredView(source, R.id.vip_tv_week, "field 'vipTvWeek'"), R.id.vip_tv_week, "field 'vipTvWeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_week, "field 'btnWeek' and method 'onClick'");
    target.btnWeek = Utils.castView(view, R.id.btn_week, "field 'btnWeek'", TextView.class);
    this.btnWeekView = view;
    view.setOnClickListener(new VipClickListener(target, 1));
    target.vipTvMouth = Utils.castView(Utils.findRequiredView(source, R.id.vip_tv_mouth, "field 'vipTvMouth'"), R.id.vip_tv_mouth, "field 'vipTvMouth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mouth, "field 'btnMouth' and method 'onClick'");
    target.btnMouth = Utils.castView(view, R.id.btn_mouth, "field 'btnMouth'", TextView.class);
    this.btnMouthView = view;
    view.setOnClickListener(new VipClickListener(target, 2));
    target.vip = Utils.castView(Utils.findRequiredView(source, R.id.vip, "field 'vip'"), R.id.vip, "field 'vip'", TextView.class);
    target.vipContetn = Utils.castView(Utils.findRequiredView(source, R.id.vip_contetn, "field 'vipContetn'"), R.id.vip_contetn, "field 'vipContetn'", TextView.class);
    target.tv_vip_leve = Utils.castView(Utils.findRequiredView(source, R.id.tv_vip_leve, "field 'tv_vip_leve'"), R.id.tv_vip_leve, "field 'tv_vip_leve'", TextView.class);
    target.progress = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public final void unbind() {
    VipPrivilegeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the guard instead of
    // nulling fields a second time.
    this.target = null;

    target.vipTvJinji = null;
    target.btnJinji = null;
    target.vipTvWeek = null;
    target.btnWeek = null;
    target.vipTvMouth = null;
    target.btnMouth = null;
    target.vip = null;
    target.vipContetn = null;
    target.tv_vip_leve = null;
    target.progress = null;

    // Removing the listener drops the view's reference to the fragment held through the listener.
    this.btnJinjiView.setOnClickListener(null);
    this.btnJinjiView = null;
    this.btnWeekView.setOnClickListener(null);
    this.btnWeekView = null;
    this.btnMouthView.setOnClickListener(null);
    this.btnMouthView = null;
  }
}
