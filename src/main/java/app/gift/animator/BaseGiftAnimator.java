package app.gift.animator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A full-screen gift animation: inflates its layout, binds its views, and plays one animator set;
 * it shows itself when the set starts and hides when it ends.
 */
public abstract class BaseGiftAnimator extends FrameLayout {
    protected TextView descriptionText;

    public BaseGiftAnimator(Activity context) {
        super(context);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        bindViews();
        initData();
    }

    protected abstract int getLayoutId();

    protected void bindViews() {
    }

    protected abstract void initData();

    protected abstract void startAnimation();

    /** Left of view inside this animator, in px. */
    protected int getViewX(View view) {
        return view.getLeft();
    }

    /** Top of view inside this animator, in px. */
    protected int getViewY(View view) {
        return view.getTop();
    }

    protected void playAnimatorSet(AnimatorSet animatorSet) {
        animatorSet.start();
    }

    final void handleAnimationStart(Animator animator) {
        setVisibility(VISIBLE);
    }

    final void handleAnimationEnd(Animator animator) {
        setVisibility(GONE);
    }
}
