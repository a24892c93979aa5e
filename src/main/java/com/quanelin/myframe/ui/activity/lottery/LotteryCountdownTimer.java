package com.quanelin.myframe.ui.activity.lottery;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Ticks every 1000 ms while the jackpot is shown and choosing is off. On finish it switches to
 * choosing and starts the choose countdown for index.
 */
final class LotteryCountdownTimer extends CountDownTimer {
    final DreamLotteryActivity activity;

    final int index;

    @Override
    public final void onFinish() {
        DreamLotteryActivity activity = this.activity;
        activity.jackpot.setVisibility(4);
        activity.comfirm_choose.setVisibility(0);
        activity.selected_char.setVisibility(8);
        activity.seconds_timer.setVisibility(0);
        activity.timer15sec.setVisibility(0);
        activity.startSelectCountdown(this.index);
        activity.jackpotShowing = false;
        activity.recyclerEnabled = true;
        // updateJackpotState reads jackpotShowing and canChoose, so it must come after they are
        // set.
        activity.updateRecyclerEnabled();
        View timer15sec = activity.timer15sec;
        if (timer15sec != null) {
            timer15sec.setVisibility(0);
        }
        // Only a joined player gets onChooseStarted. The views switch for everyone.
        if (activity.isPlaying) {
            activity.pickRandomCard();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        DreamLotteryActivity activity = this.activity;
        activity.jackpotShowing = true;
        activity.recyclerEnabled = false;
        activity.updateRecyclerEnabled();
        // 0 is VISIBLE, 4 is INVISIBLE (keeps its space) and 8 is GONE. The same values are
        // reapplied on every tick.
        activity.jackpot.setVisibility(0);
        activity.comfirm_choose.setVisibility(8);
        activity.selected_char.setVisibility(0);
        activity.seconds_timer.setVisibility(4);
        activity.timer15sec.setVisibility(4);
        View timer15sec = activity.timer15sec;
        if (timer15sec != null) {
            timer15sec.setVisibility(4);
        }
        View secondsTimer = activity.seconds_timer;
        if (secondsTimer != null) {
            secondsTimer.setVisibility(4);
        }
    }

    LotteryCountdownTimer(DreamLotteryActivity activity, long millisInFuture, int index) {
        super(millisInFuture, 1000L);
        this.activity = activity;
        this.index = index;
    }
}
