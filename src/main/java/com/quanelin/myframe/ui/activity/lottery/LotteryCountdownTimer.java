/*
 * Countdown for the jackpot display of DreamLotteryActivity. While it ticks, the jackpot is shown
 * and the card list is disabled. When it finishes, the selection controls return, the select
 * countdown starts with index, and a random card is picked for a playing user.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.os.CountDownTimer;
import android.view.View;

final class LotteryCountdownTimer extends CountDownTimer {
    final DreamLotteryActivity activity;

    final int index;

    @Override
    public final void onFinish() {
        DreamLotteryActivity activity = this.activity;
        // Undoes the tick state: the jackpot is hidden, and the confirm button and timers come
        // back.
        activity.jackpot.setVisibility(View.INVISIBLE);
        activity.comfirm_choose.setVisibility(View.VISIBLE);
        activity.selected_char.setVisibility(View.GONE);
        activity.seconds_timer.setVisibility(View.VISIBLE);
        activity.timer15sec.setVisibility(View.VISIBLE);
        // index is passed straight through as the countdown argument.
        activity.startSelectCountdown(this.index);
        activity.jackpotShowing = false;
        activity.recyclerEnabled = true;
        activity.updateRecyclerEnabled();
        View timer15sec = activity.timer15sec;
        if (timer15sec != null) {
            timer15sec.setVisibility(View.VISIBLE);
        }
        // Only a user who is playing gets a card chosen automatically when time runs out.
        if (activity.isPlaying) {
            activity.pickRandomCard();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        DreamLotteryActivity activity = this.activity;
        // These flags are set on every tick, about once a second, so the card list stays disabled
        // for the whole countdown.
        activity.jackpotShowing = true;
        activity.recyclerEnabled = false;
        activity.updateRecyclerEnabled();
        // INVISIBLE views keep their space. The same values are reapplied on every tick.
        activity.jackpot.setVisibility(View.VISIBLE);
        activity.comfirm_choose.setVisibility(View.GONE);
        activity.selected_char.setVisibility(View.VISIBLE);
        activity.seconds_timer.setVisibility(View.INVISIBLE);
        activity.timer15sec.setVisibility(View.INVISIBLE);
        View timer15sec = activity.timer15sec;
        if (timer15sec != null) {
            timer15sec.setVisibility(View.INVISIBLE);
        }
        View secondsTimer = activity.seconds_timer;
        if (secondsTimer != null) {
            secondsTimer.setVisibility(View.INVISIBLE);
        }
    }

    LotteryCountdownTimer(DreamLotteryActivity activity, long millisInFuture, int index) {
        // Ticks every 1000 ms, and millisInFuture is the total display time.
        super(millisInFuture, 1000L);
        this.activity = activity;
        this.index = index;
    }
}
