/*
 * A timer task that grows five pool amounts on the activity toward given ceilings, then posts
 * DispatchRunnable code 0 to the UI thread. It reads the pool list from poolResponse and writes
 * the activity's supreme, greater, grand, major and minor money fields from the timer thread.
 */
package com.quanelin.myframe.ui.activity.lottery;

import java.util.TimerTask;

final class WheelPoolUpdateTask extends TimerTask {

    final DreamLotteryActivity lotteryActivity;
    /**
     * These are the ceilings for the five pools, in the same order as the list entries; a pool
     * stops growing once it reaches or passes its ceiling.
     */
    final float threshold1;
    final float threshold2;
    final float threshold3;
    final float threshold4;
    final float threshold5;

    WheelPoolUpdateTask(DreamLotteryActivity lotteryActivity, float threshold1, float threshold2, float threshold3, float threshold4, float threshold5) {
        this.lotteryActivity = lotteryActivity;
        this.threshold1 = threshold1;
        this.threshold2 = threshold2;
        this.threshold3 = threshold3;
        this.threshold4 = threshold4;
        this.threshold5 = threshold5;
    }

    @Override
    public void run() {
        // Once the list is non-empty, entries 0 to 4 are read, so it must hold at least five.
        if (app.common.ui.AppHelper.isNotEmpty(lotteryActivity.poolResponse.getData().getWheelPoolRspList()))
        {
          // Each run adds half of that entry's secMoney; the check happens before adding, so with
          // secMoney 10 and a ceiling of 100, an amount of 95 becomes 100 and stops, while 98
          // would become 103.
          if (lotteryActivity.supremePoolMoney<threshold1)
          {
              lotteryActivity.supremePoolMoney  += (lotteryActivity.poolResponse.getData().getWheelPoolRspList().get(0).getSecMoney()/2F);
          }
            if (lotteryActivity.greaterPoolMoney<threshold2)
            {
                lotteryActivity.greaterPoolMoney  += (lotteryActivity.poolResponse.getData().getWheelPoolRspList().get(1).getSecMoney()/2F);
            }

            if (lotteryActivity.grandPoolMoney<threshold3)
            {
                lotteryActivity.grandPoolMoney  += (lotteryActivity.poolResponse.getData().getWheelPoolRspList().get(2).getSecMoney()/2F);
            }

            if (lotteryActivity.majorPoolMoney<threshold4)
            {
                lotteryActivity.majorPoolMoney  += (lotteryActivity.poolResponse.getData().getWheelPoolRspList().get(3).getSecMoney()/2F);
            }

            if (lotteryActivity.minorPoolMoney<threshold5)
            {
                lotteryActivity.minorPoolMoney  += (lotteryActivity.poolResponse.getData().getWheelPoolRspList().get(4).getSecMoney()/2F);
            }

        }

        // The UI step is posted on every run, whether or not the list had entries.
        lotteryActivity.runOnUiThread(new DispatchRunnable(0,this));

    }
}
