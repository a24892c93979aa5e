/*
 * Slides the car layout in from past the left edge while its front tyre spins, then moves it on
 * and out, all as one ChainedAnimator chain whose last step's AnimatorSet is handed to
 * playAnimatorSet. bindViews must run before startAnimation, because the start and end offsets are
 * measured from the bound views.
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

public final class CarGiftAnimator extends BaseGiftAnimator {

	@Override
	protected final int getLayoutId() {
		return R.layout.view_gift_animator_car2;
	}

	@Override
	protected final void bindViews() {
		super.bindViews();
		carLayout = findViewById(R.id.fl_car);
		frontTyreView = (ImageView)findViewById(R.id.iv_car_front_tyre);
		descriptionText = (TextView)findViewById(R.id.tv_gift_desc);
	}

	@Override
	protected final void startAnimation() {
		// startX is the negative of the layout width, so the car begins just outside the left
		// edge; for example, a 400 px wide layout starts at -400 and slides to its laid-out x.
		int startX = -AnimationUtils2.getViewWidth(carLayout);
		int carX = getViewX(carLayout);
		int endX = AnimationUtils2.getScreenHeight();
		int startY = -AnimationUtils2.getViewHeight(carLayout);
		int carY = getViewY(carLayout);
		int endY = AnimationUtils2.getScreenWidth();
		// The front tyre turns 360 degrees every 1000 ms with repeat count INFINITE. CarListener 1 is
		// attached to this rotation step.
		ChainedAnimator tyreAnimator = new ChainedAnimator(frontTyreView);
		tyreAnimator.setRotation(360F);
		tyreAnimator.setRepeatCount(ValueAnimator.INFINITE);
		tyreAnimator.durationOf(1000L);
		tyreAnimator.addAnimatorListener(new CarListener(this, 1));
		// Each later step is reached from this chain, and only the last step's AnimatorSet is
		// played.
		ChainedAnimator carAnimator = tyreAnimator.chainView(carLayout);
		ChainedAnimator moveIn = carAnimator.translateXByAlt(new float[] {
			startX, carX
		});
		moveIn.durationOf(2000L);
		// Decelerating here and accelerating on the exit means the car slows into place and then
		// speeds off.
		moveIn.decelerate();
		ChainedAnimator moveInY = moveIn.chainImage(null);
		ChainedAnimator moveOut = moveInY.translateYBy(new float[] {
			startY, carY
		}).withDuration(1500L).then(null).translateXByAlt(new float[] {
			carX, endX
		});
		moveOut.durationOf(2000L);
		moveOut.accelerate();
		ChainedAnimator moveOutY = moveOut.chainImage(null).translateYBy(new float[] {
			carY, endY
		});
		// The closing listeners sit on the last step, and CarListener 0 pairs with the index-1
		// listener on the tyre step.
		moveOutY.addAnimatorListener(new ViewStateAnimatorListener(0, carLayout));
		moveOutY.addAnimatorListener(new ViewStateAnimatorListener(1, carLayout));
		moveOutY.addAnimatorListener(new CarListener(this, 0));
		playAnimatorSet(moveOutY.getAnimatorSet());
	}

	public CarGiftAnimator(Activity context) {
		super(context);
	}

	@Override
	protected final void initData() {
	}

	private View carLayout;
	private ImageView frontTyreView;
}
