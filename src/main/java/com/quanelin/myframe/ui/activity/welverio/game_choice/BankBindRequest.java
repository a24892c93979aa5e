package com.quanelin.myframe.ui.activity.welverio.game_choice;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the play names in a row and selects the first play once its view is laid out.
 */
final class BankBindRequest extends LinearLayoutManager {
    final LotteryGameChoiceActivity activity;
    final String method;
    private boolean selected = false;

    BankBindRequest(LotteryGameChoiceActivity activity, String method) {
        super(activity, HORIZONTAL, false);
        this.activity = activity;
        this.method = method;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (!selected && findViewByPosition(0) != null) {
            selected = true;
            LotteryGameChoiceActivity.selectFirstGameMethod(activity, findViewByPosition(0), method);
        }
    }
}
