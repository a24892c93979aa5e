package app.room.ui;

import android.util.Log;
import android.view.View;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import media.CommandSet;
import media.MediaEntry;
import media.MediaInfo;
import media.PlaybackControl;
import media.PlaybackEngine;
import media.PlaybackEvents;
import media.PlaybackListener;
import media.PlaybackParams;
import media.PlaybackPosition;
import media.TrackInfo;
import media.TrackParameters;
import media.VideoDimensions;

import playback.PlaybackError;

import text.CaptionGroup;

/**
 * Drives NobleCarView's mp4 queue from player state changes; every other callback is ignored.
 */
final class GiftPlayerListener implements PlaybackListener {

    final NobleCarView owner;

    /**
     * Called for each new player state; only READY and ENDED change the view.
     */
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
                // Shown only when the player is ready, so it stays hidden while buffering.
                view.playerView.setVisibility(View.VISIBLE);
                str = "ExoPlayer.STATE_READY";
                break;
            case ExoPlayer.STATE_ENDED:
                view.playerView.setVisibility(View.GONE);
                // Drop the finished url, reset the player, then start the next; the guard keeps an
                // empty queue from throwing on remove(0).
                if (!view.mp4Queue.isEmpty()) {
                    view.mp4Queue.remove(0);
                }
                view.player.stop();
                ((PlaybackEngine) view.player).clearEntries();
                // With an empty queue this does nothing, leaving the video view hidden.
                view.playNextMp4();
                str = "ExoPlayer.STATE_ENDED";
                break;
            default:
                str = "UNKNOWN_STATE";
                break;
        }

        // Every state change, unknown values included, is logged.
        Log.d("Orion-Gift", "changed state to " + str);
    }

    /**
     * Holds the view whose queue, player and player view this listener changes.
     */
    GiftPlayerListener(NobleCarView owner) {
        this.owner = owner;
    }

    @Override
    public void onActiveChanged(boolean z) {

    }

    @Override
    public void onTrackParametersChanged(TrackParameters parameters) {

    }

    @Override
    public void onTrackInfoChanged(TrackInfo trackInfo) {

    }

    @Override
    public void onRepeatChanged(int i) {

    }

    @Override
    public void onInfoChanged(androidx.media3.common.u37c1_2 info) {

    }

    @Override
    public void onVolumeChanged(int i, boolean b) {

    }

    @Override
    public void onListChanged(List list) {

    }

    @Override
    public void onSuppressionChanged(int i) {

    }

    @Override
    public void onParamsChanged(PlaybackParams params) {

    }

    @Override
    public void onPositionReset(int i) {

    }

    @Override
    public void onFirstFrame() {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onEvents(PlaybackControl control, PlaybackEvents events) {

    }

    @Override
    public void onPositionJump(int i, PlaybackPosition oldPosition, PlaybackPosition newPosition) {

    }

    @Override
    public void onError(PlaybackError error) {

    }

    @Override
    public void onErrorChanged(PlaybackError error) {

    }

    @Override
    public void onMediaEntryChanged(MediaEntry entry, int i) {

    }

    @Override
    public void onMediaInfoChanged(MediaInfo info) {

    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onBusyChanged(boolean z) {

    }

    @Override
    public void onPlayFlagChanged(int i, boolean b) {

    }

    @Override
    public void onVideoDimensionsChanged(VideoDimensions dimensions) {

    }

    @Override
    public void onEnabledChanged(boolean z) {

    }

    @Override
    public void onCaptions(CaptionGroup captions) {

    }

    @Override
    public void onShuffleChanged(boolean b) {

    }

    @Override
    public void onCommandsChanged(CommandSet commands) {

    }

    @Override
    public void onSizeChanged(int i, int i1) {

    }

    @Override
    public void onMetadata(Metadata metadata) {

    }
}
