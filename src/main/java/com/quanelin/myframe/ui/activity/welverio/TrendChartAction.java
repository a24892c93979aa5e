/*
 * Header callback for TrendChartActivity: code FINISH_ACTION (0) finishes the screen, and any
 * other code toggles the trend-choice panel.
 */
package com.quanelin.myframe.ui.activity.welverio;

import android.view.View;

import app.ui.betting.Action;

public final class TrendChartAction implements Action {

    public final TrendChartActivity activity;

    public final int code;

    public TrendChartAction(TrendChartActivity activity, int code){
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void invoke() {

        switch(code){
            case TrendChartActivity.FINISH_ACTION:
                activity.finish();
                break;
            default:
                // True is passed only when the recycler is not VISIBLE, so the call opens a closed
                // panel and closes an open one.
                activity.toggleChooseAction(!(activity.chooseActionRecycler.getVisibility() == View.VISIBLE));
                break;
        }
    }
}
