package visibility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Shows and hides a view by animating one property between its hidden and shown values; the
 * subclass names the property, gives the values and sets the visibility.
 */
public abstract class VisibilityAnimator {
    protected abstract float getCurrentAlpha(View view);

    protected abstract float getHiddenAlpha(View view);

    protected abstract float getShownAlpha(View view);

    protected abstract String getPropertyName();

    protected abstract void onShow(View view, boolean immediately);

    protected abstract void onHide(View view, boolean immediately);

    public final void show(View view, boolean immediately) {
        onShow(view, immediately);
        animate(view, getShownAlpha(view), immediately).start();
    }

    /** The view is hidden once the animation has ended. */
    public final void hide(final View view, final boolean immediately) {
        ObjectAnimator animator = animate(view, getHiddenAlpha(view), immediately);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onHide(view, immediately);
            }
        });
        animator.start();
    }

    private ObjectAnimator animate(View view, float to, boolean immediately) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, getPropertyName(), getCurrentAlpha(view), to);
        if (immediately) {
            animator.setDuration(0L);
        }
        return animator;
    }
}
