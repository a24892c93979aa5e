/*
 * Fades in the rocket root, counts down on the number text, launches the rocket upward and fades
 * its smoke in and out, all as one ChainedAnimator chain played through playAnimatorSet. count
 * holds the shown number: the constructor sets it to 3, and RocketListener lowers and resets it.
 * The views must be bound before startAnimation reads the root's height.
 */
package app.gift.animator;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.animation.ChainedAnimator;
import app.animation2.ViewStateAnimatorListener;
import app.util.AnimationUtils2;

import app.live.client.R;

public final class RocketGiftAnimator extends BaseGiftAnimator {

	@Override
	protected final int getLayoutId() {
		return R.layout.view_gift_animator_rocket1;
	}

	@Override
	protected final void bindViews() {
		super.bindViews();
		rocketRoot = findViewById(R.id.fl_rocket_root);
		numberText = (TextView)findViewById(R.id.tv_number);
		rocketImage = (ImageView)findViewById(R.id.iv_rocket);
		smokeImage = (ImageView)findViewById(R.id.iv_rocket_smoke);
		descriptionText = (TextView)findViewById(R.id.tv_gift_desc);
	}

	@Override
	protected final void startAnimation() {
		// i places the root one root height short of the screen width value, and j places it one
		// height above 0, so the launch carries it fully out of the top; with a 1080 value and a
		// 300 px root it goes from 780 to -300.
		int i = AnimationUtils2.getScreenWidth() - AnimationUtils2.getViewHeight(rocketRoot);
		int j = -AnimationUtils2.getViewHeight(rocketRoot);
		ChainedAnimator rootAnimator = new ChainedAnimator(rocketRoot);
		rootAnimator.setAlpha(new float[] {
			0.0F, 1.0F
		});
		rootAnimator.durationOf(1000L);
		rootAnimator.addAnimatorListener(new RocketListener(this, 3));
		ChainedAnimator numberAnimator = rootAnimator.withDuration(500L).chainView(numberText);
		numberAnimator.setScaleX(new float[] {
			1.0F, 0.0F
		});
		// The repeats drive the countdown, because RocketListener 2 lowers count on each repeat of
		// the step it is attached to.
		numberAnimator.setRepeatCount(2);
		numberAnimator.durationOf(1000L);
		ChainedAnimator numberScaleY = numberAnimator.chainImage(null);
		numberScaleY.setScaleY(new float[] {
			1.0F, 0.0F
		});
		numberScaleY.addAnimatorListener(new ViewStateAnimatorListener(0));
		numberScaleY.addAnimatorListener(new RocketListener(this, 2));
		ChainedAnimator launch = numberScaleY.then(rocketRoot).translateYBy(new float[] {
			i, j
		});
		launch.durationOf(3000L);
		launch.accelerate();
		launch.addAnimatorListener(new ViewStateAnimatorListener(0, rocketRoot));
		launch.addAnimatorListener(new ViewStateAnimatorListener(1, rocketRoot));
		launch.addAnimatorListener(new RocketListener(this, 1));
		ChainedAnimator smokeIn = launch.chainView(smokeImage);
		smokeIn.setAlpha(new float[] {
			0.0F, 1.0F
		});
		smokeIn.durationOf(3000L);
		smokeIn.setDefaultDelay();
		ChainedAnimator smokeOut = smokeIn.then(null);
		smokeOut.setAlpha(new float[] {
			1.0F, 0.0F
		});
		smokeOut.durationOf(500L);
		smokeOut.addAnimatorListener(new ViewStateAnimatorListener(0, smokeImage));
		smokeOut.addAnimatorListener(new RocketListener(this, 0));
		playAnimatorSet(smokeOut.getAnimatorSet());
	}

	public RocketGiftAnimator(Activity context) {
		super(context);
		// count starts at 3, which matches the text that resetCount restores.
		count = 3;
	}

	/**
	 * Returns count and the number text to 3 after the countdown step ends, ready for the next
	 * play.
	 */
	static void resetCount(RocketGiftAnimator rocketgiftanimator) {
		rocketgiftanimator.count = 3;
		rocketgiftanimator.numberText.setText(String.valueOf(3));
	}

	static void updateCountText(RocketGiftAnimator rocketgiftanimator) {
		rocketgiftanimator.numberText.setText(String.valueOf(rocketgiftanimator.count));
	}

	@Override
	protected final void initData() {
	}

	int count;
	private View rocketRoot;
	private TextView numberText;
	ImageView rocketImage;
	private ImageView smokeImage;
}
