package com.quanelin.dialog;

import android.view.View;

import com.quanelin.myframe.bean.room.IssueRecord;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import listener.OnItemClickListener;
import live.LotteryListResult;

/**
 * Item taps of the room's sheets: kind 2 picks a guard offer of the open-guard sheet, any other
 * kind a game of the lottery sheet, whose betting the room then opens.
 */
final class DialogItemClickListener implements OnItemClickListener {
    final Object dialog;
    public final int kind;

    DialogItemClickListener(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (kind == 2) {
            OpenGuardDialog guardDialog = (OpenGuardDialog) dialog;
            guardDialog.selectedAmount = ((IssueRecord) guardDialog.currentItems.get(position)).getId();
            for (int i = 0; i < guardDialog.recyclerView.getChildCount(); i++) {
                View child = guardDialog.recyclerView.getChildAt(i);
                child.setSelected(child == view);
            }
            return;
        }
        LotteryDialog lotteryDialog = (LotteryDialog) dialog;
        RoomMainActivity.onLotteryPicked((RoomMainActivity) lotteryDialog.activity, (LotteryListResult.Game) lotteryDialog.lotteryItems.get(position));
    }
}
