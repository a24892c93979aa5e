/*
 * Maps animation events of RocketGiftAnimator chain steps, by index, to the animator. Index 3
 * reports the start, 2 runs the countdown text, 1 plays and stops the rocket frames, and 0 reports
 * the end. Each handled event calls the base ViewAnimatorListener first.
 */
package app.gift.animator;

import android.animation.Animator;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import app.animation2.ViewAnimatorListener;

final class RocketListener extends ViewAnimatorListener {
	final RocketGiftAnimator animator;

	@Override
	public final void onAnimationEnd(Animator animator) {
		switch(index) {
			default:
				super.onAnimationEnd(animator);
				break;
			case 0:
				super.onAnimationEnd(animator);
				this.animator.handleAnimationEnd(animator);
				break;
			case 1:
				super.onAnimationEnd(animator);
				Drawable drawable = this.animator.rocketImage.getDrawable();
				if(drawable != null && (drawable instanceof AnimationDrawable)) {
					AnimationDrawable animationdrawable = (AnimationDrawable)drawable;
					animationdrawable.stop();
					// Resetting to frame 0 leaves the rocket on its first frame for the next
					// launch; images that are not an AnimationDrawable are skipped.
					animationdrawable.selectDrawable(0);
				}
				break;
			case 2:
				super.onAnimationEnd(animator);
				RocketGiftAnimator.resetCount(this.animator);
				break;
		}
	}

	@Override
	public final void onAnimationRepeat(Animator animator) {
		switch(index) {
			default:
				super.onAnimationRepeat(animator);
				break;
			case 2:
				super.onAnimationRepeat(animator);
				RocketGiftAnimator rocketgiftanimator = this.animator;
				// On each repeat, count drops by one and the text follows; if the step repeats
				// twice, the text reads 3, 2, 1, and onAnimationEnd then resets it to 3.
				rocketgiftanimator.count--;
				RocketGiftAnimator.updateCountText(this.animator);
				break;
		}
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		switch(index) {
			default:
				super.onAnimationStart(animator);
				break;
			case 1:
				super.onAnimationStart(animator);
				Drawable drawable = this.animator.rocketImage.getDrawable();
				AnimationDrawable animationdrawable;
				if(drawable != null && (drawable instanceof AnimationDrawable) && !(animationdrawable = (AnimationDrawable)drawable).isRunning())
					animationdrawable.start();
				break;
			case 2:
				super.onAnimationStart(animator);
				// At the start the text shows the current count, which is 3 on a fresh or reset
				// animator.
				RocketGiftAnimator.updateCountText(this.animator);
				break;
			case 3:
				super.onAnimationStart(animator);
				this.animator.handleAnimationStart(animator);
				break;
		}
	}
	public final int index;

	public RocketListener(RocketGiftAnimator rocketgiftanimator, int i) {
		index = i;
		animator = rocketgiftanimator;
	}
}
