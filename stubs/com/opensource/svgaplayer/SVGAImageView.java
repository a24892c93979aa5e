// Stand-in for SVGAPlayer (not served): an ImageView that "plays" its SVGADrawable for the set number of loops and then tells its callback.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private static final long DEFAULT_LOOP_MILLIS = 1000;
    private SVGACallback mCallback;
    private int mLoops;
    private boolean mClearsAfterStop = true;
    private boolean mAnimating;
    private final Runnable mFinish = () -> {
        stopAnimation(mClearsAfterStop);
        if (mCallback != null) {
            mCallback.onFinished();
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    /** Number of loops to play; 0 plays until stopAnimation. */
    public void setLoops(int loops) {
        mLoops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        mClearsAfterStop = clearsAfterStop;
    }

    public boolean isAnimating() {
        return mAnimating;
    }

    public void startAnimation() {
        removeCallbacks(mFinish);
        mAnimating = true;
        if (mLoops > 0) {
            Drawable drawable = getDrawable();
            long loop = drawable instanceof SVGADrawable
                    ? ((SVGADrawable) drawable).getVideoItem().durationMillis : DEFAULT_LOOP_MILLIS;
            postDelayed(mFinish, loop * mLoops);
        }
    }

    public void stopAnimation() {
        stopAnimation(mClearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        removeCallbacks(mFinish);
        mAnimating = false;
        if (clear) {
            setImageDrawable(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation(mClearsAfterStop);
        super.onDetachedFromWindow();
    }
}
