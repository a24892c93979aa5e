/*
 * Binds the login screen's views to fields of LoginActivity and connects five clickable views to
 * it, then undoes both on unbind. The constructor looks up each view by id in the source view and
 * casts it into the target field. For each clickable view it also keeps its own reference, so
 * unbind can remove that listener later. Each listener carries an index from 0 to 4, and all of
 * them end in the activity's onClick. unbind works once; a second call throws.
 */
package com.quanelin.myframe.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanelin.myframe.utils.CustomVideoView;

import butterknife.internal.Utils;

import app.frame.res.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * Views that got a click listener are held in these fields so that unbind can remove those
   * listeners.
   */
  private View viewSendCode;

  private View viewLoginOrRegister;

  private View viewOnline;

  /**
   * tv_change_line has no activity field, so this is the only reference kept to it.
   */
  private View viewChangeLine;

  private View viewOnlineCustom;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied into the matching field before
    // the next lookup replaces it.
    View view;
    // The description string is what ButterKnife names in its error when a required view is
    // missing from the layout or has the wrong type.
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.castView(Utils.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    viewSendCode = view;
    // Indexes 0 to 4 all reach the same LoginActivity.onClick with the clicked view, so the
    // activity tells the buttons apart by that view.
    view.setOnClickListener(new LoginClickListener(this, target, 0));
    view = Utils.findRequiredView(source, R.id.login_or_register, "field 'loginOrRegister' and method 'onClick'");
    target.loginOrRegister = Utils.castView(view, R.id.login_or_register, "field 'loginOrRegister'", TextView.class);
    viewLoginOrRegister = view;
    view.setOnClickListener(new LoginClickListener(this, target, 1));
    target.videoview = Utils.castView(Utils.findRequiredView(source, R.id.videoview, "field 'videoview'"), R.id.videoview, "field 'videoview'", CustomVideoView.class);
    target.layoutPhone = Utils.castView(Utils.findRequiredView(source, R.id.layout_phone, "field 'layoutPhone'"), R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
    target.layoutCode = Utils.castView(Utils.findRequiredView(source, R.id.layout_code, "field 'layoutCode'"), R.id.layout_code, "field 'layoutCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.online, "field 'online' and method 'onClick'");
    target.online = Utils.castView(view, R.id.online, "field 'online'", TextView.class);
    viewOnline = view;
    view.setOnClickListener(new LoginClickListener(this, target, 2));
    target.tvXieyi = Utils.castView(Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi'"), R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    target.tvBanben = Utils.castView(Utils.findRequiredView(source, R.id.tv_banben, "field 'tvBanben'"), R.id.tv_banben, "field 'tvBanben'", TextView.class);
    target.back = Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageView.class);
    target.layout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.online_custom, "field 'online_custom' and method 'onClick'");
    target.online_custom = Utils.castView(view, R.id.online_custom, "field 'online_custom'", TextView.class);
    viewOnlineCustom = view;
    view.setOnClickListener(new LoginClickListener(this, target, 3));
    // This view is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_change_line, "method 'onClick'");
    viewChangeLine = view;
    view.setOnClickListener(new LoginClickListener(this, target, 4));
  }

  @Override
  public final void unbind() {
    LoginActivity target = this.target;
    // target is cleared on the next line, so a second call finds null and throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity no longer holds the view tree through them after the
    // binding ends.
    target.etPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.loginOrRegister = null;
    target.videoview = null;
    target.layoutPhone = null;
    target.layoutCode = null;
    target.online = null;
    target.tvXieyi = null;
    target.tvBanben = null;
    target.back = null;
    target.layout = null;
    target.online_custom = null;

    // Each LoginClickListener holds both the activity and this binding, so its listener is removed
    // before the stored reference is dropped.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewLoginOrRegister.setOnClickListener(null);
    viewLoginOrRegister = null;
    viewOnline.setOnClickListener(null);
    viewOnline = null;
    viewOnlineCustom.setOnClickListener(null);
    viewOnlineCustom = null;
    viewChangeLine.setOnClickListener(null);
    viewChangeLine = null;
  }
}
