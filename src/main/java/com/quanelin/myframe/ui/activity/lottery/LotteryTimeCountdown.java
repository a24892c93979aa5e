/*
 * Ticks once a second and shows the remaining time as mm:ss in the activity's lottery_time view
 * while it is within countdownLimit, otherwise showing the 封盘中 text. At finish it shows that text
 * again and, five seconds later, posts DispatchRunnable with code 1.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.os.CountDownTimer;
import android.os.Handler;

final class LotteryTimeCountdown extends CountDownTimer {


    final OriginalLotteryActivity  activity;
    final int startSeconds;
    private int remainingSeconds;

    LotteryTimeCountdown(OriginalLotteryActivity  activity, long millisInFuture,final int SecondsOnset)
    {
        super(millisInFuture, 1000); // 每秒触发一次回调
        this.activity = activity;
        startSeconds = SecondsOnset;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        remainingSeconds = (int) (millisUntilFinished / 1000); // 转换为秒

        // A time is shown only when more than zero seconds remain, they are within countdownLimit
        // and they do not exceed startSeconds; e.g. with a limit of 60, 75 s remaining falls to
        // the else branch.
        if (remainingSeconds>0&&(remainingSeconds<=activity.countdownLimit)&&((startSeconds-remainingSeconds)>=0))
        {

            int currentSeconds = remainingSeconds;
            // Minutes wrap at 60, so 3725 s shows as 02:05 and any hours are dropped.
            int minutes = (currentSeconds / 60) % 60;
            int seconds = currentSeconds % 60;
            String timeString = String.format("%02d:%02d", minutes, seconds);

            if (timeString!=null)
            {
                activity.lottery_time.setText(timeString);
            }

        }
       else {
            activity.lottery_time.setText("封盘中");
        }

    }

    @Override
    public void onFinish() {
        activity.lottery_time.setText("封盘中");


        // The Handler uses the looper of the thread running onFinish, and the runnable fires
        // 5*1000 ms later.
        new Handler()
                .postDelayed(new DispatchRunnable(1,this),5*1000);

    }
}
