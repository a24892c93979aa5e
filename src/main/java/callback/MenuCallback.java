package callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.quanelin.myframe.ui.activity.welverio.game_choice.LotteryGameChoiceActivity;

import app.ui.betting.Action;

/**
 * The six-mark game screen's header and result handlers: 0 closes the screen, 1 opens or closes
 * the more menu, 2 takes back the saved bets.
 */
public final class MenuCallback implements Action, ActivityResultCallback<ActivityResult> {
    final LotteryGameChoiceActivity activity;
    final int kind;

    public MenuCallback(LotteryGameChoiceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        if (kind == 0) {
            activity.finish();
        } else {
            activity.toggleMoreMenu();
        }
    }

    /**
     * Only a screen that hands its bets back is read; backing out of it gives no data.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getData() != null) {
            LotteryGameChoiceActivity.onSavedBetsResult(activity, result);
        }
    }
}
