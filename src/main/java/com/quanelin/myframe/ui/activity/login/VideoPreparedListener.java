/*
 * Once the background video is prepared, stores its MediaPlayer on the activity, turns on looping
 * and starts the view, so the login video repeats until stopped.
 */
package com.quanelin.myframe.ui.activity.login;

import android.media.MediaPlayer;

final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final LoginActivity activity;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.activity.mediaPlayer = mediaPlayer;
        this.activity.mediaPlayer.setLooping(true);
        this.activity.videoview.start();
    }

    VideoPreparedListener(LoginActivity activity) {
        this.activity = activity;
    }
}
