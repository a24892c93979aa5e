package com.quanelin.dialog;

import android.view.View;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import listener.OnItemClickListener;
import live.LotteryListResult;

/**
 * A game of the room's lottery sheet was tapped: the room opens that game's betting.
 */
final class DialogItemClickListener implements OnItemClickListener {
    final LotteryDialog dialog;
    public final int kind;

    DialogItemClickListener(LotteryDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, int position) {
        RoomMainActivity.onLotteryPicked((RoomMainActivity) dialog.activity, (LotteryListResult.Game) dialog.lotteryItems.get(position));
    }
}
