/*
 * Runnable with two actions chosen by kind: kind 0 asks a MediaPlayerView's player agent to play
 * its source from its stored position, and any other kind marks the PPSNativeView behind a
 * NativeViewClickListener as ready.
 */
package com.huawei.openalliance.ad.views;

final class ViewStartTask implements Runnable {
    final Object data;
    public final int kind;

    @Override
    public final void run() {
        int i = kind;
        Object obj = data;
        switch (i) {
        default:
            ((PPSNativeView) ((NativeViewClickListener) obj).nativeView).ready = true;
            return;
        case 0:
            MediaPlayerView mediaPlayerView = (MediaPlayerView) obj;
            mediaPlayerView.playerAgent.play(mediaPlayerView.source, mediaPlayerView.position);
            return;
        }
    }

    public ViewStartTask(int i, Object obj) {
        kind = i;
        data = obj;
    }
}
