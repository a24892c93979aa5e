/*
 * Lazy producer for DialogController: type 0 builds a DialogManager, and any other type builds a
 * DialogBase attached to the owner through a DialogHolder.
 */
package app.dialog;

import animator.AnimatorHolder;

import app.core.callbacks.Producer;

import kotlin.jvm.internal.Lambda;

import manager.DialogManager;

final class ManagerFactory extends Lambda implements Producer {
  public final int type;
  final DialogController owner;

  @Override
  public final Object invoke() {
    // DialogController uses 0 for the manager and 1 for the animator holder; default also covers
    // any other value.
    switch (type) {
      case 0:
        return new DialogManager();
      default:
        AnimatorHolder dialogBase = new DialogBase();
        dialogBase.attach(new DialogHolder(owner));
        return dialogBase;
    }
  }

  public ManagerFactory(DialogController owner, int type) {
    super(0);
    this.type = type;
    this.owner = owner;
  }
}
