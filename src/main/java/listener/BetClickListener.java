/*
 * Maps the number given at construction to one static GameBaccaratActivity call on the held
 * activity.
 */
package listener;

import android.view.View;

import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;

/**
 * Clicks of the baccarat table: 0 to 4 bet the chosen chip on slots one to five, 5 toggles the
 * sound.
 */
public final class BetClickListener implements View.OnClickListener {
    public final int which;
    final GameBaccaratActivity activity;

    public BetClickListener(GameBaccaratActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // Cases 0 to 4 call the five bet methods in order. Any other number, including 5 and
        // negatives, falls to the default and toggles the sound. Example: which 2 calls
        // betPlayerThree.
        switch (this.which) {
            case 0:
                GameBaccaratActivity.betPlayerOne(this.activity);
                return;
            case 1:
                GameBaccaratActivity.betPlayerTwo(this.activity);
                return;
            case 2:
                GameBaccaratActivity.betPlayerThree(this.activity);
                return;
            case 3:
                GameBaccaratActivity.betPlayerFour(this.activity);
                return;
            case 4:
                GameBaccaratActivity.betPlayerFive(this.activity);
                return;
            default:
                GameBaccaratActivity.toggleSound(this.activity);
                return;
        }
    }
}
