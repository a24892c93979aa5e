/*
 * Counts down five seconds in one-second steps. On each tick it decodes waiting_animation.svga
 * from assets and hands the result to a TimeUnknownSvgaCallback. Finishing does nothing.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.os.CountDownTimer;

import com.opensource.svgaplayer.SVGAParser;

final class WaitingAnimationTimer extends CountDownTimer {

    final DreamLotteryActivity lotteryActivity;


    WaitingAnimationTimer(DreamLotteryActivity lotteryActivity) {
        super(5*1000, 1*1000);
        this.lotteryActivity = lotteryActivity;
    }

    @Override
    public void onTick(long l) {
        // Without an application context, the previously stored svgaParser is used.
        if (lotteryActivity.getApplicationContext() != null) {
            lotteryActivity.svgaParser = new SVGAParser(lotteryActivity.getApplicationContext());
        }
        lotteryActivity.svgaParser.decodeFromAssets("waiting_animation.svga", new TimeUnknownSvgaCallback(this));
    }

    @Override
    public void onFinish() {
    }
}
