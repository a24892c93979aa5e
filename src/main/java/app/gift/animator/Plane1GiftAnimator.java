/*
 * Flies the plane layout in from the right while four screws spin, then moves it on and off past
 * the left edge, playing one ChainedAnimator chain's AnimatorSet. PlaneListener ties the chain to
 * the base class. Index 1 on the screw step calls handleAnimationStart when that step starts, and
 * index 0 on the last step calls handleAnimationEnd when it ends. The views must be bound before
 * startAnimation measures them.
 */
package app.gift.animator;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.animation.ChainedAnimator;
import app.animation2.ViewStateAnimatorListener;
import app.util.AnimationUtils2;

import app.live.client.R;

public final class Plane1GiftAnimator extends BaseGiftAnimator {

	@Override
	protected final int getLayoutId() {
		return R.layout.view_gift_animator_plane1;
	}

	@Override
	protected final void bindViews() {
		super.bindViews();
		animatorLayout = findViewById(R.id.fl_animator);
		screw1 = (ImageView)findViewById(R.id.iv_screw1);
		screw2 = (ImageView)findViewById(R.id.iv_screw2);
		screw3 = (ImageView)findViewById(R.id.iv_screw3);
		screw4 = (ImageView)findViewById(R.id.iv_screw4);
		descriptionText = (TextView)findViewById(R.id.tv_gift_desc);
	}

	@Override
	protected final void startAnimation() {
		// The entry starts at the screen height value and the exit ends at minus the layout width,
		// so the plane crosses from right to left; a 500 px wide layout finishes at -500.
		int startX = AnimationUtils2.getScreenHeight();
		int layoutX = getViewX(animatorLayout);
		int endX = -AnimationUtils2.getViewWidth(animatorLayout);
		int startY = -AnimationUtils2.getViewHeight(animatorLayout);
		int layoutY = getViewY(animatorLayout);
		int endY = AnimationUtils2.getScreenWidth();
		// Each screw turns 360 degrees every 500 ms with repeat count INFINITE. screw2 to screw4 are
		// chained onto this step.
		ChainedAnimator screwAnimator = new ChainedAnimator(screw1);
		screwAnimator.setRotation(360F);
		screwAnimator.setRepeatCount(ValueAnimator.INFINITE);
		screwAnimator.durationOf(500L);
		ChainedAnimator allScrews = screwAnimator.chainImage(screw2).chainImage(screw3).chainImage(screw4);
		// This is the only listener that calls handleAnimationStart, so moving it off the screw
		// step changes when the base class sees the gift start.
		allScrews.addAnimatorListener(new PlaneListener(this, 1));
		ChainedAnimator layoutAnimator = allScrews.chainView(animatorLayout);
		ChainedAnimator moveIn = layoutAnimator.translateXByAlt(new float[] {
			startX, layoutX
		});
		moveIn.decelerate();
		moveIn.durationOf(2000L);
		ChainedAnimator moveOut = moveIn.chainImage(null).translateYBy(new float[] {
			startY, layoutY
		}).withDuration(1500L).then(null).translateXByAlt(new float[] {
			layoutX, endX
		});
		// Accelerating on the way out mirrors the decelerated entry, so the plane eases in and
		// speeds away.
		moveOut.accelerate();
		moveOut.durationOf(2000L);
		ChainedAnimator moveOutY = moveOut.chainImage(null).translateYBy(new float[] {
			layoutY, endY
		});
		moveOutY.addAnimatorListener(new ViewStateAnimatorListener(0, animatorLayout));
		moveOutY.addAnimatorListener(new ViewStateAnimatorListener(1, animatorLayout));
		moveOutY.addAnimatorListener(new PlaneListener(this, 0));
		playAnimatorSet(moveOutY.getAnimatorSet());
	}

	public Plane1GiftAnimator(Activity context) {
		super(context);
	}

	@Override
	protected final void initData() {
	}

	private View animatorLayout;
	private ImageView screw1;
	private ImageView screw2;
	private ImageView screw3;
	private ImageView screw4;
}
