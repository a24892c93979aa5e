/*
 * Handles clicks for controls tied to a popup.ActionCallback, choosing the action by index. Index
 * 0 switches from the watchers data view to the live players view, resets the watcher scoreboard
 * when lastRoundId is not -1, and dismisses the callback. Any other index passes both to
 * leaveAndDismiss.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;

/**
 * ClickListener：点击事件
 * */
public final class ViewToggleClickListener implements View.OnClickListener {

   public final int  index;

   public final   DreamLotteryActivity lotteryActivity;

   public final   popup.ActionCallback fireWinUpdater;



    public ViewToggleClickListener(DreamLotteryActivity  activity,popup.ActionCallback  updateListener,final int operation)
    {
        index  = operation;
        lotteryActivity  = activity;
        fireWinUpdater  = updateListener;
    }

    @Override
    public void onClick(View view) {

           switch (index)
           {

               case 0:
                    lotteryActivity.livePlayersView.setVisibility(View.VISIBLE);
                    lotteryActivity.watchersDataView.setVisibility(View.GONE);
                   // A lastRoundId of -1 skips the reset; any other value, including 0, resets the
                   // board.
                   if (lotteryActivity.lastRoundId!= -1)
                   {
                       lotteryActivity.watcherScoreBoard.resetBoard();

                   }
                  fireWinUpdater.dismiss();

                   break;
               default:

                    DreamLotteryActivity.leaveAndDismiss(lotteryActivity,fireWinUpdater);
                   break;
           }
    }
}
