/*
 * Reacts to each frame of a ValueAnimator according to mnumber. Mode 0 and the default both write
 * the animated int as the player list's width. Mode 0 hides the collapse button at a quarter of
 * playerLinear's height, and the default shows it at half. Mode 1 ignores the value and refreshes
 * the lottery money on each frame.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animation：UI 动画
 * */
public final class PlayerWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {

   public final int mnumber;

   public final   DreamLotteryActivity  activity;


    public PlayerWidthUpdateListener(DreamLotteryActivity  dreamLotteryActivity,final int auxiliary)
    {
        mnumber  = auxiliary;
        activity  = dreamLotteryActivity;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // 更新列表框宽度
        switch (mnumber)
        {
            case 0:
                int width = (int) animation.getAnimatedValue();
                // The button changes only when a frame lands exactly on the target;
                // ValueAnimator.ofInt reports its end value on the last frame, so a target of 200
                // (from an 800 px height) is reached there.
                if (width==(activity.playerLinear.getHeight()/4))
                {
                    activity.collapseBtn.setVisibility(View.INVISIBLE);
                }
                // The width goes through the layout params and is reassigned with setLayoutParams
                // so the view requests a new layout.
                ViewGroup.LayoutParams layoutParams = activity.playerRecyclerview.getLayoutParams();
                layoutParams.width = width;
                activity.playerRecyclerview.setLayoutParams(layoutParams);

                break;
            case 1:
                DreamLotteryActivity.updateLotteryMoney(activity);
                break;
                default:
                    int width0 = (int) animation.getAnimatedValue();
                    // Same as mode 0 but with half of playerLinear's height as the target, where
                    // the collapse button becomes visible again.
                    if (width0==(activity.playerLinear.getHeight()/2))
                    {
                        activity.collapseBtn.setVisibility(View.VISIBLE);
                    }
                    ViewGroup.LayoutParams layoutParams0 = activity.playerRecyclerview.getLayoutParams();
                    layoutParams0.width = width0;
                    activity.playerRecyclerview.setLayoutParams(layoutParams0);

                    break;

        }

    }
}
