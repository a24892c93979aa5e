/*
 * SVGA parse callback for RoundCountdownTimer that puts the parsed animation on the activity's
 * timer15sec view and starts it.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.widget.ImageView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

final class TimerAnimationCallback implements SVGAParser.ParseCompletion {
    final RoundCountdownTimer host;

    @Override
    public void onComplete(SVGAVideoEntity entity) {
        SVGADrawable drawable = new SVGADrawable(entity);
        RoundCountdownTimer host = this.host;
        DreamLotteryActivity activity = host.lotteryActivity;
        ImageView timer15sec = activity.timer15sec;
        // Nothing is shown when timer15sec is missing or until svgaEnabled is true, which
        // MultiTypeCountdownTimer type 1 sets when it finishes.
        if (timer15sec != null && activity.svgaEnabled) {
            timer15sec.setImageDrawable(drawable);
            host.lotteryActivity.timer15sec.startAnimation();
        }
    }

    /**
     * A parse failure leaves timer15sec as it was.
     */
    @Override
    public void onError() {}

    TimerAnimationCallback(RoundCountdownTimer host) {
        this.host = host;
    }
}
