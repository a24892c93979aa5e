/*
 * Routes a click to one of RoomControlView's panel openers, chosen by the sel value fixed at
 * construction. Values 0 to 4 each open one panel.
 */
package com.quanelin.myframe.ui.widget.room;

import android.view.View;

public final class RoomClickDispatcher implements View.OnClickListener {
    public final RoomControlView playView;
    public final int sel;

    public RoomClickDispatcher(RoomControlView parent, int sel) {
        this.sel = sel;
        this.playView = parent;
    }

    @Override
    public final void onClick(View view) {
        switch (this.sel) {
            case 0:
                RoomControlView.openGiftPanel(this.playView);
                break;
            case 1:
                RoomControlView.openChargePanel(this.playView);
                break;
            case 2:
                RoomControlView.openMusicPanel(this.playView);
                break;
            case 3:
                RoomControlView.openRulePanel(this.playView);
                break;
            case 4:
                RoomControlView.openCardPanel(this.playView);
                break;
            // Any other sel, including negative values, refreshes the view instead of opening a
            // panel.
            default:
                this.playView.refresh();
                break;
        }
    }
}
