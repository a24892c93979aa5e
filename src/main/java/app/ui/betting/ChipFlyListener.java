package app.ui.betting;

import android.content.Context;
import android.media.SoundPool;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Runs when the deal flight ends and starts the flip with the stored card and sound settings.
 */
final class ChipFlyListener implements Animation.AnimationListener {
    final Context context;
    final ImageView view;
    final String cardName;
    final int rotation;
    final SoundPool soundPool;
    final int soundId;
    final boolean playSound;
    /**
     * playSound and playSoundOnFinish become flipCard's playSoundOnFinish and loadLotteryData. The
     * sound plays only when both are true.
     */
    final boolean playSoundOnFinish;

    @Override
    public final void onAnimationEnd(Animation animation) {
        GameAnimationUtils.flipCard(this.context, this.view, this.cardName, this.rotation, this.soundPool, this.soundId, this.playSound, this.playSoundOnFinish);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    ChipFlyListener(Context context, ImageView view, String cardName, SoundPool soundPool, int soundId, boolean playSound, boolean playSoundOnFinish) {
        super();
        this.context = context;
        this.view = view;
        this.cardName = cardName;
        // Fixed at 270, so every dealt card's face is rotated 270 degrees.
        int rotation = 270;
        this.rotation = rotation;
        this.soundPool = soundPool;
        this.soundId = soundId;
        this.playSound = playSound;
        this.playSoundOnFinish = playSoundOnFinish;
    }
}
