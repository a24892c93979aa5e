/*
 * Runnable whose type decides both how target is cast and which activity step runs: refreshing the
 * pool texts, requesting the current lottery through the presenter, or scrolling to the selected
 * item.
 */
package com.quanelin.myframe.ui.activity.lottery;

import presenters.MyBetPresenter;

public final class DispatchRunnable implements Runnable {
    public final int type;

    public final Object target;

    @Override
    public final void run() {
        // Type 0 needs a WheelPoolUpdateTask target, type 1 a LotteryTimeCountdown, and any other
        // value a DreamLotteryActivity. A target of the wrong class fails with ClassCastException
        // here.
        switch (this.type) {
            case 0:
                DreamLotteryActivity.updatePoolTexts(((WheelPoolUpdateTask) this.target).lotteryActivity);
                return;
            case 1: {
                // The activity's presenter must be a MyBetPresenter for this request.
                OriginalLotteryActivity activity = ((LotteryTimeCountdown) this.target).activity;
                ((MyBetPresenter) activity.presenter).requestLottery(activity.currentLottery);
                return;
            }
            default:
                DreamLotteryActivity.scrollToSelected((DreamLotteryActivity) this.target);
                return;
        }
    }

    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
