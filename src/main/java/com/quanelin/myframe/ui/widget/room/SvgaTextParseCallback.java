/*
 * After an SVGA parse succeeds, shows the banner on the play view with the car entity's svga text.
 * It passes true as the flag and uses the noble's head image. Parse errors are ignored.
 */
package com.quanelin.myframe.ui.widget.room;

final class SvgaTextParseCallback implements com.opensource.svgaplayer.SVGAParser.ParseCompletion {
    final model.CarEntity svgaData;
    final RoomCarsSVGAPlayViewC playView;

    SvgaTextParseCallback(RoomCarsSVGAPlayViewC playView, model.CarEntity carsEntity) {
        this.playView = playView;
        this.svgaData = carsEntity;
    }

    @Override
    public final void onError() {
        // no-op
    }

    @Override
    public final void onComplete(com.opensource.svgaplayer.SVGAVideoEntity svgaVideoEntity) {
        String text = this.svgaData.getSvga_text();
        this.playView.showBanner(svgaVideoEntity, text, true,
                this.playView.currentNoble.getHead_image());
    }
}
