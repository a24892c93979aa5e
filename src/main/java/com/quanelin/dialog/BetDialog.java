package com.quanelin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import message.BetInfo;

/**
 * Betting sheet of a room's lottery game: the game id, its icon and, when following another
 * viewer's bet, that bet.
 */
public final class BetDialog extends Dialog {
    public final int gameId;
    public final String icon;
    public final BetInfo betInfo;

    public BetDialog(Activity activity, int gameId, String icon, BetInfo betInfo) {
        super(activity);
        this.gameId = gameId;
        this.icon = icon;
        this.betInfo = betInfo;
        TextView textView = new TextView(activity);
        textView.setPadding(40, 40, 40, 40);
        textView.setText(betInfo == null ? "投注" : "跟投 " + betInfo.getBet_select() + " " + betInfo.getPrice());
        setContentView(textView);
    }

    /** Drops the sheet when the room closes. */
    public final void release() {
        dismiss();
    }
}
