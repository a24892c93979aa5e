/*
 * A completion handler for an SVGA parse. On success it wraps the parsed entity in a drawable,
 * sets it on the view given at construction and starts playback. On failure it only shows an error
 * toast.
 */
package com.quanelin.myframe.ui.activity.lottery.util;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import toast.ToastUtil;

final class SvgaLoadCallback implements SVGAParser.ParseCompletion {

  final SVGAImageView targetView;

  @Override
  public final void onComplete(SVGAVideoEntity svgaVideoEntity) {
    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
    this.targetView.setImageDrawable(drawable);
    this.targetView.startAnimation();
  }

  @Override
  public final void onError() {
    ToastUtil.show("ERROR");
  }

  SvgaLoadCallback(SVGAImageView targetView) {
    this.targetView = targetView;
  }
}
