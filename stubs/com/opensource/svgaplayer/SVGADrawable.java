// Stand-in for SVGAPlayer (not served): the drawable of an animation; it draws nothing, as the stand-in decodes no frames.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity mVideoItem;
    private final SVGADynamicEntity mDynamicItem;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        mVideoItem = videoItem;
        mDynamicItem = dynamicItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return mVideoItem;
    }

    public SVGADynamicEntity getDynamicItem() {
        return mDynamicItem;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
