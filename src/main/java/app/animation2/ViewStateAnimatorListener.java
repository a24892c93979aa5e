/*
 * Applies a view state chosen by mode around an animation. Mode 0 hides the view (INVISIBLE) at
 * the end, mode 1 resets its transform at the end, and mode 2 makes it VISIBLE at the start. Any
 * other mode only forwards the callbacks. The view comes from the constructor or from the base
 * class's capture of an ObjectAnimator target.
 */
package app.animation2;

import android.animation.Animator;
import android.view.View;

public final class ViewStateAnimatorListener extends ViewAnimatorListener {
  public final int mode;

  public ViewStateAnimatorListener(int mode) {
    super();
    this.mode = mode;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    switch (mode) {
      case 0: {
        // The base call comes first, so a target captured at start is already in the reference
        // that getView reads.
        super.onAnimationEnd(animation);
        final View view = getView();
        if (view != null) {
          if (view.getVisibility() != View.INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
          }
        }
        return;
      }
      case 1: {
        super.onAnimationEnd(animation);
        final View view = getView();
        if (view != null) {
          // Restores the identity values (alpha 1, rotations 0, translations 0, scales 1), so a
          // view animated in place looks untouched afterwards.
          view.setAlpha(1);
          view.setRotation(0);
          view.setRotationX(0);
          view.setRotationY(0);
          view.setTranslationX(0);
          view.setTranslationY(0);
          view.setScaleX(1);
          view.setScaleY(1);
        }
        return;
      }
      default: {
        super.onAnimationEnd(animation);
        return;
      }
    }
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    switch (mode) {
      case 2: {
        // Must run before getView: for a listener built without a view, this base call is what
        // captures the animator's target, so otherwise getView would return null.
        super.onAnimationStart(animation);
        final View view = getView();
        if (view != null) {
          if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
          }
        }
        return;
      }
      default: {
        super.onAnimationStart(animation);
        return;
      }
    }
  }

  public ViewStateAnimatorListener(int mode, View view) {
    super(view);
    this.mode = mode;
  }
}
