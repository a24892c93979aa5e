/*
 * Receives debounced clicks from the generated bindings and calls the matching activity method.
 * DebouncingOnClickListener invokes doClick. Each case casts target to one activity type, so an
 * action number paired with the other activity throws ClassCastException.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

import app.ui.BaseMvpActivity;

final class ButtonClickListener extends DebouncingOnClickListener {
  public final int action;
  final Unbinder binding;
  final BaseMvpActivity target;

  public ButtonClickListener(Unbinder binding, BaseMvpActivity target, int action) {
    this.action = action;
    this.binding = binding;
    this.target = target;
  }

  // Indices 0-2 belong to ExtensionMoneyActivity, any other to ExtensionExampleActivity
  @Override
  public final void doClick(View view) {
    BaseMvpActivity target = this.target;
    switch (action) {
      // Cases 0 to 2 come from ExtensionMoneyActivity_ViewBinding for back, head_right and
      // right_image. They share one method, which switches on the view id.
      case 0:
        ((ExtensionMoneyActivity) target).onClick(view);
        return;
      case 1:
        ((ExtensionMoneyActivity) target).onClick(view);
        return;
      case 2:
        ((ExtensionMoneyActivity) target).onClick(view);
        return;
      default:
        ((ExtensionExampleActivity) target).onClick();
        return;
    }
  }
}
