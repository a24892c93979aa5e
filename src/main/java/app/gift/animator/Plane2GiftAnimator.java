/*
 * Raises the cloud layout from below, then flies the plane layout in from the right and sends it
 * off to the left, as one ChainedAnimator chain played through playAnimatorSet. Plane2Listener
 * links the steps to the base class and to the plane frames. Index 2 on the cloud step reports the
 * start, and index 1 on the plane's vertical entry starts planeView's AnimationDrawable. Index 0
 * on the last step reports the end and stops those frames.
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

public final class Plane2GiftAnimator extends BaseGiftAnimator {

	@Override
	protected final int getLayoutId() {
		return R.layout.view_gift_animator_plane2;
	}

	@Override
	protected final void bindViews() {
		super.bindViews();
		cloudLayout = findViewById(R.id.fl_cloud);
		planeLayout = findViewById(R.id.ll_plane);
		planeView = (ImageView)findViewById(R.id.iv_plane);
		descriptionText = (TextView)findViewById(R.id.tv_gift_desc);
	}

	@Override
	protected final void startAnimation() {
		// The cloud moves from the screen width value down to 0, its laid-out position, over 2000
		// ms.
		int cloudStartY = AnimationUtils2.getScreenWidth();
		int planeStartX = AnimationUtils2.getScreenHeight();
		int planeX = getViewX(planeLayout);
		int planeEndX = -AnimationUtils2.getViewWidth(planeLayout);
		int planeY = getViewY(planeLayout);
		int planeEndY = AnimationUtils2.getScreenWidth();
		ChainedAnimator cloudAnimator = new ChainedAnimator(cloudLayout);
		ChainedAnimator cloudMove = cloudAnimator.translateYBy(new float[] {
			cloudStartY, 0
		});
		cloudMove.durationOf(2000L);
		cloudMove.addAnimatorListener(new Plane2Listener(this, 2));
		ChainedAnimator planeAnimator = cloudMove.then(planeLayout);
		ChainedAnimator planeMoveIn = planeAnimator.translateXByAlt(new float[] {
			planeStartX, planeX
		});
		planeMoveIn.durationOf(2000L);
		planeMoveIn.decelerate();
		ChainedAnimator planeMoveInY = planeMoveIn.chainImage(null).translateYBy(new float[] {
			0, planeY
		});
		planeMoveInY.addAnimatorListener(new Plane2Listener(this, 1));
		ChainedAnimator planeMoveOut = planeMoveInY.withDuration(1500L).then(null).translateXByAlt(new float[] {
			planeX, planeEndX
		});
		planeMoveOut.durationOf(2000L);
		planeMoveOut.accelerate();
		ChainedAnimator planeMoveOutY = planeMoveOut.chainImage(null).translateYBy(new float[] {
			planeY, planeEndY
		});
		planeMoveOutY.addAnimatorListener(new ViewStateAnimatorListener(0, planeLayout));
		planeMoveOutY.addAnimatorListener(new ViewStateAnimatorListener(1, planeLayout));
		// Both the plane layout and the cloud layout get the same pair of
		// ViewStateAnimatorListener indices, 0 and 1, on the last step.
		planeMoveOutY.addAnimatorListener(new ViewStateAnimatorListener(0, cloudLayout));
		planeMoveOutY.addAnimatorListener(new ViewStateAnimatorListener(1, cloudLayout));
		planeMoveOutY.addAnimatorListener(new Plane2Listener(this, 0));
		playAnimatorSet(planeMoveOutY.getAnimatorSet());
	}

	public Plane2GiftAnimator(Activity context) {
		super(context);
	}

	@Override
	protected final void initData() {
	}

	private View cloudLayout;
	private View planeLayout;
	/**
	 * planeView is package-private so that Plane2Listener can reach its drawable.
	 */
	ImageView planeView;
}
