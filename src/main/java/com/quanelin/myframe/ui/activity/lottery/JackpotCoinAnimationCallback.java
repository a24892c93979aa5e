/*
 * SVGA parse callback that wraps the parsed animation in an SVGADrawable, sets it on the
 * activity's jackpot_coin view and starts playback.
 */
package com.quanelin.myframe.ui.activity.lottery;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

final class JackpotCoinAnimationCallback implements SVGAParser.ParseCompletion {
    final DreamLotteryActivity activity;

    @Override
    public void onComplete(SVGAVideoEntity entity) {
        SVGADrawable drawable = new SVGADrawable(entity);
        DreamLotteryActivity activity = this.activity;
        activity.jackpot_coin.setImageDrawable(drawable);
        activity.jackpot_coin.startAnimation();
    }

    /**
     * A failed parse is ignored, leaving jackpot_coin unchanged.
     */
    @Override
    public void onError() {}

    JackpotCoinAnimationCallback(DreamLotteryActivity activity) {
        this.activity = activity;
    }
}
