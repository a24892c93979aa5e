/*
 * Receives the result of an SVGA parse, shows the decoded animation in the activity's jackpot view
 * and starts it, then starts the next-round countdown with the activity's waitTimeoutMs unless
 * roundEnded is set.
 */
package com.quanelin.myframe.ui.activity.lottery;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

final class JackpotSvgaCallback implements SVGAParser.ParseCompletion {

    final DreamLotteryActivity lotteryActivity;

JackpotSvgaCallback(DreamLotteryActivity activity)
{
    lotteryActivity  = activity;
}


    /**
     * A failed parse does nothing, so the jackpot view keeps its earlier content and no countdown
     * is started.
     */
    @Override
    public void onError() {


    }


    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem);
        lotteryActivity.jackpot.setImageDrawable(drawable);
        lotteryActivity.jackpot.startAnimation();
        if (!lotteryActivity.roundEnded) {
            lotteryActivity.startNextRoundCountdown(lotteryActivity.waitTimeoutMs);
        }

    }
}
