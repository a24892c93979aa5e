/*
 * Sets a decoded SVGA animation on the activity's welcome_animation view and starts playback,
 * skipping both when the view is null; failed parses are ignored.
 */
package com.quanelin.myframe.ui.activity.lottery;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

final class WelcomeAnimationSvgaCallback  implements SVGAParser.ParseCompletion {

    final  DreamLotteryActivity lotteryActivity;
    WelcomeAnimationSvgaCallback(DreamLotteryActivity  activity)
    {
        lotteryActivity  = activity;

    }


    @Override
    public void onError() {

    }
    @Override
    public void onComplete(SVGAVideoEntity videoItem) {


        SVGADrawable drawable = new SVGADrawable(videoItem);
        // If the view is null, the drawable is dropped and nothing plays.
        if(lotteryActivity.welcome_animation!=null) {

            lotteryActivity.welcome_animation.setImageDrawable(drawable);
            lotteryActivity.welcome_animation.startAnimation();

        }
    }


}
