/*
 * Puts a decoded SVGA animation into the activity's timeUnknownLayout, reached through the
 * WaitingAnimationTimer that created this callback, and starts it. Nothing happens when the view
 * is null or the parse fails.
 */
package com.quanelin.myframe.ui.activity.lottery;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

final class TimeUnknownSvgaCallback implements SVGAParser.ParseCompletion {

   final WaitingAnimationTimer  timer;

    TimeUnknownSvgaCallback(WaitingAnimationTimer  Timer)
    {
        timer  = Timer;
    }

    @Override
    public void onError() {

    }
    @Override
    public void onComplete(SVGAVideoEntity videoItem) {


       // The drawable is built even when the view is null and is then discarded.
       SVGADrawable drawable = new SVGADrawable(videoItem);
        if (timer.lotteryActivity.timeUnknownLayout!=null)
        {
            timer.lotteryActivity.timeUnknownLayout.setImageDrawable(drawable);
        }
        if (timer.lotteryActivity.timeUnknownLayout!=null) {
            timer.lotteryActivity.timeUnknownLayout.startAnimation();
        }

    }
}
