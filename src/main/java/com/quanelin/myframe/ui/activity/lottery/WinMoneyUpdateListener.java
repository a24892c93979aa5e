/*
 * Writes each frame of a float ValueAnimator into the activity's watcherLotteryWin text as a
 * grouped two-decimal amount followed by the currency string resource. Frames are skipped while
 * the view is null.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.ValueAnimator;

import java.util.Locale;

import xyyqyw.pnwynr.qwkesg.R;

public final class WinMoneyUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final   DreamLotteryActivity activity;

    public final ValueAnimator valueAnimator;


    public WinMoneyUpdateListener(DreamLotteryActivity  lotteryActivity,ValueAnimator animator)
    {
        activity  = lotteryActivity;
        valueAnimator  = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if  (activity.watcherLotteryWin !=null)
        {
            // 获取动画更新的值
            float animatedValue = (float) valueAnimator.getAnimatedValue();

            // 格式化数字到两位小数
            String formattedNumber = String.format(Locale.getDefault(), "%,.2f", animatedValue);
            // With an English default locale, 12345.6 becomes 12,345.60; separators follow the
            // device locale.
            activity.watcherLotteryWin.setText(formattedNumber + activity.getString(R.string.lotteryMoneyYuanSign));
        }
    }
}
