/*
 * One media-event listener with two behaviours chosen by action. With 0, the layout is treated as
 * a MediaPlayerView and the event's source and three ints are passed to it. With any other value,
 * the layout receives an audio focus change of -3 and is then released.
 */
package com.huawei.openalliance.ad.views;

import android.widget.RelativeLayout;

import com.huawei.hms.ads.MediaEventListener;

final class RelativeLayoutFeedbackListener implements MediaEventListener {
    public final int action;
    final RelativeLayout layout;

    public RelativeLayoutFeedbackListener(RelativeLayout relativeLayout, int i) {
        super();
        this.action = i;
        this.layout = relativeLayout;
    }

    @Override
    public final void onMediaEvent(MediaPlayer2.MediaSource dataSource, int i, int i2, int i3) {
        RelativeLayout relativeLayout = this.layout;
        int i4 = this.action;
        if (i4 == 0) {
            // The cast fails with ClassCastException unless action 0 is paired with a
            // MediaPlayerView.
            MediaPlayerView mediaPlayerView = (MediaPlayerView) relativeLayout;
            // The play model is cleared before the position is updated and the source change is
            // announced.
            MediaPlayerView.clearPlayModel(mediaPlayerView);
            MediaPlayerView.updatePosition(mediaPlayerView, i, i2, i3);
            MediaPlayerView.notifyMediaSourceChanged(mediaPlayerView, dataSource, i, i2, i3);
            return;
        }
        AudioFocusLayout audioFocusLayout = (AudioController) relativeLayout;
        audioFocusLayout.onAudioFocusChange(-3);
        audioFocusLayout.release();
    }
}
