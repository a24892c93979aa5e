/*
 * Reacts to playback state changes of the gift video player owned by a NobleCarView, and through
 * them drives that view's MP4 queue. When the player becomes ready, the video surface is shown.
 * When a clip ends, the surface is hidden, the finished URL is dropped from the head of mp4Queue,
 * the player is stopped and emptied, and playNextMp4 starts the next queued URL if there is one.
 * Each transition is logged under one tag. Every other listener callback is empty, so those events
 * cause no action here.
 */
package app.room.ui;

import android.util.Log;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

final class GiftPlayerListener implements Player.Listener {

    final NobleCarView owner;

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        NobleCarView view = owner;
        String str;
        switch (playbackState) {
            case ExoPlayer.STATE_IDLE:
                str = "ExoPlayer.STATE_IDLE";
                break;
            case ExoPlayer.STATE_BUFFERING:
                str = "ExoPlayer.STATE_BUFFERING";
                break;
            case ExoPlayer.STATE_READY:
                // The surface is shown only on READY, so it stays hidden during IDLE and
                // BUFFERING.
                view.playerView.setVisibility(View.VISIBLE);
                str = "ExoPlayer.STATE_READY";
                break;
            case ExoPlayer.STATE_ENDED:
                view.playerView.setVisibility(View.GONE);
                // The head is the URL that just finished, because playNextMp4 plays index 0
                // without removing it. The emptiness check avoids an IndexOutOfBoundsException on
                // an empty list.
                if (!view.mp4Queue.isEmpty()) {
                    view.mp4Queue.remove(0);
                }
                // Stopping and clearing resets the player before the next URL is loaded. With an
                // empty queue, playNextMp4 does nothing, and the player stays stopped and hidden.
                view.player.stop();
                view.player.clearMediaItems();
                view.playNextMp4();
                str = "ExoPlayer.STATE_ENDED";
                break;
            default:
                str = "UNKNOWN_STATE";
                break;
        }

        // Every state is logged after any action above, and values outside the four known states
        // are logged as UNKNOWN_STATE.
        Log.d("Orion-Gift", "changed state to " + str);
    }

    GiftPlayerListener(NobleCarView owner) {
        this.owner = owner;
    }

    @Override
    public void onIsPlayingChanged(boolean z) {

    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

    }

    @Override
    public void onTracksChanged(Tracks trackInfo) {

    }

    @Override
    public void onRepeatModeChanged(int i) {

    }

    @Override
    public void onPlaylistMetadataChanged(MediaMetadata info) {

    }

    @Override
    public void onDeviceVolumeChanged(int i, boolean b) {

    }

    @Override
    public void onCues(List<Cue> list) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters params) {

    }

    @Override
    public void onPositionDiscontinuity(int i) {

    }

    @Override
    public void onRenderedFirstFrame() {

    }

    public void onSeekProcessed() {

    }

    @Override
    public void onEvents(Player control, Player.Events events) {

    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {

    }

    @Override
    public void onPlayerError(PlaybackException error) {

    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {

    }

    @Override
    public void onMediaItemTransition(MediaItem entry, int i) {

    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata info) {

    }

    public void onCleared() {

    }

    @Override
    public void onIsLoadingChanged(boolean z) {

    }

    @Override
    public void onPlayWhenReadyChanged(boolean b, int i) {

    }

    @Override
    public void onVideoSizeChanged(VideoSize dimensions) {

    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean z) {

    }

    @Override
    public void onCues(CueGroup captions) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean b) {

    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {

    }

    @Override
    public void onSurfaceSizeChanged(int i, int i1) {

    }

    @Override
    public void onMetadata(Metadata metadata) {

    }
}
