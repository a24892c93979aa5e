/*
 * Keeps a weak reference to the view an animation acts on, so subclasses can reach it through
 * getView without keeping the view alive. The reference comes from the constructor or, if it is
 * still empty, from an ObjectAnimator's View target when the animation starts.
 */
package app.animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Provide convenient way to retain the animation's target view.
 */
public abstract class ViewAnimatorListener extends AnimatorListenerAdapter {

  private WeakReference targetRef;

  @Override
  public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);

    if ((animation instanceof ObjectAnimator) && ((ObjectAnimator) animation).getTarget() instanceof View) {
      // Only fills an empty or cleared reference, so a view given to the constructor or caught at
      // an earlier start is kept across restarts.
      if (getView() == null) {
        View target = (View) ((ObjectAnimator) animation).getTarget();
        if (target != null) {
          targetRef = new WeakReference<>(target);
        } else {
          targetRef = null;
        }
      }
    }
  }

  public ViewAnimatorListener() {
  }

  public ViewAnimatorListener(View target) {
    if (target != null) {
      targetRef = new WeakReference<>(target);
    } else {
      targetRef = null;
    }
  }

  /**
   * Fetch the view
   *
   * @return the view
   */
  public final View getView() {
    // Reads the field once into a local, so the null check and get act on the same reference.
    Reference reference = targetRef;
    if (reference != null) {
      return (View) reference.get();
    }
    return null;
  }
}
