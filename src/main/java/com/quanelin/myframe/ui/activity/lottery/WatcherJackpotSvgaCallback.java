/*
 * Shows a decoded SVGA animation in the activity's watcher_jackpot_coin view and starts it,
 * ignoring parse errors. The view is used without a null check, so it must be bound before
 * decoding completes.
 */
package com.quanelin.myframe.ui.activity.lottery;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

final class WatcherJackpotSvgaCallback implements SVGAParser.ParseCompletion {

    final DreamLotteryActivity lotteryActivity;

    WatcherJackpotSvgaCallback(DreamLotteryActivity activity)
    {
        lotteryActivity  = activity;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {

        SVGADrawable drawable = new SVGADrawable(videoItem);
        lotteryActivity.watcher_jackpot_coin.setImageDrawable(drawable);
        lotteryActivity.watcher_jackpot_coin.startAnimation();

    }
}
