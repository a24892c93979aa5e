/*
 * Forwards all four Animator callbacks to a swappable delegate and drops them while the delegate
 * is null.
 */
package app.dialog;

import android.animation.Animator;

import app.view.AnimatorListener;

final class DelegatingAnimatorListener implements Animator.AnimatorListener {
   private Animator.AnimatorListener listener;

   @Override
   public final void onAnimationEnd(Animator animation) {
      // The field is read once into a local, so the null check and the call use the same reference
      // even if setListener runs in between.
      Animator.AnimatorListener delegate = this.listener;
      if (delegate != null) {
         delegate.onAnimationEnd(animation);
      }

   }

   @Override
   public final void onAnimationRepeat(Animator animation) {
      Animator.AnimatorListener delegate = this.listener;
      if (delegate != null) {
         delegate.onAnimationRepeat(animation);
      }

   }

   @Override
   public final void onAnimationStart(Animator animation) {
      Animator.AnimatorListener delegate = this.listener;
      if (delegate != null) {
         delegate.onAnimationStart(animation);
      }

   }

   @Override
   public final void onAnimationCancel(Animator animation) {
      Animator.AnimatorListener delegate = this.listener;
      if (delegate != null) {
         delegate.onAnimationCancel(animation);
      }

   }

   public DelegatingAnimatorListener() {
   }

   /**
    * Passing null stops forwarding; the delegate can be replaced while the animator is running.
    */
   public final void setListener(AnimatorListener listener) {
      this.listener = listener;
   }
}
