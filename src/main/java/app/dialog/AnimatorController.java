/*
 * Keeps a primary and a secondary Animator, each wired to its own DelegatingAnimatorListener that
 * forwards events to a listener set by callers. Swapping an animator moves that listener from the
 * old animator to the new one. Starting either animator through this class first cancels the
 * other, so the two are not run together by these calls.
 */
package app.dialog;

import android.animation.Animator;

import app.view.AnimatorListener;

public final class AnimatorController  {
   /**
    * Both delegates are created once and reused across animator swaps, so a listener set before or
    * after setSecondaryAnimator keeps receiving events.
    */
   private final DelegatingAnimatorListener secondaryListener = new DelegatingAnimatorListener();
   private final DelegatingAnimatorListener primaryListener = new DelegatingAnimatorListener();
   private Animator primaryAnimator;
   private Animator secondaryAnimator;

   public final void setPrimaryAnimator(Animator value) {
      Animator current = this.primaryAnimator;
      DelegatingAnimatorListener listener = primaryListener;
      // Identity check: setting the same animator again does nothing, so the delegate is never
      // added twice to one animator.
      if (current != value) {
         if (current != null) {
            // Detaches the delegate so the replaced animator stops reporting through this
            // controller.
            current.removeListener((android.animation.Animator.AnimatorListener)listener);
         }

         this.primaryAnimator = value;
         if (value != null) {
            value.addListener((android.animation.Animator.AnimatorListener)listener);
         }

      }
   }

   /**
    * Returns false only when no primary animator is set; returns true both when it starts now and
    * when it was already started.
    */
   public final boolean startPrimary() {
      Animator animator = this.primaryAnimator;
      if (animator == null) {
         return false;
      } else {
         // isStarted stays true from start() until end or cancel, start delay included, so a
         // second call does not restart a running animation.
         if (!animator.isStarted()) {
            // Cancelling the secondary first lets its cancel and end callbacks reach the secondary
            // listener before the primary starts.
            cancelSecondary();
            animator.start();
         }

         return true;
      }
   }

   public final void setSecondaryAnimator(Animator value) {
      Animator current = this.secondaryAnimator;
      DelegatingAnimatorListener listener = this.secondaryListener;
      if (current != value) {
         if (current != null) {
            current.removeListener((android.animation.Animator.AnimatorListener)listener);
         }

         this.secondaryAnimator = value;
         if (value != null) {
            value.addListener((android.animation.Animator.AnimatorListener)listener);
         }

      }
   }

   /**
    * Mirrors startPrimary, but gives no result when no secondary animator is set.
    */
   public final void startSecondary() {
      Animator animator = this.secondaryAnimator;
      if (animator == null) {
         return;
      }

      if (!animator.isStarted()) {
         // Stops the primary so the two animators are not started together.
         cancelPrimary();
         animator.start();
      }

   }

   public final boolean isPrimaryRunning() {
      Animator animator = this.primaryAnimator;
      return animator != null ? animator.isStarted() : false;
   }

   public final void setSecondaryListener(AnimatorListener l) {
      this.secondaryListener.setListener(l);
   }

   public final void setPrimaryListener(AnimatorListener l) {
      this.primaryListener.setListener(l);
   }

   public final boolean isSecondaryRunning() {
      Animator animator = this.secondaryAnimator;
      return animator != null ? animator.isStarted() : false;
   }

   /**
    * Safe to call with no animator set; cancel on an animator that is not running is a no-op.
    */
   public final void cancelSecondary() {
      Animator animator = this.secondaryAnimator;
      if (animator != null) {
         animator.cancel();
      }

   }

   public final void cancelPrimary() {
      Animator animator = this.primaryAnimator;
      if (animator != null) {
         animator.cancel();
      }

   }
}
