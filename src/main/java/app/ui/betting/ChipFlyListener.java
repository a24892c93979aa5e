/*
 * Chains the deal animation into the card flip. When dealCard's slide-in translation ends, it
 * calls flipCard with the stored view, card name and sound settings. Start and repeat events do
 * nothing.
 */
package app.ui.betting;

import android.content.Context;
import android.media.SoundPool;
import android.view.animation.Animation;
import android.widget.ImageView;

final class ChipFlyListener implements Animation.AnimationListener {
    final Context context;
    final ImageView view;
    final String cardName;
    final int rotation;
    final SoundPool soundPool;
    final int soundId;
    final boolean soundOn;
    /**
     * soundOn and soundAllowed pass on to flipCard under the same names. The sound plays only
     * when both are true.
     */
    final boolean soundAllowed;

    @Override
    public final void onAnimationEnd(Animation animation) {
        GameAnimationUtils.flipCard(this.context, this.view, this.cardName, this.rotation, this.soundPool, this.soundId, this.soundOn, this.soundAllowed);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    ChipFlyListener(Context context, ImageView view, String cardName, SoundPool soundPool, int soundId, boolean soundOn, boolean soundAllowed) {
        super();
        this.context = context;
        this.view = view;
        this.cardName = cardName;
        // The face is always turned 270 degrees. getRotatedPukeBitmap uses the same angle for the
        // card back, so the face lines up with the back shown during the deal.
        int rotation = 270;
        this.rotation = rotation;
        this.soundPool = soundPool;
        this.soundId = soundId;
        this.soundOn = soundOn;
        this.soundAllowed = soundAllowed;
    }
}
