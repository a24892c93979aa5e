/*
 * Runs the follow-up work posted five seconds after a countdown timer finishes: type 0 asks a
 * LottertFragment's presenter for a new countdown with its issueParams, and any other type reloads
 * a MyBetFragment's bet list.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.CountDownTimer;

public final class DelayedRunnable implements Runnable {
    @Override
    public final void run() {
        int type = this.type;
        CountDownTimer target = this.target;
        // The cast has to match the type: 0 works only with a LottertCountDownTimer and anything
        // else only with a MyBetCountDownTimer, otherwise a ClassCastException is thrown.
        switch (type) {
            case 0: {
                LottertFragment fragment = ((LottertCountDownTimer)target).fragment;
                fragment.presenter.requestCountdown(fragment.issueParams);

                return;
            }
            default:
                MyBetFragment.refreshList(((MyBetCountDownTimer)target).fragment);
        }
    }


    public final int type;
    public final CountDownTimer target;

    public DelayedRunnable(CountDownTimer target, int n) {
        this.type = n;
        this.target = target;
    }
}
