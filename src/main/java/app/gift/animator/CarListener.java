package app.gift.animator;

import android.animation.Animator;

import app.animation2.ViewAnimatorListener;

/**
 * index selects the role: 0 passes the end to handleAnimationEnd and 1 passes the start to
 * handleAnimationStart. Any other value only calls the superclass.
 */
final class CarListener extends ViewAnimatorListener {
	final CarGiftAnimator animator;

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
				this.animator.handleAnimationStart(animator);
				break;
		}
	}
	public final int index;

	public CarListener(CarGiftAnimator carGiftAnimator, int i) {
		index = i;
		animator = carGiftAnimator;
	}
}
