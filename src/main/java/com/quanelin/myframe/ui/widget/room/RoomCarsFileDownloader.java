/*
 * An SVGA FileDownloader for the room cars view. resume starts a StreamFetchTask on a new thread
 * with the URL and both callbacks, and stores that thread in the view's downloadThread.
 */
package com.quanelin.myframe.ui.widget.room;

import com.opensource.svgaplayer.SVGAParser;

import java.net.URL;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

final class RoomCarsFileDownloader extends SVGAParser.FileDownloader {
    final RoomCarsSVGAPlayViewC carsView;

    RoomCarsFileDownloader(RoomCarsSVGAPlayViewC roomCarsSVGAPlayView) {
        this.carsView = roomCarsSVGAPlayView;
    }

    @Override // com.opensource.svgaplayer.SVGAParser.FileDownloader
    public final Function0 resume(URL url, Function1 function1, Function1 function12) {
        this.carsView.downloadThread = new Thread(new StreamFetchTask(this, url, function1, function12));
        this.carsView.downloadThread.start();
        // Returns null in place of a Function0. The running thread is reachable only through
        // downloadThread.
        return null;
    }
}
