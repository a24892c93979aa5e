/*
 * Binds ExtensionExampleActivity's four view fields and routes clicks on the back view to its
 * onClick. unbind clears the fields, detaches the listener, and throws if called twice.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.client.res.R;

public class ExtensionExampleActivity_ViewBinding implements Unbinder {
  private ExtensionExampleActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View backView;

  public ExtensionExampleActivity_ViewBinding(final ExtensionExampleActivity target, View source) {
    this.target = target;

    View view;
    target.shareIcon = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.share_icon, "field 'shareIcon'"), R.id.share_icon, "field 'shareIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = (ImageView) Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Action 3 reaches the default branch of ButtonClickListener, which calls the no-argument
    // onClick.
    view.setOnClickListener(new ButtonClickListener(this, target, 3));
    target.headTitle = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    ExtensionExampleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareIcon = null;
    target.back = null;
    target.headTitle = null;
    target.emptyView = null;

    // Detaching the listener stops the view from keeping this binding and the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
