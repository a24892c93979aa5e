package com.quanelin.myframe.ui.widget.room;

import android.view.View;

import base.BaseBottomView;

/**
 * kind picks the action. Kinds 0 to 5 cast target to RoomSendGiftView, and any other kind sends
 * through RoomSendMsgView, so target must match the kind.
 */
public final class RoomClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseBottomView target;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                RoomSendGiftView.selectGiftTab((RoomSendGiftView) this.target);
                break;
            case 1:
                RoomSendGiftView.selectBuyTab((RoomSendGiftView) this.target);
                break;
            case 2:
                RoomSendGiftView.selectMountTab((RoomSendGiftView) this.target);
                break;
            case 3:
                RoomSendGiftView.openRecharge((RoomSendGiftView) this.target);
                break;
            case 4:
                RoomSendGiftView.onSendClick((RoomSendGiftView) this.target);
                break;
            case 5:
                ((RoomSendGiftView) this.target).startSending();
                break;
            default:
                RoomSendMsgView.sendMessage((RoomSendMsgView) this.target);
        }

    }

    public RoomClickListener(BaseBottomView target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
