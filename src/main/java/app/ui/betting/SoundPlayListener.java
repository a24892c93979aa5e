/*
 * Plays a sound when a view animation ends, used for chips landing on the table. It does nothing
 * on start or repeat.
 */
package app.ui.betting;

import android.media.SoundPool;
import android.view.animation.Animation;

final class SoundPlayListener implements Animation.AnimationListener {
    final boolean soundOn;
    final boolean soundAllowed;
    final SoundPool soundPool;
    final int soundId;

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Both flags must be true. Either one alone keeps the sound off.
        if (this.soundOn && this.soundAllowed) {
            this.soundPool.play(this.soundId, 1, 1, 0, 0, 1);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    SoundPlayListener(boolean soundOn, boolean soundAllowed, SoundPool soundPool, int soundId) {
        super();
        this.soundOn = soundOn;
        this.soundAllowed = soundAllowed;
        this.soundPool = soundPool;
        this.soundId = soundId;
    }
}
