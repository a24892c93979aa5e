/*
 * Wraps one looping MediaPlayer for the raw resource named bgm. Every call does nothing while the
 * player is null, which covers a missing resource, a failed create and use after release.
 */
package common;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Background music of the card game, looped; raw resource "bgm", silent when the app has none.
 */
public class BgmPlayer {
    private MediaPlayer player;

    public BgmPlayer(Context context) {
        int id = context.getResources().getIdentifier("bgm", "raw", context.getPackageName());
        if (id != 0) {
            player = MediaPlayer.create(context, id);
        }
    }

    public void start() {
        if (player != null) {
            player.setLooping(true);
            player.start();
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null) {
            player.start();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            // Clearing the reference makes later start, pause and resume skip the released player.
            player = null;
        }
    }
}
