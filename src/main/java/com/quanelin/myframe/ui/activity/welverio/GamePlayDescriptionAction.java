/*
 * Header callback for GamePlayDescriptionActivity: code FINISH_ACTION (0) closes the screen, and
 * any other code flips the action-choice panel.
 */
package com.quanelin.myframe.ui.activity.welverio;

import android.view.View;

import app.ui.betting.Action;

public final class GamePlayDescriptionAction implements Action {

    public final GamePlayDescriptionActivity activity;

    public final int code;

    public GamePlayDescriptionAction(GamePlayDescriptionActivity activity, int code){
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void invoke() {

        switch(code){
            case GamePlayDescriptionActivity.FINISH_ACTION:
                activity.finish();
                break;
            default:
                // Passes true only when the recycler is not VISIBLE, so a shown panel is hidden
                // and a hidden or gone one is shown.
                activity.toggleChooseAction(!(activity.chooseActionRecycler.getVisibility() == View.VISIBLE));
                break;
        }
    }
}
