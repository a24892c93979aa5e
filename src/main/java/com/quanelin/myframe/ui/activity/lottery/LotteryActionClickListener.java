/*
 * Routes clicks from several lottery screen controls to the activity, with one listener per
 * control chosen by the index passed at construction. Most indices call static helpers on
 * DreamLotteryActivity. Index 5 animates the player list to a new width once. Any other index
 * opens a centered notice dialog.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import xyyqyw.pnwynr.qwkesg.R;

public final class LotteryActionClickListener implements View.OnClickListener {

   /**
    * Selects the action in onClick; 0 to 6 map to fixed actions and any other value shows the
    * notice dialog.
    */
   public final int  windex;

   public final DreamLotteryActivity  activity;


    public LotteryActionClickListener(DreamLotteryActivity dreamLotteryActivity,int  index)
    {

        windex  = index;
        activity  = dreamLotteryActivity;
    }


    @Override
    public void onClick(View v) {

        switch (windex)
        {

            case 0:
                DreamLotteryActivity.reopenRuleDialog(activity);
                break;

            case 1:

                DreamLotteryActivity.showWinRecordDialog(activity);
                break;

            case 2:
                DreamLotteryActivity.onConfirmClicked(activity);
                break;

            case 3:
                DreamLotteryActivity.onExitClicked(activity);
                break;

            case 4:
                DreamLotteryActivity.requestJoin(activity);
                break;

            case 5:
                // Expands only once: the flag is set as soon as the animation starts, so later
                // clicks here do nothing until rightPanelExpanded is cleared elsewhere.
                if (activity.rightPanelExpanded==false)
                {
                    // Animates from the list's current width to a quarter of playerLinear's
                    // height, e.g. 800 px tall gives a target of 200 px; PlayerWidthUpdateListener
                    // in mode 0 applies each value as the width.
                    ValueAnimator animator = ValueAnimator.ofInt(activity.playerRecyclerview.getWidth(),
                            activity.playerLinear.getHeight()/4);
                    animator.addUpdateListener(new PlayerWidthUpdateListener(activity,0));
                    animator.setDuration(500); // 设置动画时长为500毫秒
                    animator.start();
                    activity.rightPanelExpanded  = true;
                }
                break;

            case 6:
                DreamLotteryActivity.openRuleDialog(activity);
                break;
            default:
          // Create the notice dialog
            Dialog dialog  = new Dialog(activity, R.style.tDialog);

            // Obtain the window for the dialog and configure it
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Clears the dim flag so the screen behind the dialog is not darkened.
            params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);

            // Inflate the layout for the dialog and set it as the content view
            dialog.setContentView(R.layout.home_dialog_notif_viewer);
            // The close control can only be looked up after setContentView; before that
            // findViewById returns null.
            dialog.findViewById(R.id.closeDialogNotif)
                            .setOnClickListener(new playerlist.DialogClickListener(dialog,2));

            // Show the dialog on the screen
            dialog.show();
             break;
        }


    }
}
