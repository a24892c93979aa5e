/*
 * Relays chosen animation events from one Plane2GiftAnimator chain step, picked by index, to the
 * animator or to planeView's frame animation. Other indices only run the base ViewAnimatorListener
 * behaviour.
 */
package app.gift.animator;

import android.animation.Animator;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import app.animation2.ViewAnimatorListener;

final class Plane2Listener extends ViewAnimatorListener {
	final Plane2GiftAnimator animator;

	@Override
	public final void onAnimationEnd(Animator animator) {
		switch(index) {
			default:
				super.onAnimationEnd(animator);
				break;
			case 0:
				super.onAnimationEnd(animator);
				this.animator.handleAnimationEnd(animator);
				// After the end is reported, the plane frames are stopped and reset to frame 0, so
				// the next run starts from the first frame; a drawable that is null or not an
				// AnimationDrawable is left alone.
				Drawable drawable = this.animator.planeView.getDrawable();
				if(drawable != null && (drawable instanceof AnimationDrawable)) {
					AnimationDrawable animationdrawable = (AnimationDrawable)drawable;
					animationdrawable.stop();
					animationdrawable.selectDrawable(0);
				}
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
				Drawable drawable = this.animator.planeView.getDrawable();
				AnimationDrawable animationdrawable;
				// The isRunning check keeps frames that are already playing from being restarted.
				if(drawable != null && (drawable instanceof AnimationDrawable) && !(animationdrawable = (AnimationDrawable)drawable).isRunning())
					animationdrawable.start();
				break;
			case 2:
				super.onAnimationStart(animator);
				this.animator.handleAnimationStart(animator);
				break;
		}
	}
	public final int index;

	public Plane2Listener(Plane2GiftAnimator plane2giftanimator, int i) {
		index = i;
		animator = plane2giftanimator;
	}
}
