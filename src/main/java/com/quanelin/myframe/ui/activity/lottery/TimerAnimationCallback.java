package com.quanelin.myframe.ui.activity.lottery;

import android.widget.ImageView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Shows the parsed timer animation only if timer15sec exists and the welcome animation has
 * finished. Otherwise the parsed result is dropped.
 */
final class TimerAnimationCallback implements SVGAParser.ParseCompletion {
    final CardHolder host;

    @Override
    public void onComplete(SVGAVideoEntity entity) {
        SVGADrawable drawable = new SVGADrawable(entity);
        CardHolder host = this.host;
        DreamLotteryActivity activity = host.activity;
        ImageView timer15sec = activity.timer15sec;
        if (timer15sec != null && activity.welcomeFinished) {
            timer15sec.setImageDrawable(drawable);
            host.activity.timer15sec.startAnimation();
        }
    }

    @Override
    public void onError() {}

    TimerAnimationCallback(CardHolder host) {
        this.host = host;
    }
}
