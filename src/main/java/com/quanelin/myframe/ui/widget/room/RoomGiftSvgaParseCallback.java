/*
 * A parse callback for large gift animations. On success it passes the parsed SVGA entity and the
 * gift's top title to showGift on the view. On error it only prints a line to standard output.
 */
package com.quanelin.myframe.ui.widget.room;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import model.GiftEntity;

final class RoomGiftSvgaParseCallback implements SVGAParser.ParseCompletion {
    final GiftEntity gift;
    final RoomLargeGiftSVGAView view;

    RoomGiftSvgaParseCallback(RoomLargeGiftSVGAView roomLargeGiftSVGAView, GiftEntity giftEntity) {
        this.view = roomLargeGiftSVGAView;
        this.gift = giftEntity;
    }

    @Override
    public final void onComplete(SVGAVideoEntity sVGAVideoEntity) {
        this.view.showGift(sVGAVideoEntity, this.gift.getTop_title());
    }

    @Override
    public final void onError() {
        System.out.println("aaa===");
    }
}
