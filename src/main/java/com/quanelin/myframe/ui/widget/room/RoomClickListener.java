/*
 * One click listener class serves several room buttons: each instance keeps a target view and a
 * kind fixed at construction, and onClick turns the kind into a call on that target.
 */
package com.quanelin.myframe.ui.widget.room;

import android.view.View;

import base.BaseBottomView;

/**
 * kind picks the action. Kinds 0 to 5 cast target to CountdownBanner, and any other kind sends
 * through RoomSendMsgView, so target must match the kind.
 */
public final class RoomClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseBottomView target;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                CountdownBanner.selectGiftTab((CountdownBanner) this.target);
                break;
            case 1:
                CountdownBanner.selectBuyTab((CountdownBanner) this.target);
                break;
            case 2:
                CountdownBanner.selectMountTab((CountdownBanner) this.target);
                break;
            case 3:
                CountdownBanner.openRecharge((CountdownBanner) this.target);
                break;
            case 4:
                CountdownBanner.onSendClick((CountdownBanner) this.target);
                break;
            case 5:
                ((CountdownBanner) this.target).startSending();
                break;
            default:
                // Negative kinds and every kind above 5 also land here, so they need a
                // RoomSendMsgView target.
                RoomSendMsgView.sendMessage((RoomSendMsgView) this.target);
        }

    }

    /**
     * The argument order is target before kind, the same as RoomAnimCallback's constructor.
     */
    public RoomClickListener(BaseBottomView target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
