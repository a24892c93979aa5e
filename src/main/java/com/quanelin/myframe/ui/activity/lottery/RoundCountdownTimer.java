/*
 * Runs the round countdown for DreamLotteryActivity, ticking once a second. Each tick restarts the
 * waiting SVGA animation, marks the timer running and shows the remaining seconds. Near the end it
 * locks the recycler and scrolls to the selected position. On finish it unlocks the recycler,
 * shows 0, and confirms the choice if isPlaying.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.os.CountDownTimer;

import com.opensource.svgaplayer.SVGAParser;

/**
 * Timer：定时任务
 * */
final class RoundCountdownTimer extends CountDownTimer {

    final  DreamLotteryActivity

    lotteryActivity;


    RoundCountdownTimer(DreamLotteryActivity  activity,long timeLeft)
    {
        super(timeLeft,1*1000);
        lotteryActivity  = activity;
    }

    @Override
    public void onFinish() {
        lotteryActivity.timerRunning   = false;
        lotteryActivity.recyclerEnabled = true;

        // Uses the same guard as onTick, so nothing is written when the view is null or
        // svgaEnabled is false.
        if ((lotteryActivity.seconds_timer!=null)&&(lotteryActivity.svgaEnabled == true))
        {
            lotteryActivity.seconds_timer.setText("0");
        }

        if (lotteryActivity.isPlaying)
        {
            lotteryActivity.confirmChoice();
        }

    }

    @Override
    public void onTick(long l) {

        if (lotteryActivity.getApplicationContext() != null) {
            // A new parser is built on each tick when a context exists; otherwise the previous
            // svgaParser is reused.
            lotteryActivity.svgaParser = new SVGAParser(lotteryActivity.getApplicationContext());
        }

        lotteryActivity.svgaParser.decodeFromAssets("waiting.svga",new TimerAnimationCallback(this));

        lotteryActivity.timerRunning   = true;
        // Below shortDelayMs the selection is frozen; e.g. with 3000, ticks at 2999 ms or lower
        // disable the recycler.
        if (l<lotteryActivity.shortDelayMs)
        {
            lotteryActivity.recyclerEnabled = false;
            lotteryActivity.updateRecyclerEnabled();
            if (lotteryActivity.recyclerView!=null)
            {
                lotteryActivity.recyclerView.smoothScrollToPosition(lotteryActivity.selectedPosition);
            }
        }

        if ((lotteryActivity.seconds_timer!=null)&&(lotteryActivity.svgaEnabled))
        {
            // Integer division floors, so 4700 ms shows as 4.
            lotteryActivity.seconds_timer.setText(String.valueOf(l/1000L));
        }


    }

}
