/*
 * Reacts to the player finishing preparation. If the agent is released or still preparing, it only
 * marks the agent prepared and reports the duration. Otherwise it starts playback at once and
 * seeks to the preferred position. It then marks the agent playing, records the position, reports
 * the duration and starts progress tracking. An IllegalStateException from the player in that
 * sequence sets the error state and notifies an error.
 */
package media.agent;

import android.os.Build;

import com.huawei.hms.ads.fd;

final class PreparedListener implements android.media.MediaPlayer.OnPreparedListener {

    PreparedListener(MediaPlayerAgent agent) {
        super();
        this.agent = agent;
    }

    final MediaPlayerAgent agent;

    @Override
    public final void onPrepared(android.media.MediaPlayer mediaPlayer) {
        fd.V("MediaPlayerAgent", "onPrepared");
        MediaPlayerAgent.resetPending(agent);
        // In this branch playback is not started; only the state and duration are updated.
        if (this.agent.released || this.agent.state.isInState(PlaybackState.PREPARING)) {
            this.agent.state.setState(PlaybackState.PREPARED);
            int duration = MediaPlayerAgent.getDuration(agent);
            MediaPlayerAgent.notifyDuration(this.agent, duration);
        } else {
            try {
                mediaPlayer.setOnInfoListener(this.agent.infoListener);
                // Prepared is set before start, so the state moves from prepared to playing as the
                // player starts.
                this.agent.state.setState(PlaybackState.PREPARED);
                mediaPlayer.start();
                // From API 26 the seek goes through ViewUtils with SEEK_CLOSEST; older levels use
                // the plain millisecond seekTo.
                if (Build.VERSION.SDK_INT >= 26) {
                    android.media.MediaPlayer player = mediaPlayer;
                    long pos = this.agent.preferPosition;
                    ViewUtils.seekWithMode(player, pos);
                } else {
                    mediaPlayer.seekTo(this.agent.preferPosition);
                }
                this.agent.state.setState(PlaybackState.PLAYING);
                if (fd.Code()) {
                    fd.Code("MediaPlayerAgent", "seek to prefer pos: %d", new Object[]{this.agent.preferPosition});
                }
                this.agent.setPosition(mediaPlayer.getCurrentPosition());
                int duration = MediaPlayerAgent.getDuration(agent);
                MediaPlayerAgent.notifyDuration(this.agent, duration);
                this.agent.startProgress();
            } catch (IllegalStateException e) {
                fd.I("MediaPlayerAgent", "onPrepared - IllegalStateException");
                this.agent.state.setState(PlaybackState.ERROR);
                this.agent.notifyError(0, -1, -1);
            }

        }
    }
}
