/*
 * Ties one dialog to three helpers that are created lazily: a DialogBackup, an AnimatorHolder
 * built as a DialogBase linked back to this controller, and a DialogManager. Only the constructor
 * sets up the Lazy wrappers; each object is built on its first getValue. restoreDialog cancels and
 * then resets the animations, makes sure the manager exists, and finally applies the one-time
 * backup reset to the dialog.
 */
package app.dialog;

import animator.AnimatorHolder;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.loader.Cacheable;

import manager.DialogManager;

import app.view.BaseDialog;

public final class DialogController  {
  /**
   * Typed as Cacheable but always a BaseDialog from the constructor, which DialogBackup.restore
   * relies on when it casts it back.
   */
  private final Cacheable dialog;
  private final Lazy backup$delegate;
  private final Lazy animators$delegate;
  private final Lazy manager$delegate;

  public final void restoreDialog() {
     // The first getValue runs ManagerFactory with type 1, building the DialogBase and attaching
     // it to this controller.
     Lazy $this$getValue$iv = this.animators$delegate;
     ((AnimatorHolder) $this$getValue$iv.getValue()).cancelAnimations();
    ((AnimatorHolder) $this$getValue$iv.getValue()).resetAnimations();
    $this$getValue$iv = this.manager$delegate;
    // forces creation of the manager
    ((DialogManager) $this$getValue$iv.getValue()).getClass();
    $this$getValue$iv = this.backup$delegate;
    ((DialogBackup) $this$getValue$iv.getValue()).restore(this.dialog);
  }

  /**
   * Returns nothing; when the holder has a current animation, its only other effect is creating
   * the manager.
   */
  public final void isAnimating() {
     Lazy $this$getValue$iv = this.animators$delegate;
    if (((AnimatorHolder) $this$getValue$iv.getValue()).getCurrent() == null) {
      return;
    }
    $this$getValue$iv = this.manager$delegate;
    // forces creation of the manager
    ((DialogManager) $this$getValue$iv.getValue()).getClass();
  }

  public static final DialogManager getManager(DialogController $this) {
     Lazy $this$getValue$iv = $this.manager$delegate;
    return (DialogManager) $this$getValue$iv
            .getValue();
  }

  public DialogController(BaseDialog dialog) {
    super();
     this.dialog = dialog;
    // None of these factories runs here, so the ManagerFactory instances that capture this only
    // see a fully constructed controller.
    this.backup$delegate = LazyKt.lazy(DialogBackupFactory.INSTANCE);
    this.animators$delegate = LazyKt.lazy(new ManagerFactory(this, 1));
    this.manager$delegate = LazyKt.lazy(new ManagerFactory(this, 0));
  }
}
