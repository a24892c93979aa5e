/*
 * Queues noble-car messages and plays each one either as an SVGA animation or, for MP4 URLs,
 * through an ExoPlayer shown in a PlayerView. enqueueCar filters messages, and the inherited queue
 * hands them to dispatch after a 1000 ms delay. dispatch waits while the SVGA view is busy. MP4
 * URLs go into mp4Queue, whose head plays until GiftPlayerListener sees the clip end, removes it
 * and calls playNextMp4. initView must run before initPlayer. The player exists only between
 * initPlayer and either detach or activity destruction.
 */
package app.room.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.common.ui.AppHelper;
import com.google.common.collect.ImmutableList;
import com.quanelin.myframe.ui.widget.room.RoomCarsSVGAPlayViewC;
import com.quanelin.myframe.ui.widget.room.RoomTaskRunnable;

import java.util.ArrayList;
import java.util.LinkedList;

import log.LogUtils;

import androidx.media3.common.MediaItem;

import model.SvgaMessage;

import androidx.media3.exoplayer.DefaultLoadControl;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import svga.SvgaPlayListener;

import util.TaskTimer;

import com.quanelin.myframe.R;

public final class NobleCarView extends MsgQueueView {
    public static final int DEFAULT_INDEX = 0;
    /**
     * URLs waiting to play. Index 0 is the clip currently loaded, and it is removed only when
     * playback reaches STATE_ENDED.
     */
    ArrayList mp4Queue;
    private final GiftPlayerListener giftListener = new GiftPlayerListener(this);
    private RoomCarsSVGAPlayViewC svgaView;
    private TaskTimer timer2;
    ExoPlayer player;
    PlayerView playerView;

    public NobleCarView(Context context) {
        super(context);
        mp4Queue = new ArrayList();
    }

    /**
     * Requires a non-null player. Unlike onActivityDestroyed, it keeps the player instance alive.
     */
    public static void releasePlayer(NobleCarView view) {
        view.player.clearVideoSurface();
        view.player.setPlayWhenReady(false);
        view.player.stop();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (player != null) {
            player.clearMediaItems();
            // The listener is removed before stopping, so no further state callbacks reach
            // GiftPlayerListener during teardown.
            player.removeListener(giftListener);
            if (player != null) {
                player.stop();
                player.clearVideoSurface();
                player.release();
            }
        }
        // With player null, playNextMp4 does nothing until initPlayer builds a new player.
        player = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (player != null) {
            getActivity().runOnUiThread(new RoomTaskRunnable(4, this));
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // timer2 is created in initView, so detaching assumes initView has already run.
        timer2.stop();
        if (player != null) {
            player.stop();
            player.clearVideoSurface();
            player.release();
            player = null;
        }
    }

    public final void enqueueCar(SvgaMessage msg) {
        // Messages with no sender or an empty car URL are dropped before they are queued.
        if (msg.getSender() == null) {
            return;
        }
        if (TextUtils.isEmpty(msg.getNoble_car_url())) {
            return;
        }
        enqueue(msg);

    }

    @Override
    protected final void dispatch(LinkedList queue) {
        SvgaMessage msg = (SvgaMessage) queue.peek();
        if (msg == null) {
            return;
        }

        // While the SVGA view reports that it is playing, the head is only peeked, so it stays in
        // the queue.
        boolean isPlaying = false;
        if (svgaView != null) {
            isPlaying = svgaView.isPlaying();
        }

        if (isPlaying) {
            LogUtils.debug("playing");
            return;
        }
        queue.poll();
        if (svgaView != null) {
            // The URL type is chosen by substring. A URL containing svga takes this branch even if
            // it also contains mp4, and a URL containing neither reaches only handleMessage.
            if (msg.getNoble_car_url().contains("svga")) {
                svgaView.setListener(new SvgaPlayListener());
            } else if (msg.getNoble_car_url().contains("mp4")) {
                mp4Queue.add(msg.getNoble_car_url());
                // The head plays on when the queue was empty or a pause stopped the player mid-video.
                if (mp4Queue.size() == 1 || (player != null && player.getPlaybackState() == ExoPlayer.STATE_IDLE)) {
                    playNextMp4();
                }
            }
            Log.d("Orion-Received", "playAnimatorView: "+msg.getNoble_car_url());
            svgaView.handleMessage(msg);
        }
    }

    public void playNextMp4()
    {
        // A null player, whether before initPlayer or after teardown, leaves the URL queued
        // without playing it.
        if (!mp4Queue.isEmpty() && player != null)
        {
            String mp4 = (String) mp4Queue.get(0);
            MediaItem.Builder item = new MediaItem.Builder();
            item.setUri(mp4);
            MediaItem mediaItem = item.build();

            playerView.setUseController(false);
            // The steps run in order: set the item, reset the position, prepare, then set
            // play-when-ready, so playback starts once the player reaches READY.
            player.setMediaItems(ImmutableList.of(mediaItem));
            player.seekToDefaultPosition();
            player.prepare();
            player.setPlayWhenReady(true);
            // The listener is removed before being added, so repeated calls leave it registered
            // once instead of delivering duplicate state callbacks.
            player.removeListener(giftListener);
            player.addListener(giftListener);
        }
    }

    @Override
    protected final void initView() {
        Log.d("Orion-SVGA", "Inflated!");
        AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
        svgaView = (RoomCarsSVGAPlayViewC) this.findViewById(R.id.svga_play_view);
        playerView = this.findViewById(R.id.giftVideoView);
        timer2 = new TaskTimer();
    }

    public final void initPlayer() {
        ExoPlayer.Builder factory = new ExoPlayer.Builder(getActivity());
        factory.setTrackSelector(new DefaultTrackSelector(getActivity()));
        DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
        // All four durations are the library defaults, so this load control buffers like the
        // default one.
        builder.setBufferDurationsMs(DefaultLoadControl.DEFAULT_MIN_BUFFER_MS, DefaultLoadControl.DEFAULT_MAX_BUFFER_MS,
                DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
        factory.setLoadControl(builder.build());
        ExoPlayer player = this.player = factory.build();
        playerView.setPlayer(player);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.view_room_svga_play;
    }

    @Override
    protected final long getDelay() {
        // The queue is checked after 1000 ms instead of the base 3000 ms.
        return 1000L;
    }
}
