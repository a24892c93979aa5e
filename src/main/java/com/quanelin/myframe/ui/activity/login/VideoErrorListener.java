/*
 * Stops the login background video when the media player reports an error. Returning true marks
 * the error as handled, so MediaPlayer does not go on to call its completion listener.
 */
package com.quanelin.myframe.ui.activity.login;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
   public final LoginActivity activity;


   @Override
   public final boolean onError(MediaPlayer player, int what, int extra) {
      LoginActivity activity = this.activity;

      // An exception from the check or from stopping is printed and swallowed, so it does not
      // escape the callback.
      try {
         VideoView videoview = activity.videoview;
         // Playback is stopped only when the view exists and is still playing.
         if(videoview != null && videoview.isPlaying()) {
            activity.videoview.stopPlayback();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return true;
   }


   public VideoErrorListener(LoginActivity activity) {
      this.activity = activity;
   }
}
