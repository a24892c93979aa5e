package playerlist;

import android.view.MotionEvent;
import android.view.View;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;

/** Touches on the players list are passed on; the list scrolls as usual. */
public final class PlayerListTouchListener implements View.OnTouchListener {
    final DreamLotteryActivity activity;

    public PlayerListTouchListener(DreamLotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
